/*
 * Serializes Kotlin String values through a shared singleton whose descriptor is named
 * kotlin.String with STRING kind. Writing passes the string to encodeString and reading returns
 * decodeString.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final ValueDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void write(Encoder encoder, Object value) {
        String string = (String) value;
        // Acts as a null check, so a null value throws before anything reaches the encoder.
        string.getClass();
        encoder.encodeString(string);
    }

    @Override
    public final Object read(Decoder decoder) {
        return decoder.decodeString();
    }
}
