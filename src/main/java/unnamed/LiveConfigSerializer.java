/*
 * Encodes and decodes LiveConfig as a three-element structure: a required double window length and
 * two nullable date-time strings. deserialize reads elements in whatever order the decoder yields
 * them, sets one bit per element seen and hands the mask to the LiveConfig constructor. serialize
 * always writes the double but skips a null date-time unless the encoder asks for defaults.
 */
package unnamed;

public final class LiveConfigSerializer implements GeneratedModelSerializer {
    public static final LiveConfigSerializer INSTANCE = new LiveConfigSerializer();
    private static final ValueDescriptor descriptor;

    static {
        // The element count of 3 and the element order here must match the indices used in
        // deserialize, serialize and childSerializers.
        GeneratedDescriptor generated = new GeneratedDescriptor("de.briritra.ardplayer.lib.model.LiveConfig", INSTANCE, 3);
        generated.addElement("dvrWindowSeconds", false);
        // Marked true, unlike dvrWindowSeconds, which matches serialize being allowed to skip
        // these two elements.
        generated.addElement("availFromDateTime", true);
        generated.addElement("availToDateTime", true);
        descriptor = generated;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ValueDescriptor descriptor = LiveConfigSerializer.descriptor;
        StructureDecoder composite = decoder.beginStructure(descriptor);
        int index = 0;
        // These starting values are what LiveConfig receives for elements the input never
        // contained. The double starts at 0.0 and the two strings start at null.
        double value = 0.0;
        String key = null;
        String bits = null;
        boolean z = true;
        while (z) {
            int elementIndex = composite.decodeElementIndex(descriptor);
            switch (elementIndex) {
                // -1 signals that the structure has no more elements, which ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    value = composite.decodeDoubleElement(descriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    // The previous value is passed along, so a repeated key decodes with the
                    // earlier result available.
                    key = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringValueSerializer.INSTANCE,
                            key
                    );
                    index |= 2;
                    break;
                case 2:
                    bits = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringValueSerializer.INSTANCE,
                            bits
                    );
                    index |= 4;
                    break;
                default:
                    // Always throws for an index outside 0 to 2. The return after it is never
                    // reached.
                    Checks.throwUnknownIndex(elementIndex);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // The mask records what was seen. For example, input holding only dvrWindowSeconds and
        // availToDateTime gives 1 | 4 = 5, with key still null.
        return new LiveConfig(index, value, key, bits);
    }

    @Override
    public final ModelSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        ModelSerializer availFrom = SerializerUtils.nullable(stringSerializer);
        ModelSerializer availTo = SerializerUtils.nullable(stringSerializer);
        // Array order must follow element indices: 0 is the double, 1 is availFromDateTime and 2
        // is availToDateTime.
        return new ModelSerializer[]{DoubleValueSerializer.INSTANCE, availFrom, availTo};
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        LiveConfig config = (LiveConfig) value;
        ValueDescriptor descriptor = LiveConfigSerializer.descriptor;
        ValueEncoder output = encoder.beginStructure(descriptor);
        double dvrWindowSeconds = config.dvrWindowSeconds;
        String availToDateTime = config.availToDateTime;
        String availFromDateTime = config.availFromDateTime;
        // dvrWindowSeconds is written unconditionally as element 0.
        output.encodeDoubleElement(descriptor, 0, dvrWindowSeconds);
        // A null value is omitted unless the encoder requests that defaults be written. A non-null
        // value is always written.
        if (output.shouldEncodeElementDefault(descriptor) || availFromDateTime != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, availFromDateTime);
        }

        if (output.shouldEncodeElementDefault(descriptor) || availToDateTime != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, availToDateTime);
        }

        output.endStructure(descriptor);
    }
}
