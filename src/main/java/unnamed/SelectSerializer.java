package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer for the "select" node. The element indices 0 to 10 fixed in the descriptor must match
 * the positions used in c, b and d.
 */
public final class SelectSerializer implements w54 {
    public static final SelectSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelectSerializer selectSerializer = new SelectSerializer();
        INSTANCE = selectSerializer;
        // The declared count of 11 must equal the number of elements added below.
        xe8 pluginGeneratedSerialDescriptor = new xe8("select", selectSerializer, 11);
        // Element order sets the indices. Reordering these calls breaks decoding and encoding of
        // existing data.
        pluginGeneratedSerialDescriptor.j("isFocusRequested", true);
        pluginGeneratedSerialDescriptor.j("values", false);
        pluginGeneratedSerialDescriptor.j("enabled", false);
        pluginGeneratedSerialDescriptor.j("showDisabledOptions", false);
        pluginGeneratedSerialDescriptor.j("selectedIndex", false);
        pluginGeneratedSerialDescriptor.j("icon", true);
        pluginGeneratedSerialDescriptor.j("content", false);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("cssClass", true);
        pluginGeneratedSerialDescriptor.j("ariaLabel", true);
        pluginGeneratedSerialDescriptor.j("ariaRole", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] c() {
        gk5[] lazyArr = DisplayNodeSelect.childSerializers;
        // Entry n serves element n. Entries 1 and 2 come from DisplayNodeSelect.childSerializers,
        // and the nullable strings at 5, 8, 9 and 10 are wrapped in ensureCompatible.
        return new KSerializer[]{ru0.a, (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue(), ru0.a, nx4.a, BuiltinSerializersKt.getNullable(ona.a), ona.a, ona.a, BuiltinSerializersKt.getNullable(ona.a), BuiltinSerializersKt.getNullable(ona.a), BuiltinSerializersKt.getNullable(ona.a)};
    }

    @Override
    public final SerialDescriptor a() {
        return descriptor;
    }

    @Override
    public final Object b(jc2 decoder) {
        DisplayNodeSelect displayNodeSelect;
        SerialDescriptor valueDescriptor = descriptor;
        gr1 beginStructure = decoder.s(valueDescriptor);
        gk5[] lazyArr = DisplayNodeSelect.childSerializers;
        boolean z2 = true;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        List list = null;
        List list2 = null;
        String str6 = null;
        boolean z3 = false;
        boolean z4 = false;
        String str7 = null;
        // i3 collects one bit per element read, bit n for index n. For example, reading elements
        // 0, 1 and 6 gives 1 | 2 | 64 = 67.
        int i2 = 0;
        int i3 = 0;
        // Elements may arrive in any order. Elements that never arrive keep these initial false, 0
        // or null values.
        while (z2) {
            int decodeElementIndex = beginStructure.f(valueDescriptor);
            switch (decodeElementIndex) {
                // Index -1 is the only way the loop ends normally.
                case -1:
                    z2 = false;
                    break;
                case 0:
                    z3 = beginStructure.y(valueDescriptor, 0);
                    i3 |= 1;
                    break;
                case 1:
                    list = (List) beginStructure.p(valueDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                    i3 |= 2;
                    break;
                case 2:
                    list2 = (List) beginStructure.p(valueDescriptor, 2, (KSerializer) lazyArr[2].getValue(), list2);
                    i3 |= 4;
                    break;
                case 3:
                    z4 = beginStructure.y(valueDescriptor, 3);
                    i3 |= 8;
                    break;
                case 4:
                    i2 = beginStructure.q(valueDescriptor, 4);
                    i3 |= 16;
                    break;
                case 5:
                    str6 = (String) beginStructure.w(valueDescriptor, 5, ona.a, str6);
                    i3 |= 32;
                    break;
                case 6:
                    str7 = beginStructure.k(valueDescriptor, 6);
                    i3 |= 64;
                    break;
                case 7:
                    str2 = beginStructure.k(valueDescriptor, 7);
                    i3 |= 128;
                    break;
                case 8:
                    str5 = (String) beginStructure.w(valueDescriptor, 8, ona.a, str5);
                    i3 |= 256;
                    break;
                case 9:
                    str4 = (String) beginStructure.w(valueDescriptor, 9, ona.a, str4);
                    i3 |= 512;
                    break;
                case 10:
                    str3 = (String) beginStructure.w(valueDescriptor, 10, ona.a, str3);
                    i3 |= 1024;
                    break;
                default:
                    // An unknown index returns null before n, so no node is built.
                    Checks.unknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.n(valueDescriptor);
        // The bitmask goes first so that DisplayNodeSelect can tell which fields were actually
        // read.
        displayNodeSelect = new DisplayNodeSelect(i3, z3, list, list2, z4, i2, str6, str7, str2, str5, str4, str3);
        return displayNodeSelect;
    }

    @Override
    public final void d(w82 encoder, Object obj) {
        DisplayNodeSelect displayNodeSelect = (DisplayNodeSelect) obj;
        displayNodeSelect.getClass();
        SerialDescriptor valueDescriptor = descriptor;
        w82 beginStructure = encoder.C(valueDescriptor);
        // Index 0 is not written below. writeSelf is the only call here that receives the whole
        // node.
        SerializableBase.writeSelf(displayNodeSelect, beginStructure, valueDescriptor);
        beginStructure.k0(valueDescriptor, 1, (KSerializer) DisplayNodeSelect.childSerializers[1].getValue(), displayNodeSelect.values);
        beginStructure.k0(valueDescriptor, 2, (KSerializer) DisplayNodeSelect.childSerializers[2].getValue(), displayNodeSelect.enabled2);
        beginStructure.U(valueDescriptor, 3, displayNodeSelect.showDisabledOptions);
        beginStructure.f0(4, displayNodeSelect.selectedIndex, valueDescriptor);
        String str = displayNodeSelect.icon;
        boolean shouldEncodeElementDefault = beginStructure.z0(valueDescriptor);
        ona stringSerializer = ona.a;
        // Each nullable string is written when z0 returns true or the value is non-null. Otherwise
        // the element is left out of the output.
        if (shouldEncodeElementDefault || str != null) {
            beginStructure.j0(valueDescriptor, 5, stringSerializer, str);
        }
        // content and id are always written, even when other fields are skipped.
        beginStructure.o0(valueDescriptor, 6, displayNodeSelect.content);
        beginStructure.o0(valueDescriptor, 7, displayNodeSelect.id);
        String str2 = displayNodeSelect.cssClass;
        if (beginStructure.z0(valueDescriptor) || str2 != null) {
            beginStructure.j0(valueDescriptor, 8, stringSerializer, str2);
        }
        String str3 = displayNodeSelect.ariaLabel;
        if (beginStructure.z0(valueDescriptor) || str3 != null) {
            beginStructure.j0(valueDescriptor, 9, stringSerializer, str3);
        }
        String str4 = displayNodeSelect.ariaRole;
        if (beginStructure.z0(valueDescriptor) || str4 != null) {
            beginStructure.j0(valueDescriptor, 10, stringSerializer, str4);
        }
        beginStructure.q0(valueDescriptor);
    }
}
