/*
 * Int holder that equals another IntWrapper with the same value; hashCode is value*31, so 3 hashes
 * to 93.
 */
package unnamed;

public final class IntWrapper extends NodeElement {
    public final int value;

    public IntWrapper(int i2) {
        this.value = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntWrapper) && ((IntWrapper) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
