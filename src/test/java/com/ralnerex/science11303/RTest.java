/*
 * Reflects over each nested class of R, checking that its fields are public static ints that share
 * one type byte per class and hold values unique across all classes.
 */
package com.ralnerex.science11303;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreTypedByNestedClassAndUnique() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      int type = -1;
      for (Field f : c.getDeclaredFields()) {
        String name = c.getSimpleName() + "." + f.getName();
        int m = f.getModifiers();
        assertTrue(name, Modifier.isPublic(m) && Modifier.isStatic(m));
        assertEquals(name, int.class, f.getType());
        int v = f.getInt(null);
        assertEquals(name, 0x7f, v >>> 24);
        // Takes bits 16 to 23, so 0x7f030001 gives type 0x03.
        int t = (v >> 16) & 0xff;
        if (type < 0) {
          type = t;
          // The first field fixes the class's type byte, which no earlier class may have used.
          assertTrue(name, types.add(t));
        }
        assertEquals(name, type, t);
        assertTrue(name, ids.add(v));
      }
    }
    assertEquals(8, types.size());
  }
}
