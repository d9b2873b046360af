/*
 * Describes the structure of a serializable class: its serial name, a fixed number of elements
 * with names, optional flags and annotations, and a map from names to indices. Elements are
 * registered in order through addElement, which fills the next slot; the name-to-index map
 * replaces the initial one from kotlin.collections.b.X() only once the last element is added.
 * Child serializers, type parameter descriptors and the hash code come lazily from
 * DescriptorLazyInitializer kinds 0, 1 and 2. Equality checks the serial name, the type parameter
 * descriptors and each element's serial name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;

public class PluginGeneratedSerialDescriptor implements ValueDescriptor, CachedNames {
    public final GeneratedSerializer generatedSerializer;

    public final int elementCount;
    /**
     * Index of the last element added; it starts at -1 so the first addElement writes slot 0.
     */
    public int position;

    public final String serialName;

    public final String[] names;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public Map indices;

    public final Lazy childSerializers;

    public final Lazy typeParameterDescriptors;

    public final Lazy hashCodeValue;

    public PluginGeneratedSerialDescriptor(String str, GeneratedSerializer generatedSerializer, int i) {
        this.serialName = str;
        this.generatedSerializer = generatedSerializer;
        this.elementCount = i;
        this.position = -1;
        String[] strArr = new String[i];
        for (int i2 = 0; i2 < i; i2++) {
            // Placeholder names that stay until addElement sets each slot.
            strArr[i2] = "[UNINITIALIZED]";
        }
        this.names = strArr;
        int i3 = this.elementCount;
        this.elementAnnotations = new List[i3];
        this.elementOptional = new boolean[i3];
        this.indices = kotlin.collections.b.X();
        // PUBLICATION lets several threads compute a lazy value at the same time, but only the
        // first result is kept.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.childSerializers = LazyKt.lazy(lazyThreadSafetyMode, new DescriptorLazyInitializer(this, (byte) 0));
        this.typeParameterDescriptors = LazyKt.lazy(lazyThreadSafetyMode, new DescriptorLazyInitializer(this, (byte) 1));
        this.hashCodeValue = LazyKt.lazy(lazyThreadSafetyMode, new DescriptorLazyInitializer(this, (byte) 2));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getSerialNames() {
        return this.indices.keySet();
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        Integer num = (Integer)this.indices.get(str);
        if (num != null) {
            return num.intValue();
        }
        // A name with no entry in indices returns -3.
        return -3;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Only another PluginGeneratedSerialDescriptor can be equal, even when a descriptor of
            // another type has the same structure.
            if (obj instanceof PluginGeneratedSerialDescriptor) {
                ValueDescriptor descriptor = (ValueDescriptor)obj;
                String otherName = descriptor.getSerialName();
                if (this.serialName.equals(otherName)) {
                    PluginGeneratedSerialDescriptor other = (PluginGeneratedSerialDescriptor)obj;
                    if (Arrays.equals((ValueDescriptor[])this.typeParameterDescriptors.getValue(), (ValueDescriptor[])other.typeParameterDescriptors.getValue())) {
                        int otherCount = descriptor.getElementsCount();
                        int count = this.elementCount;
                        if (count == otherCount) {
                            for (int i2 = 0; i2 < count; i2++) {
                                // Element descriptors come from the child serializers, so this
                                // comparison forces the lazy childSerializers on both sides.
                                if (!Intrinsics.areEqual(getElementDescriptor(i2).getSerialName(), descriptor.getElementDescriptor(i2).getSerialName())
                                        || !Intrinsics.areEqual(getElementDescriptor(i2).getKind(), descriptor.getElementDescriptor(i2).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getElementName(int i) {
        return this.names[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        List list = this.elementAnnotations[i];
        // A slot with no annotations list reads as the empty list rather than null.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.CLASS;
    }

    @Override
    public ValueDescriptor getElementDescriptor(int i) {
        return ((KSerializer[])this.childSerializers.getValue())[i].getDescriptor();
    }

    @Override
    public int hashCode() {
        return ((Number)this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    /**
     * Must be called once per element, elementCount times in element order; any further call
     * writes past the arrays and throws ArrayIndexOutOfBoundsException.
     */
    public final void addElement(String element, boolean isOptional) {
        element.getClass();
        final int i = this.position + 1;
        this.position = i;
        final String[] strArr = this.names;
        strArr[i] = element;
        this.elementOptional[i] = isOptional;
        // Annotations for the new element start as null, which getElementAnnotations reads as
        // empty.
        this.elementAnnotations[i] = null;
        // The index map is built only after the last slot is filled; e.g. with elementCount 3 the
        // third call, at position 2, maps the three names to 0, 1 and 2. If a name appears twice,
        // the later index wins.
        if (i == this.elementCount - 1) {
            final HashMap hashMap = new HashMap();
            final int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                hashMap.put(strArr[i2], Integer.valueOf(i2));
            }
            this.indices = hashMap;
        }
    }

    @Override
    public String toString() {
        return SerialKind.describe(this);
    }
}
