package unnamed;

import de.dradefen.push.ARDPushException;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PublisherResponseParser {

    /**
     * Returns an empty list for a 302 status without reading the body. A missing externalID or
     * name in any item aborts the whole parse.
     */
    public static final List parsePublishers(PushResponse response) {
        response.getClass();
        try {
            if (response.statusCode == 302) {
                return EmptyList.INSTANCE;
            }
            JSONObject object = new JSONObject(response.body);
            JSONArray data = object.getJSONArray("data");
            ListBuilder builder = ListBuilders.create();
            int length = data.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = data.getJSONObject(i);
                // Null array items are skipped instead of failing the parse.
                if (item != null) {
                    String externalId = JsonHelpers.stringOrNull("externalID", item);
                    if (externalId == null) {
                        throwUnexpectedResponse(object, null);
                        // Never reached, because throwUnexpectedResponse always throws.
                        throw null;
                    }
                    String name = JsonHelpers.stringOrNull("name", item);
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
                    // When customData is absent, the channel gets an empty map.
                    Map map = customData != null ? JsonHelpers.toMap(customData) : kotlin.collections.b.X();
                    builder.add(new SubscriptionChannel(externalId, name, map));
                }
            }
            return builder.build();
        } catch (JSONException e) {
            throwUnexpectedResponse(response, e);
            throw null;
        }
    }

    /**
     * Always throws, so callers may treat it as not returning.
     */
    public static final void throwUnexpectedResponse(Object obj, JSONException jSONException) {
        throw new ARDPushException.General(StringConcat.concat(obj, "Encountered unexpected server response: "), jSONException);
    }
}
