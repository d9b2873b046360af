/*
 * Holds two nullable, mutable Integers that serve as a range: first is the minimum and second the
 * maximum, read and written through the IntegerRange accessors. Equality and hashing combine both
 * fields, so changing either one while the pair sits in a hash-based collection changes its hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutablePair implements IntegerRange, Holder {
    public Integer first;
    public Integer second;

    public MutablePair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object copy() {
        // Builds a shallow copy that shares the same Integer references; setting a field on one
        // pair does not affect the other.
        return new MutablePair(this.first, this.second);
    }

    @Override
    public Integer getMinimum() {
        return this.first;
    }

    @Override
    public Integer getMaximum() {
        return this.second;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MutablePair) {
                MutablePair mutablePair = (MutablePair) other;
                // Intrinsics.areEqual treats two nulls as equal, so two pairs with both fields
                // null are equal.
                if (Intrinsics.areEqual(this.first, mutablePair.first) && Intrinsics.areEqual(this.second, mutablePair.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        Integer firstValue = this.first;
        Integer secondValue = this.second;
        // A null bound prints as "??"; for example first 3 and second null gives "3-??".
        return (firstValue != null ? firstValue : "??") + "-" + (secondValue != null ? secondValue : "??");
    }

    @Override
    public void setMaximum(Integer value) {
        this.second = value;
    }

    @Override
    public void setMinimum(Integer value) {
        this.first = value;
    }

    @Override
    public int hashCode() {
        Integer firstValue = this.first;
        int secondHash = 0;
        int firstHash = firstValue != null ? firstValue.hashCode() : 0;
        Integer secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }
        // For first 2 and second 5 this gives 2*31+5 = 67; a null field contributes 0, and the
        // final *1 leaves the value unchanged.
        return ((firstHash * 31) + secondHash) * 1;
    }
}
