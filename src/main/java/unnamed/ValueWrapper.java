/*
 * Wrapper subclass that adds only constructors: one empty and one passing a value to Wrapper.
 */
package unnamed;

public class ValueWrapper extends Wrapper {
    public ValueWrapper() {
    }

    public ValueWrapper(Object value) {
        super(value);
    }
}
