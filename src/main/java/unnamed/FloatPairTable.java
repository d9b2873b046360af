/*
 * Stores float pairs as two parallel FloatLists, one for the first values and one for the second
 * values, and passes each list to CollectionUtils.processList once filled.
 */
package unnamed;

import kotlin.Pair;

public final class FloatPairTable {
    public final FloatList firstValues;
    public final FloatList secondValues;

    static {
        final Pair[] pairs = new Pair[2];
        final Float zero = 0.0F;
        pairs[0] = new Pair<>(zero, zero);
        final Float half = 0.5F;
        pairs[1] = new Pair<>(half, half);
        // Builds a sample table of (0, 0) and (0.5, 0.5) when the class loads and does not keep
        // the result.
        new FloatPairTable(pairs);
    }

    public FloatPairTable(final Pair... array) {
        this.firstValues = new FloatList(array.length);
        this.secondValues = new FloatList(array.length);
        for (int length = array.length, i = 0; i < length; ++i) {
            // Each pair's parts are cast to Number, so a pair holding non-numeric values throws
            // ClassCastException here.
            this.firstValues.add(((Number)array[i].getFirst()).floatValue());
            this.secondValues.add(((Number)array[i].getSecond()).floatValue());
        }
        CollectionUtils.processList(this.firstValues);
        CollectionUtils.processList(this.secondValues);
    }
}
