package unnamed;

import de.briritra.ardplayer.lib.BottomSheetStyle;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Reads the style of the page's "BSNative.BTM.reveal" payload; a payload without one asks for the
 * default style.
 */
public final class BottomSheetStyleFactory {
    private BottomSheetStyleFactory() {
    }

    public static BottomSheetStyle fromJson(JsonElement style) {
        if (style == null) {
            return BottomSheetStyle.DEFAULT;
        }
        return (BottomSheetStyle) Json.Default.decodeFromJsonElement(BottomSheetStyle.serializerDescriptor(), style);
    }
}
