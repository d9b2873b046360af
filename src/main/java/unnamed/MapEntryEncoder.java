/*
 * Encoder whose kind byte chooses between writing a Map.Entry as two fields and refusing the value
 * outright.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {

    public final byte kind;

    @Override
    public final void encode(Object value, Object obj) throws IOException {
        // Kind 1 writes the entry's key and value under MapEntryFields.key and
        // MapEntryFields.value. Kind 0, and any other kind, throws an EncodingException naming the
        // value's class.
        switch (kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                final Map.Entry entry = (Map.Entry) value;
                final EncoderContext ctx = (EncoderContext) obj;
                ctx.add(MapEntryFields.key, entry.getKey());
                ctx.add(MapEntryFields.value, entry.getValue());
                return;
        }
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    public MapEntryEncoder(final byte b) {
        kind = b;
    }
}
