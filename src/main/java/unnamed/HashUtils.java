package unnamed;

import java.util.List;

/** Steps of a generated hashCode: add a field's hash to the running hash, then multiply. */
public final class HashUtils {
    public static int hashCombineList(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** A generated toString's step: the field's value, the next field's label, that field's value and the label after it. */
    public static void appendField(StringBuilder builder, String value, String label, boolean next, String nextLabel) {
        builder.append(value).append(label).append(next).append(nextLabel);
    }
}
