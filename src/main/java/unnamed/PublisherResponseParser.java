/*
 * Turns a push-service response into SubscriptionChannel values. Status 302 yields an empty list;
 * otherwise the body is parsed as JSON and each non-null entry of its data array becomes a channel
 * built from its externalID, its name and an optional customData map. Every failure ends in
 * throwUnexpectedResponse, whether the JSON is malformed or a required field is missing.
 */
package unnamed;

import de.dradefen.push.ARDPushException;

import java.util.List;
import java.util.Map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PublisherResponseParser {

    public static final List parsePublishers(PushResponse response) {
        // Throws NullPointerException for a null response before the status is checked.
        response.getClass();
        try {
            if (response.statusCode == 302) {
                return Collections.emptyList();
            }
            JSONObject object = new JSONObject(response.body);
            JSONArray data = object.getJSONArray("data");
            List builder = new ArrayList();
            int length = data.length();
            for (int i = 0; i < length; i++) {
                // Null entries of data are skipped, so the result can hold fewer channels than the
                // array.
                JSONObject item = data.isNull(i) ? null : data.getJSONObject(i);
                if (item != null) {
                    // A number is accepted as text through optString, so 42 becomes "42"; only a
                    // missing or JSON-null value rejects the entry, and the error message then
                    // shows the whole parsed object.
                    String externalId = stringOrNull("externalID", item);
                    if (externalId == null) {
                        throwUnexpectedResponse(object, null);
                        throw null;
                    }
                    String name = stringOrNull("name", item);
                    if (name == null) {
                        throwUnexpectedResponse(object, null);
                        throw null;
                    }
                    // customData is optional; any failure to read it counts as absent
                    JSONObject customData;
                    try {
                        customData = item.getJSONObject("customData");
                    } catch (Throwable e) {
                        customData = null;
                    }
                    Map map = customData != null ? toMap(customData) : Collections.emptyMap();
                    builder.add(new SubscriptionChannel(externalId, name, map));
                }
            }
            return builder;
        } catch (JSONException e) {
            throwUnexpectedResponse(response, e);
            throw null;
        }
    }

    public static final void throwUnexpectedResponse(Object response, JSONException cause) {
        throw new ARDPushException.General("Encountered unexpected server response: " + response, cause);
    }

    // The item's text under key, or null when it has none.
    private static String stringOrNull(String key, JSONObject item) {
        return item.isNull(key) ? null : item.optString(key);
    }

    // The channel's custom data as a map of its keys.
    private static Map toMap(JSONObject object) {
        Map map = new HashMap();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values are stored as opt returns them, so nested objects stay JSONObject and a JSON
            // null is kept as JSONObject.NULL rather than dropped.
            map.put(key, object.opt(key));
        }
        return map;
    }
}
