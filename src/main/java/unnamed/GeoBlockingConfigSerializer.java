/*
 * Reads and writes a three-field config object with kotlinx.serialization. A static descriptor
 * lists one required string and two optional nullable strings. deserialize walks the element
 * indices the decoder reports, and serialize writes the same indices back. While decoding, a
 * bitmask records which fields arrived, and that mask goes to the model's constructor together
 * with the values.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class GeoBlockingConfigSerializer implements GeneratedSerializer {
    public static final GeoBlockingConfigSerializer INSTANCE;
    private static final ValueDescriptor descriptor;

    static {
        GeoBlockingConfigSerializer serializer = new GeoBlockingConfigSerializer();
        INSTANCE = serializer;
        // The third argument is the element count. It must match the three addElement calls and
        // the indices 0 to 2 used in both directions.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor(
                "de.briritra.ardplayer.lib.model.GeoBlockingConfig",
                serializer,
                3
        );
        // The boolean marks an element optional: regionCheckUrl has to be present in the input,
        // while the other two may be absent.
        descriptor2.addElement("regionCheckUrl", false);
        descriptor2.addElement("expectedResponse", true);
        descriptor2.addElement("regionName", true);
        descriptor = descriptor2;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String regionCheckUrl = null;
        String regionName = null;
        String expectedResponse = null;
        // Bits 1, 2 and 4 mark indices 0, 1 and 2 as read. For example, input holding only
        // regionCheckUrl and regionName gives 1 | 4 = 5.
        int assignedFields = 0;

        ValueDescriptor localDescriptor = GeoBlockingConfigSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(localDescriptor);

        int index;
        boolean continueDecoding = true;

        while (continueDecoding) {
            index = beginStructure.decodeElementIndex(localDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, and it ends the loop.
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    regionCheckUrl = beginStructure.decodeStringElement(localDescriptor, 0);
                    assignedFields |= 1;
                    break;
                case 1:
                    // The previously read value is passed in, so a repeated key is decoded against
                    // what was read before.
                    expectedResponse = (String) beginStructure.decodeNullableSerializableElement(localDescriptor, 1, StringSerializer.INSTANCE, expectedResponse);
                    assignedFields |= 2;
                    break;
                case 2:
                    regionName = (String) beginStructure.decodeNullableSerializableElement(localDescriptor, 2, StringSerializer.INSTANCE, regionName);
                    assignedFields |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 is handed to Checks.throwUnknownField, and no
                    // object is built.
                    Checks.throwUnknownField(index);
                    return null;
            }
        }
        beginStructure.endStructure(localDescriptor);

        return new GeoBlockingConfig(regionCheckUrl, assignedFields, expectedResponse, regionName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE),
                ObfuscatedUtils.ensureCompatible(StringSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GeoBlockingConfig geoBlockingConfig = (GeoBlockingConfig) value;
        // A null value throws NullPointerException here, before anything is written.
        geoBlockingConfig.getClass();

        ValueDescriptor localDescriptor = GeoBlockingConfigSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(localDescriptor);

        // The required string is always written.
        beginStructure.encodeStringElement(localDescriptor, 0, geoBlockingConfig.regionCheckUrl);

        // An optional field is written when the format asks for defaults or when the field is
        // non-null. By default, a null optional field is therefore left out of the output.
        if (beginStructure.shouldEncodeElementDefault(localDescriptor) || geoBlockingConfig.expectedResponse != null) {
            beginStructure.encodeNullableSerializableElement(localDescriptor, 1, StringSerializer.INSTANCE, geoBlockingConfig.expectedResponse);
        }

        if (beginStructure.shouldEncodeElementDefault(localDescriptor) || geoBlockingConfig.regionName != null) {
            beginStructure.encodeNullableSerializableElement(localDescriptor, 2, StringSerializer.INSTANCE, geoBlockingConfig.regionName);
        }

        beginStructure.endStructure(localDescriptor);
    }
}
