/*
 * Hand-written kotlinx.serialization serializer for AmsRequestState, a two-field route made of a
 * required amsSubRoute and an optional requiredAction. It takes both element serializers from
 * AmsRequestState.childSerializers, so encoding and decoding share the same element index order: 0
 * is amsSubRoute and 1 is requiredAction. Decoding reads elements in whatever order the format
 * yields them until it signals the end. Encoding drops requiredAction when it equals NONE, unless
 * the encoder asks for defaults.
 */
package unnamed;

import de.dradefen.apps.functionality.auth.AccountServiceEndpoints$RequiredAction;
import de.dradefen.audiothek.account.ams.AmsSubRoute;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public final class AmsRouteSerializer implements GeneratedSerializer {
    public static final AmsRouteSerializer INSTANCE = new AmsRouteSerializer();
    private static final ValueDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.dradefen.audiothek.account.ams.AmsRoute", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("amsSubRoute", false);
        // The true flag marks requiredAction as optional, so input without it still decodes.
        // amsSubRoute is registered as required.
        pluginGeneratedSerialDescriptor.addElement("requiredAction", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ValueDescriptor valueDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(valueDescriptor);
        AmsSubRoute amsSubRoute = null;
        boolean z = true;
        AccountServiceEndpoints$RequiredAction requiredAction = null;
        // Bit mask of the elements actually read: 1 for amsSubRoute and 2 for requiredAction. For
        // example, input holding only amsSubRoute ends with i = 1, and input holding both ends
        // with i = 3.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(valueDescriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0, 1 or -1 is rejected rather than skipped.
                        Checks.throwUnknownIndex(decodeElementIndex);
                        return null;
                    }
                    // The previously decoded value is passed in, so a repeated key is handed the
                    // earlier result instead of starting from nothing.
                    requiredAction = (AccountServiceEndpoints$RequiredAction) beginStructure.decodeSerializableElement(valueDescriptor, 1, (KSerializer) AmsRequestState.childSerializers[1].getValue(), requiredAction);
                    i |= 2;
                } else {
                    amsSubRoute = (AmsSubRoute) beginStructure.decodeSerializableElement(valueDescriptor, 0, (KSerializer) AmsRequestState.childSerializers[0].getValue(), amsSubRoute);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(valueDescriptor);
        // The mask goes to the constructor along with the values, so it can tell an element that
        // was absent from one that was read as null.
        return new AmsRequestState(i, amsSubRoute, requiredAction);
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) AmsRequestState.childSerializers[0].getValue(), (KSerializer) AmsRequestState.childSerializers[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AmsRequestState route = (AmsRequestState) value;
        route.getClass();
        ValueDescriptor valueDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(valueDescriptor);
        beginStructure.encodeSerializableElement(valueDescriptor, 0, (KSerializer) AmsRequestState.childSerializers[0].getValue(), route.amsSubRoute);
        // Omits requiredAction when it is NONE, unless the encoder is configured to write default
        // values. A decoder then sees it as absent, which the optional flag allows.
        if (beginStructure.shouldEncodeElementDefault(valueDescriptor) || route.requiredAction != AccountServiceEndpoints$RequiredAction.NONE) {
            beginStructure.encodeSerializableElement(valueDescriptor, 1, (KSerializer) AmsRequestState.childSerializers[1].getValue(), route.requiredAction);
        }
        beginStructure.endStructure(valueDescriptor);
    }
}
