/*
 * Compares JSON values by structure and escapes strings for use in JSON text. zzb recurses through
 * nested objects and arrays: objects match whatever their key order, arrays must match element by
 * element in order, and leaf values fall back to equals. zzgm finds each character that JSON
 * escapes and rewrites it as a backslash sequence. If nothing matches, zzgm returns its input
 * unchanged. The two methods share no mutable state.
 */
package com.google.android.gms.common.util;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理 JSONObject 的一些工具。
 */
public final class zzo {
    /**
     * Each match is a single character: backslash, double quote, slash, backspace, form feed,
     * newline, carriage return or tab.
     */
    private static final Pattern JSON_SPECIAL_CHARACTER = Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    private static final Pattern ESCAPE_SEQUENCE = Pattern.compile("\\\\.");

    /**
     * 如果 a 和 b 表示相同的 JSON 值（JSONObject、JSONArray 或其他值），则返回 true。两者都为 null 时也返回 true。
     */
    public static boolean zzb(Object a, Object b) {
        if (a == null && b == null) {
            return true;
        }
        // When exactly one side is null, control reaches the final return false.
        if (a != null && b != null) {
            if ((a instanceof JSONObject) && (b instanceof JSONObject)) {
                JSONObject jsonObjectA = (JSONObject) a;
                JSONObject jsonObjectB = (JSONObject) b;
                if (jsonObjectA.length() != jsonObjectB.length()) {  //If their size is not equal, return false quickly
                    return false;
                } else {
                    // The sizes are already equal, so it is enough that every key of A exists in B
                    // with a matching value; B cannot hold extra keys.
                    Iterator<String> keys = jsonObjectA.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (!jsonObjectB.has(key)) {
                            return false;
                        }
                        try {
                            if (!zzb(jsonObjectA.get(key), jsonObjectB.get(key))) {
                                return false;
                            }
                        } catch (JSONException e) {
                            // A failed lookup counts as a mismatch rather than being thrown.
                            return false;
                        }
                    }
                }
                return true;
            }
            if ((a instanceof JSONArray) && (b instanceof JSONArray)) {
                JSONArray jsonArrayA = (JSONArray) a;
                JSONArray jsonArrayB = (JSONArray) b;
                if (jsonArrayA.length() != jsonArrayB.length()) {
                    return false;
                }
                // Position matters, so [1,2] and [2,1] are not equal.
                for (int i = 0; i < jsonArrayA.length(); i++) {
                    try {
                        if (!zzb(jsonArrayA.get(i), jsonArrayB.get(i))) {
                            return false;
                        }
                    } catch (JSONException e) {
                        return false;
                    }
                }
                return true;
            }
            // Leaf values use their own equals, so Integer 1 and Long 1 compare unequal.
            return a.equals(b);
        }
        return false;
    }

    public static String zzgm(String string) {
        // Null or empty input skips all work and is returned as is.
        if (!TextUtils.isEmpty(string)) {
            Matcher matcher = JSON_SPECIAL_CHARACTER.matcher(string);
            // The buffer is created only on the first match, so input with nothing to escape
            // returns the same String instance.
            StringBuffer stringBuffer = null;
            while (matcher.find()) {
                if (stringBuffer == null)
                    stringBuffer = new StringBuffer();

                switch (matcher.group().charAt(0)) {
                    case '"':
                        // appendReplacement reads backslashes as escapes, so this literal writes
                        // backslash plus quote: a"b becomes a\"b.
                        matcher.appendReplacement(stringBuffer, "\\\\\\\"");
                        break;
                    case '/':
                        // A slash becomes backslash plus slash, which JSON allows but does not
                        // require.
                        matcher.appendReplacement(stringBuffer, "\\\\/");
                        break;
                    case '\\':
                        matcher.appendReplacement(stringBuffer, "\\\\\\\\");
                        break;
                    case '\b':
                        matcher.appendReplacement(stringBuffer, "\\\\b");
                        break;
                    case '\f':
                        matcher.appendReplacement(stringBuffer, "\\\\f");
                        break;
                    case '\n':
                        // A real newline becomes the two characters backslash and n.
                        matcher.appendReplacement(stringBuffer, "\\\\n");
                        break;
                    case '\r':
                        matcher.appendReplacement(stringBuffer, "\\\\r");
                        break;
                    case '\t':
                        matcher.appendReplacement(stringBuffer, "\\\\t");
                        break;
                }
            }
            if (stringBuffer != null) {
                // This copies the text after the last match; without it the tail of the string
                // would be lost.
                matcher.appendTail(stringBuffer);
                string = stringBuffer.toString();
            }
        }
        return string;
    }
}
