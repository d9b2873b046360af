package unnamed;

/**
 * A middle group of a data-class style toString: value, label, value, label appended in order.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static void appendFields(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
