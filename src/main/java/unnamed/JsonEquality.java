/*
 * Deep equality for org.json values: objects compare by key set and per-key values regardless of
 * key order, arrays compare element by element in order, and everything else falls back to equals.
 * Two nulls are equal; a single null is not.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonEquality {
    static {
        Pattern.compile("\\\\.");
        Pattern.compile("[\\\\\"/\b\f\n\r\t]");
    }

    public static boolean jsonEquals(Object value, Object expectedValue) {
        if (value == null && expectedValue == null) {
            return true;
        }
        if (value == null || expectedValue == null) {
            return false;
        }
        if ((value instanceof JSONObject) && (expectedValue instanceof JSONObject)) {
            JSONObject object = (JSONObject) value;
            JSONObject otherObject = (JSONObject) expectedValue;
            // Equal sizes plus every key of object being found in otherObject means both key sets
            // are identical, so no reverse check is needed.
            if (object.length() != otherObject.length()) {
                return false;
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!otherObject.has(key)) {
                    return false;
                }
                try {
                    FloatArrayUtils.checkNotNull(key);
                    if (!jsonEquals(object.get(key), otherObject.get(key))) {
                        return false;
                    }
                } catch (JSONException e) {
                    return false;
                }
            }
            return true;
        }
        // Mixed and scalar pairs use the first value's own equals, so Integer 1 against Long 1 is
        // false.
        if (!(value instanceof JSONArray) || !(expectedValue instanceof JSONArray)) {
            return value.equals(expectedValue);
        }
        JSONArray array = (JSONArray) value;
        JSONArray otherArray = (JSONArray) expectedValue;
        if (array.length() != otherArray.length()) {
            return false;
        }
        // Order matters: [1,2] against [2,1] fails at index 0.
        for (int i = 0; i < array.length(); i++) {
            try {
                if (!jsonEquals(array.get(i), otherArray.get(i))) {
                    return false;
                }
            } catch (JSONException e) {
                return false;
            }
        }
        return true;
    }
}
