/*
 * kotlinx.serialization serializer for an image template config with two optional elements, width
 * at index 0 and sizes at index 1. The static initializer builds the single INSTANCE and its
 * descriptor. deserialize reads the elements in whatever order the decoder reports them and
 * records which ones arrived in a bit mask. serialize writes an element only when it is non-null
 * or the encoder asks for defaults. The sizes serializer comes lazily from
 * ImageTemplateConfig.childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ImageTemplateConfigSerializer implements StructSerializer {
    public static final ImageTemplateConfigSerializer INSTANCE;
    private static final ValueDescriptor descriptor;

    static {
        ImageTemplateConfigSerializer imageTemplateConfigSerializer = new ImageTemplateConfigSerializer();
        INSTANCE = imageTemplateConfigSerializer;
        // The count 2 must match the two addElement calls, and the true flag marks each element as
        // optional.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("de.briritra.ardplayer.lib.model.ImageTemplateConfig", imageTemplateConfigSerializer, 2);
        generatedDescriptor.addElement("width", true);
        generatedDescriptor.addElement("size", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ValueDescriptor valueDescriptor = descriptor;
        StructDecoder beginStructure = decoder.beginStructure(valueDescriptor);
        LazyValue[] lazyArr = ImageTemplateConfig.childSerializers;
        // The loop runs until decodeElementIndex returns -1, the end-of-structure marker.
        boolean z = true;
        int i3 = 0;
        Width width2 = null;
        ImageSize[] imageSizeArr2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(valueDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                width2 = (Width) beginStructure.decodeElement(valueDescriptor, 0, WidthSerializer.INSTANCE, width2);
                // Bit 0 of i3 marks width as seen and bit 1 marks sizes. Input holding only sizes
                // ends with i3 = 2, and this mask is passed to the constructor.
                i3 |= 1;
            } else if (decodeElementIndex == 1) {
                imageSizeArr2 = (ImageSize[]) beginStructure.decodeElement(valueDescriptor, 1, (KSerializer) lazyArr[1].getValue(), imageSizeArr2);
                i3 |= 2;
            } else {
                Checks.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        // endStructure is reached only after the -1 marker.
        beginStructure.endStructure(valueDescriptor);
        return new ImageTemplateConfig(i3, width2, imageSizeArr2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyArr = ImageTemplateConfig.childSerializers;
        // Both element serializers are wrapped as nullable, and their order must follow the
        // descriptor's indices 0 and 1.
        return new KSerializer[]{SerializerUtils.nullable(WidthSerializer.INSTANCE), SerializerUtils.nullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ImageTemplateConfig imageTemplateConfig = (ImageTemplateConfig) obj;
        ImageSize[] imageSizeArr = imageTemplateConfig.sizes;
        Width width = imageTemplateConfig.width;
        ValueDescriptor valueDescriptor = descriptor;
        ValueEncoder beginStructure = encoder.beginStructure(valueDescriptor);
        LazyValue[] lazyArr = ImageTemplateConfig.childSerializers;
        // A null width is left out of the output unless the encoder asks for defaults to be
        // written. The same rule applies to sizes below.
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || width != null) {
            beginStructure.encodeNullableElement(valueDescriptor, 0, WidthSerializer.INSTANCE, width);
        }
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || imageSizeArr != null) {
            beginStructure.encodeNullableElement(valueDescriptor, 1, (KSerializer) lazyArr[1].getValue(), imageSizeArr);
        }
        beginStructure.endStructure(valueDescriptor);
    }
}
