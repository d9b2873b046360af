package unnamed;

/**
 * Boxes a short so that it can be handled as a ValueBox; two instances are equal when their shorts
 * match.
 */
public final class ShortValue extends ValueBox {
    public final short value;

    public ShortValue(short s) {
        this.value = s;
    }

    @Override // unnamed.ValueBox
    public final Object getValue() {
        // Each call boxes the primitive again through Short.valueOf.
        return Short.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShortValue) && this.value == ((ShortValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }
}
