/*
 * An immutable key that combines an int code with a boolean flag and gives value equality and
 * hashing over both.
 */
package unnamed;

public final class CompositeKey {

    public CompositeKey(int number, boolean isHashed) {
        this.code = number;
        this.isEnabled = isHashed;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> type = obj.getClass();
                // The class must match exactly rather than pass instanceof, so only CompositeKey
                // objects themselves can compare equal.
                if (CompositeKey.class == type) {
                    CompositeKey other = (CompositeKey) obj;
                    if (this.code == other.code && this.isEnabled == other.isEnabled) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: code 5 with the flag set gives 5*31+1 = 156, and with it unset gives 155.
        int i = this.code * 31;
        return i + (this.isEnabled ? 1 : 0);
    }

    public final int code;
    public final boolean isEnabled;
}
