/*
 * Serializes and deserializes a Show as a structure of nine nullable elements; the publisher at
 * index 3 goes through TeaserPublisherSerializer and the rest through StringCodec. The static
 * descriptor lists the element names in index order. That order must match the case numbers in
 * deserialize, the entries of childSerializers and the indexes passed in serialize, so reordering
 * one without the others would put values in the wrong fields. Deserialization records which
 * elements were read in a bit mask handed to Show, and serialization skips null fields unless the
 * encoder asks for defaults.
 */
package unnamed;

public final class ShowSerializer implements StructSerializer {

    /**
     * Shared instance that the descriptor also points to; it is declared before the static block
     * so it already exists when the descriptor is built.
     */
    public static final ShowSerializer INSTANCE = new ShowSerializer();
    private static final ValueDescriptor descriptor;

    static {
        // The 9 sizes the descriptor for the nine elements added below, each added with the flag
        // true.
        StructDescriptor structDescriptor = new StructDescriptor("de.briritra.ardplayer.lib.model.Teaser.Show", INSTANCE, 9);
        structDescriptor.addElement("id", true);
        structDescriptor.addElement("coremediaId", true);
        structDescriptor.addElement("title", true);
        structDescriptor.addElement("publisher", true);
        structDescriptor.addElement("shortSynopsis", true);
        structDescriptor.addElement("synopsis", true);
        structDescriptor.addElement("longSynopsis", true);
        structDescriptor.addElement("groupingType", true);
        structDescriptor.addElement("homepage", true);
        descriptor = structDescriptor;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ValueDescriptor descriptor = ShowSerializer.descriptor;
        // Every element begins null, so an element absent from the input stays null in the Show.
        StructDecoder input = decoder.beginStructure(descriptor);
        boolean running = true;
        String homepage = null;
        String id = null;
        String coremediaId = null;
        String title = null;
        Publisher2 publisher = null;
        String shortSynopsis = null;
        String synopsis = null;
        String longSynopsis = null;
        String groupingType = null;
        // one bit per element that was present in the input
        int mask = 0;

        while (running) {
            // Elements are read until the decoder returns -1, in whatever order it yields them;
            // each decode gets the current value as its previous value, so a repeated element sees
            // what the earlier one set.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringCodec.INSTANCE, id);
                    // Bit i marks element i; for example, input holding only id and title gives
                    // mask 1 | 4 = 5.
                    mask |= 1;
                    continue;
                case 1:
                    coremediaId = (String) input.decodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, coremediaId);
                    mask |= 2;
                    continue;
                case 2:
                    title = (String) input.decodeNullableSerializableElement(descriptor, 2, StringCodec.INSTANCE, title);
                    mask |= 4;
                    continue;
                case 3:
                    // publisher is the one element not decoded as a string.
                    publisher = (Publisher2) input.decodeNullableSerializableElement(descriptor, 3, TeaserPublisherSerializer.INSTANCE, publisher);
                    mask |= 8;
                    continue;
                case 4:
                    shortSynopsis = (String) input.decodeNullableSerializableElement(descriptor, 4, StringCodec.INSTANCE, shortSynopsis);
                    mask |= 16;
                    continue;
                case 5:
                    synopsis = (String) input.decodeNullableSerializableElement(descriptor, 5, StringCodec.INSTANCE, synopsis);
                    mask |= 32;
                    continue;
                case 6:
                    longSynopsis = (String) input.decodeNullableSerializableElement(descriptor, 6, StringCodec.INSTANCE, longSynopsis);
                    mask |= 64;
                    continue;
                case 7:
                    groupingType = (String) input.decodeNullableSerializableElement(descriptor, 7, StringCodec.INSTANCE, groupingType);
                    mask |= 128;
                    continue;
                case 8:
                    homepage = (String) input.decodeNullableSerializableElement(descriptor, 8, StringCodec.INSTANCE, homepage);
                    mask |= 256;
                    continue;
                // Any index outside 0 to 8 goes to Checks.unknownElement, and this path never
                // reaches endStructure or builds a Show.
                default:
                    Checks.unknownElement(index);
                    return null;
            }
        }
        // endStructure is called only after the loop sees -1, before the Show is built from the
        // mask and the nine values.
        input.endStructure(descriptor);
        return new Show(mask, id, coremediaId, title, publisher, shortSynopsis, synopsis, longSynopsis, groupingType, homepage);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        return new ValueSerializer[]{ObfuscatedUtils.ensureCompatible(stringCodec), ObfuscatedUtils.ensureCompatible(stringCodec), ObfuscatedUtils.ensureCompatible(stringCodec), ObfuscatedUtils.ensureCompatible(TeaserPublisherSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(stringCodec), ObfuscatedUtils.ensureCompatible(stringCodec), ObfuscatedUtils.ensureCompatible(stringCodec), ObfuscatedUtils.ensureCompatible(stringCodec), ObfuscatedUtils.ensureCompatible(stringCodec)};
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast assumes value is a Show; anything else throws ClassCastException.
        Show show = (Show) value;
        String homepage = show.homepage;
        String groupingType = show.groupingType;
        String longSynopsis = show.longSynopsis;
        String synopsis = show.synopsis;
        String shortSynopsis = show.shortSynopsis;
        Publisher2 publisher = show.publisher;
        String title = show.title;
        String coremediaId = show.coremediaId;
        String id = show.id;
        ValueDescriptor descriptor = ShowSerializer.descriptor;
        ValueEncoder output = encoder.beginStructure(descriptor);
        // Each field is written when it is non-null or when shouldEncodeElementDefault returns
        // true for the descriptor; for example, a Show with only title set and that check false
        // writes just element 2.
        if (output.shouldEncodeElementDefault(descriptor) || id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringCodec.INSTANCE, id);
        }
        if (output.shouldEncodeElementDefault(descriptor) || coremediaId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringCodec.INSTANCE, coremediaId);
        }
        if (output.shouldEncodeElementDefault(descriptor) || title != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringCodec.INSTANCE, title);
        }
        if (output.shouldEncodeElementDefault(descriptor) || publisher != null) {
            output.encodeNullableSerializableElement(descriptor, 3, TeaserPublisherSerializer.INSTANCE, publisher);
        }
        if (output.shouldEncodeElementDefault(descriptor) || shortSynopsis != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringCodec.INSTANCE, shortSynopsis);
        }
        if (output.shouldEncodeElementDefault(descriptor) || synopsis != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringCodec.INSTANCE, synopsis);
        }
        if (output.shouldEncodeElementDefault(descriptor) || longSynopsis != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringCodec.INSTANCE, longSynopsis);
        }
        if (output.shouldEncodeElementDefault(descriptor) || groupingType != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringCodec.INSTANCE, groupingType);
        }
        if (output.shouldEncodeElementDefault(descriptor) || homepage != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringCodec.INSTANCE, homepage);
        }
        // endStructure closes the structure after all nine checks, matching beginStructure above.
        output.endStructure(descriptor);
    }
}
