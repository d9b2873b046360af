/*
 * Immutable pair of a value and its int index.
 */
package unnamed;

public final class ValueIndexPair<T> {
    public final T value;
    public final int index;

    public ValueIndexPair(T value, int index) {
        this.value = value;
        this.index = index;
    }
}
