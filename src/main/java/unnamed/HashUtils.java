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
}
