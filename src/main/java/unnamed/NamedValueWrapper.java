/*
 * Wraps a NamedValueSource. toString prints the fully qualified class name, ": " and then the
 * value, as in "unnamed.NamedValueWrapper: " followed by the value's own toString.
 */
package unnamed;

public final class NamedValueWrapper implements Described {
    public final NamedValueSource value;

    public NamedValueWrapper(final NamedValueSource value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return new StringBuilder(NamedValueWrapper.class.getName()).append(": ").append(this.value).toString();
    }
}
