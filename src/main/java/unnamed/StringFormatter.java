package unnamed;

/**
 * Small string and hash helpers shared by the toString and hashCode methods of value classes.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Adds the hash of value to the running hash, then multiplies by factor. */
    public static int hashCombineFloat(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    /** Adds the hash of value to the running hash, then multiplies by factor. */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    /** Adds the hash of value (a field of a value class) to the running hash, then multiplies by factor. */
    public static int hashCombineObject(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
