/*
 * Reads and writes the JSON null literal as the JsonNull singleton; both directions require a JSON
 * decoder or encoder.
 */
package unnamed;

import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.KSerializer;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE;
    public static final ValueDescriptorImpl descriptor;

    static {
        INSTANCE = new JsonNullSerializer();
        // The descriptor has kind SINGLETON and no elements.
        ValueDescriptor[] array = new ValueDescriptor[0];
        descriptor = SerializationErrors.buildDescriptor("kotlinx.serialization.json.JsonNull", DescriptorKind.SINGLETON, array);
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElementSerializer.requireJsonDecoder(decoder);
        // A not-null mark means the input holds something other than null, which is rejected with
        // a JsonDecodingException at offset -1.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException(MediaComposable.buildMessage("Expected 'null' literal", -1, null, null, null), "Expected 'null' literal", -1, null, null, null);
        }

        return JsonNull.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonNull jsonNull = (JsonNull) value;
        // A null value fails here, before the encoder is checked or anything is written.
        jsonNull.getClass();
        JsonElementSerializer.requireJsonEncoder(encoder);
        encoder.encodeNull();

    }
}
