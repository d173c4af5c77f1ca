/*
 * Tests two helpers of zzo with org.json values. zzb acts as a deep equality check: object key
 * order is ignored, while array order and length count. zzgm escapes JSON special characters in a
 * string, hands back the same instance when nothing needs escaping, and passes null through.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class zzoTest {
    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text);
    }

    @Test
    public void nestedObjectsInAnotherKeyOrderAreEqual() throws Exception {
        // The keys of both the outer and the nested object come in a different order, and an
        // explicit JSON null inside an array must still match.
        assertTrue(zzo.zzb(json("{\"a\":1,\"b\":{\"c\":[1,{\"d\":null}],\"e\":\"x\"}}"),
                json("{\"b\":{\"e\":\"x\",\"c\":[1,{\"d\":null}]},\"a\":1}")));
    }

    @Test
    public void differingValuesAreNotEqual() throws Exception {
        // These cases cover an extra key, a renamed key, a different nested value, swapped array
        // items, a longer array, and an object against an array.
        assertFalse(zzo.zzb(json("{\"a\":1}"), json("{\"a\":1,\"b\":2}")));
        assertFalse(zzo.zzb(json("{\"a\":1,\"b\":2}"), json("{\"a\":1,\"c\":2}")));
        assertFalse(zzo.zzb(json("{\"a\":{\"b\":1}}"), json("{\"a\":{\"b\":2}}")));
        assertFalse(zzo.zzb(new JSONArray("[1,2]"), new JSONArray("[2,1]")));
        assertFalse(zzo.zzb(new JSONArray("[1]"), new JSONArray("[1,2]")));
        assertFalse(zzo.zzb(json("{}"), new JSONArray("[]")));
    }

    @Test
    public void nullsAreEqualOnlyToNull() {
        // Both null gives true; null on just one side gives false whichever argument it is.
        assertTrue(zzo.zzb(null, null));
        assertFalse(zzo.zzb(null, "a"));
        assertFalse(zzo.zzb("a", null));
    }

    @Test
    public void escapesEachSpecialCharacterKeepingTheText() {
        // Quote, slash, backslash, backspace, form feed, newline, carriage return and tab each
        // become a backslash plus their escape letter, and the letters between them stay
        // unchanged.
        assertEquals("a\\\"b\\/c\\\\d\\be\\ff\\ng\\rh\\ti",
                zzo.zzgm("a\"b/c\\d\be\ff\ng\rh\ti"));
    }

    @Test
    public void returnsTheInputWhenThereIsNothingToEscape() {
        String plain = "plain text";
        // assertSame rather than assertEquals, so a fresh copy of unchanged text would fail.
        assertSame(plain, zzo.zzgm(plain));
        assertEquals("", zzo.zzgm(""));
        assertNull(zzo.zzgm(null));
    }
}
