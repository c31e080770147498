/*
 * Checks the generated R constants with JUnit: two fixed values, then, by reflection over every
 * nested class, that each id's top byte is 0x7f, that all ids in one class share their upper 16
 * bits, and that no value repeats anywhere.
 */
package com.sellerex.books24439;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void callerGetsTheAppsIds() {
        assertEquals("R.layout.activity_main", 2131427356, R.layout.activity_main);
        assertEquals("R.id.webview", 2131231206, R.id.webview);
    }

    @Test
    public void idsShareTheirTypesUpperBitsAndStandOnce() throws IllegalAccessException {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Reset for each nested class, so only fields within one class must agree.
            Integer upper = null;
            for (Field field : type.getDeclaredFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                // getInt(null) reads a static field and needs every field to be a static int.
                int value = field.getInt(null);
                if (upper == null) {
                    upper = value >>> 16;
                }
                assertEquals(name, (int) upper, value >>> 16);
                assertEquals(name, 0x7f, value >>> 24);
                // put returns the name already stored for a repeated value, so the failure message
                // names both fields.
                assertNull(name + " repeats " + seen.get(value), seen.put(value, name));
            }
        }
    }
}
