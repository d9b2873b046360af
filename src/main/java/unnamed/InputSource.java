/*
 * Wraps an int input type code. Equality and hash use only the code. toString names code 1 Touch,
 * code 2 Keyboard and any other code Error, so InputSource(7) prints Error.
 */
package unnamed;

public final class InputSource {
    public final int type;

    public InputSource(final int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(final Object other) {
        // null or an object of another class falls through to false.
        if (other instanceof InputSource) {
            int otherType = ((InputSource)other).type;
            if (this.type == otherType) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        int type = this.type;
        String name;
        if (type == 1) {
            name = "Touch";
        } else if (type == 2) {
            name = "Keyboard";
        } else {
            name = "Error";
        }

        return name;
    }

}
