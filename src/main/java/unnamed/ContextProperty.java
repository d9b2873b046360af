/*
 * Holds a set of properties, a persistent flag and a collection of event names as an immutable
 * value with field-wise equality. The constructors reject null collections, and copy rebuilds an
 * instance by taking chosen fields from a source according to bit flags.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ContextProperty {
    public final Set properties;
    public final boolean persistent;
    public final Collection eventNames;

    /**
     * Each getClass call dereferences its argument, so a null set or collection throws
     * NullPointerException before any field is assigned.
     */
    public ContextProperty(Set properties, boolean persistent, Collection eventNames) {
        properties.getClass();
        eventNames.getClass();
        this.properties = properties;
        this.persistent = persistent;
        this.eventNames = eventNames;
    }

    // The persistent flag is always taken from the source instance.
    public static ContextProperty copy(ContextProperty contextProperty, LinkedHashSet linkedHashSet, List list, int mask) {
        // Bit 1 of mask takes the source's properties instead of linkedHashSet, and bit 4 takes
        // its eventNames instead of list; for example mask 5 yields a copy equal to the source,
        // while mask 0 uses both arguments.
        Collection eventNames = list;
        Set properties = linkedHashSet;
        if ((mask & 1) != 0) {
            properties = contextProperty.properties;
        }
        boolean persistent = contextProperty.persistent;
        if ((mask & 4) != 0) {
            eventNames = contextProperty.eventNames;
        }
        properties.getClass();
        eventNames.getClass();
        return new ContextProperty(properties, persistent, eventNames);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextProperty)) {
            return false;
        }
        ContextProperty contextProperty = (ContextProperty) obj;
        if (!Intrinsics.areEqual(this.properties, contextProperty.properties)) {
            return false;
        }
        if (this.persistent != contextProperty.persistent) {
            return false;
        }
        return Intrinsics.areEqual(this.eventNames, contextProperty.eventNames);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances hash alike.
        int hashCodeCombineBoolean = HashUtils.hashCombineBoolean(this.properties.hashCode() * 31, 31, this.persistent);
        return this.eventNames.hashCode() + hashCodeCombineBoolean;
    }

    @Override
    public final String toString() {
        return "ContextProperty(properties=" + this.properties + ", persistent=" + this.persistent + ", eventNames=" + this.eventNames + ")";
    }

    public ContextProperty(int mask, Set properties) {
        // Bit 2 of mask clears persistent, so mask 0 gives true and mask 2 gives false; eventNames
        // starts as Kotlin's empty list.
        this(properties, (mask & 2) == 0, EmptyList.INSTANCE);
    }
}
