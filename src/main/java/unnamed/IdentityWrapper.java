/*
 * Wraps an object so that equality and hashing use the identity of the wrapped reference, not its
 * equals; two distinct but equal strings give unequal wrappers.
 */
package unnamed;

public final class IdentityWrapper {
    public final Object value;

    public IdentityWrapper(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof IdentityWrapper) && this.value == ((IdentityWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.value) * 31 + 1520230490;
    }
}
