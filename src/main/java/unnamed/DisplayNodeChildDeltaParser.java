package unnamed;

import kotlinx.serialization.json.Json;

/**
 * Reads the page's "BSNative.deltaUpdateNodeChildren" payload: the new order and nodes of one
 * container's children.
 */
public final class DisplayNodeChildDeltaParser {
    private DisplayNodeChildDeltaParser() {
    }

    public static DisplayNodeChildDeltaUpdate parse(String payload) {
        return (DisplayNodeChildDeltaUpdate) Json.Default.decodeFromString(DeltaUpdateSerializer.INSTANCE, payload);
    }
}
