/*
 * Value wrapper around one byte-sized type code. Equality and hashing compare only that byte, so
 * two instances built from the same code act as the same map key.
 */
package unnamed;

/** The data type of the suggestion android storage will offer to */
public final class AndroidDataType {
    public final byte androidType;

    public AndroidDataType(int androidType) {
        // The int is narrowed to a byte, keeping only its low 8 bits. For example, 300 becomes 44,
        // so new AndroidDataType(300) equals new AndroidDataType(44).
        this.androidType = (byte) androidType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AndroidDataType) {
            byte otherType = ((AndroidDataType) other).androidType;
            return this.androidType == otherType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(androidType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + androidType + ")";
    }
}
