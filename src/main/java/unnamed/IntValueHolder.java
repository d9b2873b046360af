/*
 * Wraps one int with value equality, where null and other types compare unequal. hashCode returns
 * the value itself, so equal holders always hash alike.
 */
package unnamed;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntValueHolder)) {
            return false;
        }
        int thisValue = this.value;
        int otherValue = ((IntValueHolder) other).value;
        return thisValue == otherValue;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
