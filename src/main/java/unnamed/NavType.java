/*
 * Base for navigation argument types, where each instance records whether a null value is allowed.
 * Subclasses name the type and write values into a Bundle. The defaults here read a value back
 * only if it is a List, refuse default values, convert with String.valueOf and compare with
 * null-safe equality. The static fields are shared PrimitiveNavType and ArrayNavType instances,
 * each built from a byte and the nullability flag.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavType {
    /**
     * Among the PrimitiveNavType instances only PRIMITIVE_4 allows null, while every ArrayNavType
     * instance here allows it.
     */
    public static final PrimitiveNavType PRIMITIVE_2 = new PrimitiveNavType((byte) 2, false);
    public static final ArrayNavType NULLABLE_4 = new ArrayNavType((byte) 4, true);
    public static final ArrayNavType NULLABLE_5 = new ArrayNavType((byte) 5, true);

    public static final PrimitiveNavType PRIMITIVE_3 = new PrimitiveNavType((byte) 3, false);
    public static final ArrayNavType NULLABLE_6 = new ArrayNavType((byte) 6, true);
    public static final ArrayNavType NULLABLE_7 = new ArrayNavType((byte) 7, true);

    public static final PrimitiveNavType PRIMITIVE_1 = new PrimitiveNavType((byte) 1, false);
    public static final ArrayNavType NULLABLE_2 = new ArrayNavType((byte) 2, true);
    public static final ArrayNavType NULLABLE_3 = new ArrayNavType((byte) 3, true);

    public static final PrimitiveNavType PRIMITIVE_0 = new PrimitiveNavType((byte) 0, false);
    public static final ArrayNavType NULLABLE_0 = new ArrayNavType((byte) 0, true);
    public static final ArrayNavType NULLABLE_1 = new ArrayNavType((byte) 1, true);

    public static final PrimitiveNavType PRIMITIVE_4 = new PrimitiveNavType((byte) 4, true);
    public static final ArrayNavType NULLABLE_8 = new ArrayNavType((byte) 8, true);
    public static final ArrayNavType NULLABLE_9 = new ArrayNavType((byte) 9, true);
    public final boolean isNullableAllowed;

    public NavType(boolean isNullableAllowed) {
        this.isNullableAllowed = isNullableAllowed;
    }

    /**
     * A null bundle or key throws NullPointerException, and a missing key or a non-List value both
     * yield null.
     */
    public Object get(String str, Bundle bundle) {
        bundle.getClass();
        str.getClass();
        Object value = bundle.get(str);
        if (value instanceof List) {
            return (List) value;
        }
        return null;
    }

    /**
     * The previous value obj is ignored, so this fails the same way parseDefaultValue does unless
     * a subclass overrides one of them.
     */
    public Object getDefaultValue(Object obj, String str) {
        return parseDefaultValue(str);
    }

    public Object parseDefaultValue(String str) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    public abstract String getName();

    public String valueToString(Object obj) {
        return String.valueOf(obj);
    }

    /**
     * areEqual treats two nulls as equal and otherwise uses equals.
     */
    public boolean valueEquals(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    public abstract void put(Bundle bundle, String str, Object obj);

    @Override
    public final String toString() {
        return getName();
    }
}
