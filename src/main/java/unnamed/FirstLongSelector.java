/*
 * Stateless shared LongSelector that always returns its first argument and ignores the second.
 */
package unnamed;

public final class FirstLongSelector implements LongSelector {
    public static final FirstLongSelector instance = new FirstLongSelector();

    @Override // unnamed.LongSelector
    public final long select(long first, long second) {
        return first;
    }
}
