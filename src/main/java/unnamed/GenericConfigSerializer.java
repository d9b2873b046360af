/*
 * Encodes and decodes GenericConfig with kotlinx.serialization as a structure of 11 optional,
 * nullable elements: five Booleans, three Doubles, one more Boolean, a Double and an
 * ImageTemplateConfig. The static descriptor fixes each element's index. deserialize loops over
 * the indexes the decoder reports in any order, keeps each value and sets one bit per index seen,
 * then passes the mask and all values to GenericConfig's constructor. serialize writes only
 * non-null fields unless the format asks for defaults. The indexes in the descriptor, the decode
 * switch, childSerializers and serialize must stay in the same order, since each refers to
 * elements by number alone.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class GenericConfigSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, and static initializers run in source order,
     * so it already exists when the descriptor is built with it.
     */
    public static final GenericConfigSerializer INSTANCE = new GenericConfigSerializer();
    private static final ValueDescriptor descriptor;

    static {
        // The 11 is the element count. It must equal the number of addElement calls below, and
        // element i later maps to bit 1 << i of the mask.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.GenericConfig", INSTANCE, 11);
        // The true flag marks the element as optional, so input that lacks it still decodes and
        // leaves the field null.
        builder.addElement("isTimeRemainingDisplay", true);
        builder.addElement("isShowSubtitleAtStart", true);
        builder.addElement("isAutoplay", true);
        builder.addElement("isUIHiddenAtStart", true);
        builder.addElement("isMuted", true);
        builder.addElement("vodStartSeconds", true);
        builder.addElement("vodEndSeconds", true);
        builder.addElement("vodInitialPlayheadSeconds", true);
        builder.addElement("", true);
        builder.addElement("volumePercent", true);
        builder.addElement("imageTemplateConfig", true);
        descriptor = builder;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ValueDescriptor desc = descriptor;
        // beginStructure opens the object here, and the matching endStructure after the loop
        // closes it.
        CompositeDecoder classDesc = decoder.beginStructure(desc);
        // reading acts as the loop's boolean and drops to 0 only when the decoder reports -1.
        int reading = 1;
        // Bit i is set once element i has been read. For example, input holding only isAutoplay
        // (index 2) and volumePercent (index 9) leaves 4 | 512 = 516.
        int bitmask0 = 0;

        // Every value starts null, and an element absent from the input keeps that null.
        Boolean isTimeRemainingDisplay = null;
        Boolean isShowSubtitleAtStart = null;
        Boolean isAutoplay = null;
        Boolean isUIHiddenAtStart = null;
        Boolean isMuted = null;
        Double vodStartSeconds = null;
        Double vodEndSeconds = null;
        Double vodInitialPlayheadSeconds = null;
        Boolean extraFlag = null;
        Double volumePercent = null;
        ImageTemplateConfig imageTemplateConfig = null;

        while (reading != 0) {
            // The decoder chooses the order, so elements may arrive in any sequence and the switch
            // handles each index on its own.
            int index = classDesc.decodeElementIndex(desc);

            switch (index) {
                case -1:
                    reading = 0;
                    break;

                case 0:
                    // The current value is passed in as the previous value. If an index appears
                    // twice, the later decode replaces the field and the bit stays set.
                    isTimeRemainingDisplay = (Boolean) classDesc.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, isTimeRemainingDisplay);
                    bitmask0 |= 1;
                    break;
                case 1:
                    isShowSubtitleAtStart = (Boolean) classDesc.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, isShowSubtitleAtStart);
                    bitmask0 |= 2;
                    break;
                case 2:
                    isAutoplay = (Boolean) classDesc.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, isAutoplay);
                    bitmask0 |= 4;
                    break;
                case 3:
                    isUIHiddenAtStart = (Boolean) classDesc.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isUIHiddenAtStart);
                    bitmask0 |= 8;
                    break;
                case 4:
                    isMuted = (Boolean) classDesc.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, isMuted);
                    bitmask0 |= 16;
                    break;
                case 5:
                    vodStartSeconds = (Double) classDesc.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, vodStartSeconds);
                    bitmask0 |= 32;
                    break;
                case 6:
                    vodEndSeconds = (Double) classDesc.decodeNullableSerializableElement(desc, 6, DoubleSerializer.INSTANCE, vodEndSeconds);
                    bitmask0 |= 64;
                    break;
                case 7:
                    vodInitialPlayheadSeconds = (Double) classDesc.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, vodInitialPlayheadSeconds);
                    bitmask0 |= 128;
                    break;
                case 8:
                    extraFlag = (Boolean) classDesc.decodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, extraFlag);
                    bitmask0 |= 256;
                    break;
                case 9:
                    volumePercent = (Double) classDesc.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, volumePercent);
                    bitmask0 |= 512;
                    break;
                case 10:
                    imageTemplateConfig = (ImageTemplateConfig) classDesc.decodeNullableSerializableElement(desc, 10, ImageTemplateConfigSerializer.INSTANCE, imageTemplateConfig);
                    bitmask0 |= 1024;
                    break;
                default:
                    // Any index outside -1 to 10 goes to Checks.throwUnknownElement. If that call
                    // returns, deserialize gives null without calling endStructure.
                    Checks.throwUnknownElement(index);
                    return null;
            }
        }

        classDesc.endStructure(desc);
        // The constructor takes the mask first, then the values in element order 0 to 10.
        return new GenericConfig(bitmask0, isTimeRemainingDisplay, isShowSubtitleAtStart, isAutoplay, isUIHiddenAtStart, isMuted, vodStartSeconds, vodEndSeconds, vodInitialPlayheadSeconds, extraFlag, volumePercent, imageTemplateConfig);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in index order 0 to 10, each passed through the same
        // ensureCompatible call. The array must line up with the descriptor.
        KSerializer isTimeRemainingDisplaySerializer = ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE);
        KSerializer isShowSubtitleAtStartSerializer = ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE);
        KSerializer isAutoplaySerializer = ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE);
        KSerializer isUIHiddenAtStartSerializer = ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE);
        KSerializer isMutedSerializer = ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE);
        KSerializer vodStartSecondsSerializer = ObfuscatedUtils.ensureCompatible(DoubleSerializer.INSTANCE);
        KSerializer vodEndSecondsSerializer = ObfuscatedUtils.ensureCompatible(DoubleSerializer.INSTANCE);
        KSerializer vodInitialPlayheadSecondsSerializer = ObfuscatedUtils.ensureCompatible(DoubleSerializer.INSTANCE);
        KSerializer extraFlagSerializer = ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE);
        KSerializer volumePercentSerializer = ObfuscatedUtils.ensureCompatible(DoubleSerializer.INSTANCE);
        KSerializer imageTemplateConfigSerializer = ObfuscatedUtils.ensureCompatible(ImageTemplateConfigSerializer.INSTANCE);
        return new KSerializer[]{isTimeRemainingDisplaySerializer, isShowSubtitleAtStartSerializer, isAutoplaySerializer, isUIHiddenAtStartSerializer, isMutedSerializer, vodStartSecondsSerializer, vodEndSecondsSerializer, vodInitialPlayheadSecondsSerializer, extraFlagSerializer, volumePercentSerializer, imageTemplateConfigSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GenericConfig config = (GenericConfig) obj;
        // getClass() makes a null config fail with NullPointerException before anything is
        // written.
        config.getClass();
        ValueDescriptor descriptor = GenericConfigSerializer.descriptor;

        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // An element is written when the format encodes defaults or the field is non-null. For
        // example, by default a config with only isMuted set writes just index 4.
        if (composite.shouldEncodeDefaults(descriptor) || config.isTimeRemainingDisplay != null) {
            // Because this is the nullable encode call, a null field, which is written only when
            // shouldEncodeDefaults is true, comes out as an explicit null.
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, config.isTimeRemainingDisplay);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.isShowSubtitleAtStart != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, config.isShowSubtitleAtStart);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.isAutoplay != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, config.isAutoplay);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.isUIHiddenAtStart != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, config.isUIHiddenAtStart);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.isMuted != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, config.isMuted);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.vodStartSeconds != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, config.vodStartSeconds);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.vodEndSeconds != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, config.vodEndSeconds);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.vodInitialPlayheadSeconds != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, config.vodInitialPlayheadSeconds);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.extraFlag != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, config.extraFlag);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.volumePercent != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, config.volumePercent);
        }

        if (composite.shouldEncodeDefaults(descriptor) || config.imageTemplateConfig != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, ImageTemplateConfigSerializer.INSTANCE, config.imageTemplateConfig);
        }

        // Closes the object opened by beginStructure, after all eleven optional writes.
        composite.endStructure(descriptor);
    }
}
