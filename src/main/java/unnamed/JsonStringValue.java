/*
 * Serializable string-backed JSON value. serialize encodes the instance with the default JSON
 * format, using the companion's serializer.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class JsonStringValue extends JsonValueBase {
    public static final JsonStringValueCompanion Companion;

    public JsonStringValue(final String s, final int n) {
        super(s, n);
    }

    @Override
    public final String serialize() {
        final JsonFormat defaultJson = JsonFormats.Default;
        final ExceptionMapper form = defaultJson.module;
        return defaultJson.encodeToString((EncodingStrategy) Companion.serializer(), this);
    }

    static {
        Companion = new JsonStringValueCompanion();
    }
}
