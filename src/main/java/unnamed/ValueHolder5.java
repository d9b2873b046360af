/*
 * Wraps a single HeldValue in a final public field set only by the constructor.
 */
package unnamed;

public final class ValueHolder5 {
    public final HeldValue value;

    public ValueHolder5(HeldValue value) {
        this.value = value;
    }
}
