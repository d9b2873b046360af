/*
 * Read side of the serialization format: it decodes primitives, strings and nested structures from
 * the input, and exposes the serializers module.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;

public interface Decoder {
    ExceptionMapper getSerializersModule();

    Decoder decodeInlineElement(ValueDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeElementIndex(ValueDescriptor descriptor);

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    /**
     * Hands this decoder to the given deserializer, which pulls its own fields through the methods
     * of this interface.
     */
    default Object decodeSerializableValue(KSerializer deserializer) {
        deserializer.getClass();
        return deserializer.deserialize(this);
    }

    short decodeShort();

    String decodeString();

    CompositeDecoder beginStructure(ValueDescriptor descriptor);
}
