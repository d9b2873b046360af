/*
 * Reads and writes a MetaImage as an eight-element structure through kotlinx.serialization. One
 * descriptor, built once in the static block, fixes the element order: kind and url are required
 * and the other six are optional. deserialize collects elements in any order into locals and a bit
 * mask, then passes both to the MetaImage constructor. serialize always writes the two required
 * elements, and writes each optional one only when it is non-null or the format wants defaults.
 * Serializers for kind, aspectRatio and colorScheme come from the lazy array
 * MetaImage.childSerializers at matching indices.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.ColorScheme;
import de.briritra.ardplayer.lib.model.ImageAspectRatio;
import de.briritra.ardplayer.lib.model.MetaImageType;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class MetaImageSerializer implements GeneratedSerializer<MetaImage> {
    /**
     * The singleton is created in the static block before the descriptor, because the descriptor
     * is built with a reference to it.
     */
    public static final MetaImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MetaImageSerializer serializer = new MetaImageSerializer();
        INSTANCE = serializer;

        // Elements must be added in index order, since the code below addresses them by position 0
        // to 7. The second argument of addElement marks an element optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.MetaImage", serializer, 8);
        desc.addElement("kind", false);
        desc.addElement("url", false);
        desc.addElement("aspectRatio", true);
        desc.addElement("imageSourceName", true);
        desc.addElement("title", true);
        desc.addElement("alt", true);
        desc.addElement("colorScheme", true);
        desc.addElement("mimeType", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final MetaImage deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MetaImageSerializer.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // This lazy array is indexed by element position, and only slots 0, 2 and 6 are read. The
        // string elements use StringSerializer directly.
        Lazy[] childSerializers = MetaImage.childSerializers;

        String url = null;
        String imageSourceName = null;
        String title = null;
        String alt = null;
        String mimeType = null;
        MetaImageType kind = null;
        ImageAspectRatio aspectRatio = null;
        ColorScheme colorScheme = null;

        // Bit i is set when element i is read. Input holding only kind and url yields 1 | 2 = 3,
        // and input with all eight elements yields 255.
        int seenFields = 0;
        boolean decodeElements = true;

        while (decodeElements) {
            int idx = dec.decodeElementIndex(descriptor);
            switch (idx) {
                // -1 means the decoder has no more elements, and it ends the loop whatever order
                // the keys came in.
                case -1:
                    decodeElements = false;
                    break;
                case 0:
                    KSerializer kindSerializer = (KSerializer) childSerializers[0].getValue();
                    // The value held so far is passed as the previous value, so a repeated key is
                    // read again and the later result replaces the earlier one.
                    kind = dec.decodeSerializableElement(descriptor, 0, kindSerializer, kind);
                    seenFields |= 1;
                    break;
                case 1:
                    // url is non-nullable, so it is read as a plain string element rather than
                    // through a nullable serializer.
                    url = dec.decodeStringElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    KSerializer aspectSerializer = (KSerializer) childSerializers[2].getValue();
                    aspectRatio = dec.decodeNullableSerializableElement(descriptor, 2, aspectSerializer, aspectRatio);
                    seenFields |= 4;
                    break;
                case 3:
                    imageSourceName = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imageSourceName);
                    seenFields |= 8;
                    break;
                case 4:
                    title = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, title);
                    seenFields |= 16;
                    break;
                case 5:
                    alt = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, alt);
                    seenFields |= 32;
                    break;
                case 6:
                    KSerializer colorSerializer = (KSerializer) childSerializers[6].getValue();
                    colorScheme = dec.decodeNullableSerializableElement(descriptor, 6, colorSerializer, colorScheme);
                    seenFields |= 64;
                    break;
                case 7:
                    mimeType = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, mimeType);
                    seenFields |= 128;
                    break;
                // Any index outside 0 to 7 is reported as an unknown field.
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        // endStructure pairs with beginStructure and runs only after the loop has seen -1.
        dec.endStructure(descriptor);

        // Elements absent from the input are still null here. The mask tells the constructor which
        // ones were actually read.
        return new MetaImage(seenFields, kind, url, aspectRatio, imageSourceName, title, alt, colorScheme, mimeType);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = MetaImage.childSerializers;
        // Order and nullability follow the descriptor: slots 0 and 1 are non-null, and slots 2 to
        // 7 are wrapped with getNullable to allow null.
        KSerializer[] serializers = new KSerializer[8];
        serializers[0] = (KSerializer) lazySerializers[0].getValue();
        serializers[1] = StringSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue());
        serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[6] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[6].getValue());
        serializers[7] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, MetaImage image) {
        // A null image throws NullPointerException here, before any output starts.
        image.getClass();
        SerialDescriptor descriptor = MetaImageSerializer.descriptor;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = MetaImage.childSerializers;

        KSerializer kindSerializer = (KSerializer) lazySerializers[0].getValue();
        MetaImageType kind = image.kind;
        String mimeType = image.mimeType;
        ColorScheme colorScheme = image.colorScheme;
        String alt = image.alt;
        String title = image.title;
        String imageSourceName = image.imageSourceName;
        ImageAspectRatio aspectRatio = image.aspectRatio;

        // kind and url are written unconditionally because the descriptor marks them required.
        enc.encodeSerializableElement(descriptor, 0, kindSerializer, kind);
        enc.encodeStringElement(descriptor, 1, image.url);

        // Each optional element is skipped when null unless shouldEncodeElementDefault reports
        // that the format encodes defaults. For example, a null title is omitted by a format that
        // skips defaults, and written as null by one that encodes them.
        if (enc.shouldEncodeElementDefault(descriptor, 2) || aspectRatio != null) {
            KSerializer aspectSerializer = (KSerializer) lazySerializers[2].getValue();
            enc.encodeNullableSerializableElement(descriptor, 2, aspectSerializer, aspectRatio);
        }

        if (enc.shouldEncodeElementDefault(descriptor, 3) || imageSourceName != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imageSourceName);
        }

        if (enc.shouldEncodeElementDefault(descriptor, 4) || title != null) {
            enc.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, title);
        }

        if (enc.shouldEncodeElementDefault(descriptor, 5) || alt != null) {
            enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, alt);
        }

        if (enc.shouldEncodeElementDefault(descriptor, 6) || colorScheme != null) {
            KSerializer colorSerializer = (KSerializer) lazySerializers[6].getValue();
            enc.encodeNullableSerializableElement(descriptor, 6, colorSerializer, colorScheme);
        }

        if (enc.shouldEncodeElementDefault(descriptor, 7) || mimeType != null) {
            enc.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, mimeType);
        }

        // Closes the structure opened above, so every element write has to come before it.
        enc.endStructure(descriptor);
    }
}
