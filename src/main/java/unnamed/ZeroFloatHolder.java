/*
 * Gives ZeroFloatHolder value equality: any two instances of exactly this class compare equal, and
 * all share one hash code.
 */
package unnamed;

public final class ZeroFloatHolder {
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (ZeroFloatHolder.class == otherClass) {
                    ZeroFloatHolder holder = (ZeroFloatHolder) other;
                    if (Float.compare(0.0F, 0.0F) == 0) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every instance alike.
        return Float.floatToIntBits(0.0F) + 16337;
    }

}
