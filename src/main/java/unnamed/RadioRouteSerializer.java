/*
 * kotlinx.serialization serializer for RadioRoute, whose only element, selectedTab at index 0, is
 * optional. The static block builds the single INSTANCE together with its descriptor, and the tab
 * serializer comes lazily from RadioRoute.lazySerializers. Decoding loops until the decoder
 * reports -1, then passes a presence mask and the tab to the RadioRoute constructor. Encoding
 * leaves out FOR_YOU unless the format asks for defaults.
 */
package unnamed;

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class RadioRouteSerializer implements GeneratedSerializer {
    public static final RadioRouteSerializer INSTANCE;
    private static final ValueDescriptor descriptor;

    static {
        RadioRouteSerializer radioRouteSerializer = new RadioRouteSerializer();
        INSTANCE = radioRouteSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.dradefen.audiothek.ui.radio.mobile.RadioRoute", radioRouteSerializer, 1);
        // true marks selectedTab as optional, so input without it still decodes, with tab null and
        // mask 0.
        pluginGeneratedSerialDescriptor.addElement("selectedTab", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) RadioRoute.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ValueDescriptor valueDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(valueDescriptor);
        Lazy[] lazyArr = RadioRoute.lazySerializers;
        AtMobileNavTarget$BottomTabRoot$Radio$RadioTab tab = null;
        boolean decoding = true;
        // Presence mask: 1 once selectedTab has been read, otherwise 0.
        int i = 0;
        while (decoding) {
            int p = beginStructure.decodeElementIndex(valueDescriptor);
            if (p == -1) {
                decoding = false;
            } else if (p == 0) {
                // The tab decoded so far is passed back as the previous value if the element
                // appears again.
                tab = (AtMobileNavTarget$BottomTabRoot$Radio$RadioTab) beginStructure.decodeSerializableElement(valueDescriptor, 0, (KSerializer) lazyArr[0].getValue(), tab);
                i = 1;
            } else {
                // Any index other than -1 or 0 is handed to throwUnknownField.
                SerializationErrors.throwUnknownField(p);
                return null;
            }
        }
        beginStructure.endStructure(valueDescriptor);
        return new RadioRoute(i, tab);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AtMobileNavTarget$BottomTabRoot$Radio$RadioTab tab = ((RadioRoute) value).tab;
        ValueDescriptor valueDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(valueDescriptor);
        Lazy[] lazyArr = RadioRoute.lazySerializers;
        // FOR_YOU counts as the default and is written only when the format requests defaults; any
        // other tab is always written. Here shouldEncodeElementDefault takes only the descriptor.
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || tab != AtMobileNavTarget$BottomTabRoot$Radio$RadioTab.FOR_YOU) {
            beginStructure.encodeSerializableElement(valueDescriptor, 0, (KSerializer) lazyArr[0].getValue(), tab);
        }
        beginStructure.endStructure(valueDescriptor);
    }
}
