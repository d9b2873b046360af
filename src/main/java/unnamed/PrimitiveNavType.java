/*
 * Navigation argument type chosen by kind: 0 boolean, 1 float, 2 integer, 3 long, any other value
 * string. get reads a value from a Bundle, and put writes one back. parseDefaultValue turns
 * default text into a value, and valueToString URI-encodes strings for kind 4 while deferring to
 * the superclass otherwise. A null string is written as the text null, and parseDefaultValue reads
 * that text back as null.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class PrimitiveNavType extends NavArgType {
    /**
     * The same value drives every switch. Values other than 0 to 3 are all treated as string,
     * except in valueToString, which special-cases only 4.
     */
    public final byte kind;

    public PrimitiveNavType(byte kind, boolean nullable) {
        super(nullable);
        this.kind = kind;
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0:
                // A missing key, or one holding null, yields null instead of throwing.
                if (BundleKeys.hasKey(key, key, bundle) && !ComposeUiUtils.isNullValue(key, bundle)) {
                    boolean value = bundle.getBoolean(key, false);
                    // Both defaults disagree only when the key is absent
                    if (!value && bundle.getBoolean(key, true)) {
                        ViewModelResolver.throwMissingKey(key);
                        throw null;
                    }
                    result = value;
                }
                return result;
            case 1: {
                bundle.getClass();
                key.getClass();
                // Reads twice with opposite sentinels: an absent key returns each default, so MIN
                // followed by MAX means absent. A stored Float.MIN_VALUE still passes, because the
                // second read also returns it.
                float value = bundle.getFloat(key, Float.MIN_VALUE);
                if (value == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
                    ViewModelResolver.throwMissingKey(key);
                    throw null;
                }
                return value;
            }
            case 2: {
                bundle.getClass();
                key.getClass();
                // The integer lookup, including the missing-key case, is left to
                // ComposeUiUtils.requireInt.
                return ComposeUiUtils.requireInt(key, bundle);
            }
            case 3: {
                bundle.getClass();
                key.getClass();
                // Same two-sentinel test as the float case, with Long.MIN_VALUE and
                // Long.MAX_VALUE.
                long value = bundle.getLong(key, Long.MIN_VALUE);
                if (value == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    ViewModelResolver.throwMissingKey(key);
                    throw null;
                }
                return value;
            }
            default:
                // Strings go through requireString only after the key is found with a non-null
                // value; otherwise null is returned.
                return BundleKeys.hasKey(key, key, bundle) && !ComposeUiUtils.isNullValue(key, bundle) ? ComposeUiUtils.requireString(key, bundle) : result;
        }
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            default:
                return "string";
        }
    }

    @Override
    public final Object parseDefaultValue(String str) {
        byte kind = this.kind;
        boolean flag = true;
        Boolean result = null;
        switch (kind) {
            case 0:
                // Only the exact texts true and false parse. Anything else goes to
                // illegalArgument, and null is returned if that call returns.
                if (!str.equals("true")) {
                    if (!str.equals("false")) {
                        ComposeErrors.illegalArgument("A boolean NavType only accepts \"true\" or \"false\" values.");
                        return result;
                    }
                    flag = false;
                }
                result = flag;
                return result;
            case 1:
                return Float.parseFloat(str);
            case 2: {
                int parsed;
                // A 0x prefix switches to base 16: "0x1F" gives 31, while "42" gives 42.
                if (IntParser.startsWith(str, "0x", false)) {
                    String digits = str.substring(2);
                    RadixUtils.checkRadix(16);
                    parsed = Integer.parseInt(digits, 16);
                } else {
                    parsed = Integer.parseInt(str);
                }
                return parsed;
            }
            case 3: {
                String trimmed;
                // A trailing L is dropped first, so "0xFFL" becomes "0xFF" and then 255. The
                // prefix test on str matches the one on trimmed, since only the end was cut.
                if (IntParser.endsWith(str, "L", false)) {
                    trimmed = str.substring(0, str.length() - 1);
                } else {
                    trimmed = str;
                }
                long parsed;
                if (IntParser.startsWith(str, "0x", false)) {
                    String digits = trimmed.substring(2);
                    RadixUtils.checkRadix(16);
                    parsed = Long.parseLong(digits, 16);
                } else {
                    parsed = Long.parseLong(trimmed);
                }
                return parsed;
            }
            default:
                str.getClass();
                // The text null stands for a null string, matching what valueToString writes for
                // null.
                return str.equals("null") ? null : str;
        }
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        switch (this.kind) {
            case 0: {
                // Values are cast to the kind's type, and numbers are converted, so an Integer 3
                // put under the float kind is written as 3.0.
                boolean booleanValue = (Boolean) obj;
                str.getClass();
                bundle.putBoolean(str, booleanValue);
                return;
            }
            case 1: {
                float floatValue = ((Number) obj).floatValue();
                str.getClass();
                bundle.putFloat(str, floatValue);
                return;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                str.getClass();
                bundle.putInt(str, intValue);
                return;
            }
            case 3: {
                long longValue = ((Number) obj).longValue();
                str.getClass();
                bundle.putLong(str, longValue);
                return;
            }
            default: {
                String str2 = (String) obj;
                str.getClass();
                // Both branches store str2 under the key, null included.
                if (str2 != null) {
                    bundle.putString(str, str2);
                    return;
                } else {
                    bundle.putString(str, null);
                    return;
                }
            }
        }
    }

    @Override
    public String valueToString(Object obj) {
        String strEncode;
        switch (this.kind) {
            case 4:
                String str = (String) obj;
                if (str != null) {
                    // Uri.encode escapes characters outside its default allowed set; a null string
                    // becomes the text null instead.
                    strEncode = Uri.encode(str, null);
                    strEncode.getClass();
                } else {
                    strEncode = "null";
                }
                return strEncode;
            default:
                return super.valueToString(obj);
        }
    }
}
