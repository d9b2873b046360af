/*
 * Abstract wrapper around one value. Equality, hash and text all go through getValue, so a
 * subclass that overrides getValue changes all three. Two holders are equal when their values
 * match by Intrinsics.areEqual, including when both values are null. A null value hashes to 0 and
 * prints as null. resolveType casts the stored field, not getValue, to TypedArgument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueHolder8 {
    public final Object value;

    public ValueHolder8(Object value) {
        super();
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else {
            Object ownValue = this.getValue();
            Object otherValue = null;
            ValueHolder8 holder = other instanceof ValueHolder8 ? ((ValueHolder8)other) : null;
            if(holder != null) {
                otherValue = holder.getValue();
            }

            return !Intrinsics.areEqual(ownValue, otherValue) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Object current = this.getValue();
        if(current != null) {
            hash = current.hashCode();
        }

        return hash;
    }

    @Override
    public String toString() {
        return String.valueOf(this.getValue());
    }

    public KotlinType resolveType(ContentNode module) {
        return ((TypedArgument)this.value).getType();
    }
}
