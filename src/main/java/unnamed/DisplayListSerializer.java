package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

public final class DisplayListSerializer implements w54 {
    public static final DisplayListSerializer INSTANCE = new DisplayListSerializer();
    private static final ValueDescriptor descriptor;

    static {
        // Five elements. Only focusRequest (index 4) is optional.
        xe8 pluginGeneratedSerialDescriptor = new xe8("de.briritra.ardplayer.lib.model.displayList.DisplayList", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("title", false);
        pluginGeneratedSerialDescriptor.j("showBack", false);
        pluginGeneratedSerialDescriptor.j("children", false);
        pluginGeneratedSerialDescriptor.j("focusRequest", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] c() {
        // The order must match the descriptor indices 0 to 4. children uses the lazily created
        // serializer at index 3.
        gk5[] lazyArr = DisplayList.childSerializers;
        return new KSerializer[]{ona.a, ona.a, ru0.a, (KSerializer) lazyArr[3].getValue(), ObfuscatedUtils.ensureCompatible(ona.a)};
    }

    @Override
    public final Object b(jc2 decoder) {
        int decodeElementIndex;
        ValueDescriptor descriptor2 = descriptor;
        gr1 beginStructure = decoder.s(descriptor2);
        gk5[] lazyArr = DisplayList.childSerializers;
        boolean reading = true;
        int i = 0;
        boolean showBack = false;
        String id = null;
        String title = null;
        List children = null;
        String focusRequest = null;
        // Each decoded element sets its bit: id 1, title 2, showBack 4, children 8, focusRequest
        // 16. For example, all five give i = 31. DisplayList receives this mask. Index -1 ends the
        // loop.
        while (reading) {
            decodeElementIndex = beginStructure.f(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // Any index other than 0 to 4 is reported as an unknown field,
                                    // and decoding returns null.
                                    SerializationFailures.unknownField(decodeElementIndex);
                                    return null;
                                } else {
                                    focusRequest = (String) beginStructure.w(descriptor2, 4, ona.a, focusRequest);
                                    i |= 16;
                                }
                            } else {
                                children = (List) beginStructure.p(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), children);
                                i |= 8;
                            }
                        } else {
                            showBack = beginStructure.y(descriptor2, 2);
                            i |= 4;
                        }
                    } else {
                        title = beginStructure.k(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    id = beginStructure.k(descriptor2, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure must follow the loop even when optional fields are absent.
        beginStructure.n(descriptor2);
        return new DisplayList(i, id, title, showBack, children, focusRequest);
    }

    @Override
    public final void d(w82 encoder, Object value) {
        DisplayList self = (DisplayList) value;
        self.getClass();
        ValueDescriptor descriptor2 = descriptor;
        w82 output = encoder.C(descriptor2);
        gk5[] lazyArr = DisplayList.childSerializers;
        output.o0(descriptor2, 0, self.id);
        output.o0(descriptor2, 1, self.title);
        output.U(descriptor2, 2, self.showBack);
        output.k0(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), self.children);
        // A null focusRequest is written only when z0 returns true.
        if (output.z0(descriptor2) || self.focusRequest != null) {
            output.j0(descriptor2, 4, ona.a, self.focusRequest);
        }
        output.q0(descriptor2);
    }

    @Override
    public final ValueDescriptor a() {
        return descriptor;
    }
}
