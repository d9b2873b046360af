/*
 * Converts CIBranding to and from any kotlinx.serialization format through one shared descriptor
 * of five optional elements. deserialize reads elements in whatever order the decoder reports
 * them. It records which ones arrived in a bit mask and passes that mask with the values to the
 * CIBranding constructor. serialize writes each non-null field, or every field when the format
 * asks for defaults. The element order is preferredColorScheme, textColor, backgroundColor,
 * backgroundColorBleed, appliesToOnDemand. That order fixes the indices 0 to 4 used by all three
 * methods and the order of childSerializers.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.ColorScheme;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class CIBrandingSerializer implements GeneratedSerializer {
    public static final CIBrandingSerializer INSTANCE;
    private static final ValueDescriptor descriptor;

    static {
        CIBrandingSerializer cIBrandingSerializer = new CIBrandingSerializer();
        INSTANCE = cIBrandingSerializer;
        // The last argument, 5, is the element count, and addElement with true marks each element
        // optional, so input may leave out any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.briritra.ardplayer.lib.model.CIBranding", cIBrandingSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("preferredColorScheme", true);
        pluginGeneratedSerialDescriptor.addElement("textColor", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColor", true);
        pluginGeneratedSerialDescriptor.addElement("backgroundColorBleed", true);
        pluginGeneratedSerialDescriptor.addElement("appliesToOnDemand", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        ValueDescriptor valueDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(valueDescriptor);
        // The serializer for element 0 comes from CIBranding's lazy $childSerializers array, so
        // index 0 there must stay the color scheme serializer.
        lazyArr = CIBranding.$childSerializers;
        Boolean bool = null;
        ColorScheme colorScheme = null;
        String str = null;
        String str2 = null;
        Boolean bool2 = null;
        boolean z = true;
        // Bit mask of decoded elements, where index n sets bit 1 << n; for input holding only
        // textColor and appliesToOnDemand, i ends as 2 | 16 = 18, and the constructor uses
        // defaults for the other three.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(valueDescriptor);
            // -1 is the decoder's end-of-structure signal, so elements may arrive in any order;
            // for a repeated element the current value is passed as the previous value.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                colorScheme = (ColorScheme) beginStructure.decodeNullableSerializableElement(valueDescriptor, 0, (KSerializer) lazyArr[0].getValue(), colorScheme);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(valueDescriptor, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(valueDescriptor, 2, StringSerializer.INSTANCE, str2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(valueDescriptor, 3, BooleanSerializer.INSTANCE, bool2);
                i |= 8;
            } else {
                if (decodeElementIndex != 4) {
                    // Any index above 4 goes to failUnknownIndex; the null return is reached only
                    // if that call returns.
                    Checks.failUnknownIndex(decodeElementIndex);
                    return null;
                }
                bool = (Boolean) beginStructure.decodeNullableSerializableElement(valueDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                i |= 16;
            }
        }
        beginStructure.endStructure(valueDescriptor);
        // The argument order differs from the local names: bool2 is backgroundColorBleed (index 3)
        // and bool is appliesToOnDemand (index 4).
        return new CIBranding(i, colorScheme, str, str2, bool2, bool);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = CIBranding.$childSerializers;
        // Returned in descriptor index order, with the color scheme serializer taken from the same
        // lazy array that deserialize uses.
        KSerializer ensureCompatible = ObfuscatedUtils.ensureCompatible((KSerializer) lazyArr[0].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{ensureCompatible, ObfuscatedUtils.ensureCompatible(stringSerializer), ObfuscatedUtils.ensureCompatible(stringSerializer), ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE), ObfuscatedUtils.ensureCompatible(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] lazyArr;
        CIBranding cIBranding = (CIBranding) obj;
        // A null value throws NullPointerException before any structure is begun.
        cIBranding.getClass();
        ValueDescriptor valueDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(valueDescriptor);
        lazyArr = CIBranding.$childSerializers;
        // A null field is skipped unless the encoder asks for defaults, so by default it is simply
        // absent from the output and its mask bit stays unset when read back.
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || cIBranding.preferredColorScheme != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 0, (KSerializer) lazyArr[0].getValue(), cIBranding.preferredColorScheme);
        }
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || cIBranding.textColor != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 1, StringSerializer.INSTANCE, cIBranding.textColor);
        }
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || cIBranding.backgroundColor != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 2, StringSerializer.INSTANCE, cIBranding.backgroundColor);
        }
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || cIBranding.backgroundColorBleed != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 3, BooleanSerializer.INSTANCE, cIBranding.backgroundColorBleed);
        }
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || cIBranding.appliesToOnDemand != null) {
            beginStructure.encodeNullableSerializableElement(valueDescriptor, 4, BooleanSerializer.INSTANCE, cIBranding.appliesToOnDemand);
        }
        beginStructure.endStructure(valueDescriptor);
    }
}
