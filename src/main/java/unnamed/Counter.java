/*
 * Holds one mutable int count that callers read and change directly.
 */
package unnamed;

public final class Counter {
    public int count;
}
