/*
 * Serializes JSON primitives and works only through JSON decoders and encoders. deserialize reads
 * one whole JsonElement and returns it if it is a JsonValue; otherwise it throws a
 * JsonDecodingException naming the class it found. serialize sends JsonNull to JsonNullSerializer
 * and every other value to JsonLiteralSerializer.
 */
package unnamed;

import kotlinx.serialization.json.JsonDecodingException;
import kotlinx.serialization.KSerializer;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final BuiltDescriptor descriptor = SerializationErrors.buildDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKinds.STRING, new ValueDescriptor[0]);
    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder json = FlowKt.asJsonDecoder(decoder);
        JsonElement element = json.decodeJsonElement();
        if (element instanceof JsonValue) {
            return (JsonValue) element;
        } else {
            StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
            Class elementClass = element.getClass();
            String message = ReflectionStrings.appendClassName(ReflectionFactoryHolder.factory, elementClass, builder);
            // The element's text is added to the error only when the JSON configuration enables
            // includeInputInErrors, and -1 is passed where an input offset would go.
            String input = json.getJson().configuration.includeInputInErrors ? MediaComposable.excerpt(-1, element.toString()).toString() : null;
            throw new JsonDecodingException(MediaComposable.formatMessage(message, -1, null, null, input), message, -1, null, input, null);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonValue primitive = (JsonValue) obj;
        JsonElement value = primitive;
        value.getClass();
        FlowKt.asJsonEncoder(encoder);
        if (primitive instanceof JsonNull) {
            JsonNull jsonNull = JsonNull.INSTANCE;
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, jsonNull);
        } else {
            // Every JsonValue other than JsonNull is cast to JsonLiteral, so any other subclass
            // fails here with ClassCastException.
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) primitive);
        }

    }
}
