/*
 * Holds one ErrorValue in a final delegate field and adds no behavior.
 */
package unnamed;

public final class ValueHolder7 {
    public final ErrorValue delegate;

    public ValueHolder7(ErrorValue errorValue) {
        this.delegate = errorValue;
    }
}
