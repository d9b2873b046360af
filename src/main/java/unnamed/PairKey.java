/*
 * Value key made of a FieldDescriptor2 and a KeyComponent. Equal parts give equal keys, and
 * hashCode is the second's hash plus 31 times the first's.
 */
package unnamed;

public final class PairKey {
    public final FieldDescriptor2 first;
    public final KeyComponent second;

    public PairKey(FieldDescriptor2 first, KeyComponent second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires exactly the same class, not a subclass. A null part throws NullPointerException
        // here and in hashCode.
        if (o != null && PairKey.class == o.getClass()) {
            PairKey pairKey = (PairKey) o;
            return this.first.equals(pairKey.first) && this.second.equals(pairKey.second);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + this.first.hashCode() * 31;
    }
}
