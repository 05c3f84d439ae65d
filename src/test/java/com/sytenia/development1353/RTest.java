/*
 * Reads every static int field of R's nested classes by reflection and checks three things. Each
 * id's top byte is 0x7f. All ids in one nested class share a second byte that no other class uses.
 * No id repeats. R must declare exactly eight nested classes.
 */
package com.sytenia.development1353;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsOfATypeShareItsOwnTypeByteAndNoIdRepeats() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // -1 means no type byte has been taken yet, so the class's first field sets it.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // For example, 0x7f030005 gives type byte 0x03.
                    typeByte = (id >> 16) & 0xff;
                    assertTrue("type byte of another type in " + type.getSimpleName(), typeBytes.add(typeByte));
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), typeByte, (id >> 16) & 0xff);
                assertTrue("repeated id " + field.getName(), seen.add(id));
            }
        }
        assertEquals(8, R.class.getDeclaredClasses().length);
    }
}
