/*
 * Wraps a single KeyType2 value given at construction.
 */
package unnamed;

public final class StateHolder8 {
    public final KeyType2 holder;

    public StateHolder8(KeyType2 holder, int flags) {
        this.holder = holder;
    }
}
