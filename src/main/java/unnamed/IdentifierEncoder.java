/*
 * Encodes a message by writing its identifier string under the field key identifier; one shared
 * instance serves every call.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ValueEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final EncodedField IDENTIFIER_KEY;

    static {
        IDENTIFIER_KEY = EncodedField.of("identifier");
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        IdentifiedMessage message = (IdentifiedMessage) obj;
        FieldWriter writer = (FieldWriter) objectEncoderContext;
        // The message is cast to the implementation class to read the field, so any other
        // implementation of the message type fails with ClassCastException.
        String identifier = ((IdentifiedMessageImpl) message).identifier;
        writer.add(IDENTIFIER_KEY, identifier);
    }
}
