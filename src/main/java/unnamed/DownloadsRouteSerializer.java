/*
 * Serializer for DownloadsRoute, which has a single optional boolean element, isSortedBySize.
 * Decoding reads element indices until the decoder reports the end, then builds the route with a
 * mask of the elements it saw. Encoding writes the element only when it is true or the format asks
 * for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class DownloadsRouteSerializer implements GeneratedSerializer {

    public static final DownloadsRouteSerializer INSTANCE = new DownloadsRouteSerializer();
    private static final ValueDescriptor descriptor;

    static {
        // The descriptor declares one element; the true passed to addElement marks isSortedBySize
        // as optional, so input may leave it out.
        PluginGeneratedSerialDescriptor obj = new PluginGeneratedSerialDescriptor("de.dradefen.audiothek.myard.downloads.DownloadsRoute", INSTANCE, 1);
        obj.addElement("isSortedBySize", true);
        descriptor = obj;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ValueDescriptor valueDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(valueDescriptor);
        boolean decodeBooleanElement = false;
        // Bitmask of the elements read: bit 0 is set once isSortedBySize appears. DownloadsRoute
        // gets the mask together with the value, so an absent element can be told apart from an
        // explicit false.
        int seen = 0;
        boolean b = true;
        while (b) {
            int decodeElementIndex = beginStructure.decodeElementIndex(valueDescriptor);
            // A decodeElementIndex of -1 is CompositeDecoder.DECODE_DONE; any other index besides
            // 0 goes to Checks.throwUnknownIndex.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    Checks.throwUnknownIndex(decodeElementIndex);
                    return null;
                }
                decodeBooleanElement = beginStructure.decodeBooleanElement(valueDescriptor, 0);
                seen = 1;
            } else {
                b = false;
            }
        }
        beginStructure.endStructure(valueDescriptor);
        return new DownloadsRoute(seen, decodeBooleanElement);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DownloadsRoute downloadsRoute = (DownloadsRoute) obj;
        // Throws NullPointerException on a null route before any output is started.
        downloadsRoute.getClass();
        boolean z = downloadsRoute.isSortedBySize;
        ValueDescriptor valueDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(valueDescriptor);
        // A false value is left out unless the format's shouldEncodeElementDefault returns true; a
        // true value is always written.
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || z) {
            beginStructure.encodeBooleanElement(valueDescriptor, 0, z);
        }
        beginStructure.endStructure(valueDescriptor);
    }
}
