/*
 * Supplies a JSON string form of an object; producing it may throw JSONException.
 */
package unnamed;

import org.json.JSONException;

public interface JsonStringProvider {
    String toJsonString() throws JSONException;
}
