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

    /** Appends the four parts one after the other. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Adds the hash of value to the running hash, then multiplies by multiplier. */
    public static int hashCombineString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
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
