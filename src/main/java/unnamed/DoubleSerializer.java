/*
 * Serializes Kotlin Double values with kotlinx.serialization through one shared instance and a
 * primitive descriptor named kotlin.Double.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and widened to double; a non-Number value fails the cast with
        // ClassCastException.
        double v = ((Number)value).doubleValue();
        encoder.encodeDouble(v);
    }
}
