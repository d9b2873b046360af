/*
 * Base of a comparison chain. Each compare method runs one comparison and passes its int result to
 * ActiveComparisonChain.classify, and the chain that call returns becomes the next link. Three
 * shared constants hold one active chain and two inactive chains, built with -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ActiveComparisonChain EQUAL = new ActiveComparisonChain();
    public static final InactiveComparisonChain LESS = new InactiveComparisonChain(-1);
    public static final InactiveComparisonChain GREATER = new InactiveComparisonChain(1);

    /**
     * These base methods ignore the chain they are called on and use only the new comparison.
     */
    public ComparisonChain compareInts(int i, int i2) {
        return ActiveComparisonChain.classify(Integer.compare(i, i2));
    }

    public ComparisonChain compareComparables(Comparable t, Comparable t2) {
        return ActiveComparisonChain.classify(t.compareTo(t2));
    }

    public ComparisonChain compareWith(Comparator comparator, Object t, Object t2) {
        return ActiveComparisonChain.classify(comparator.compare(t, t2));
    }

    public ComparisonChain compareFalseFirst(boolean z, boolean z2) {
        return ActiveComparisonChain.classify(Boolean.compare(z, z2));
    }

    public ComparisonChain compareTrueFirst(boolean z, boolean z2) {
        // The arguments are swapped so that true sorts first: compareTrueFirst(true, false)
        // computes Boolean.compare(false, true) = -1.
        return ActiveComparisonChain.classify(Boolean.compare(z2, z));
    }

    public int getResult() {
        // The base result is 0, the same as equal.
        return 0;
    }
}
