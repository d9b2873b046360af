/*
 * Converts strings to Double or Float, returning null instead of throwing for anything that is not
 * a floating-point literal. isValidDecimal first checks the string against the literal forms
 * Double.parseDouble accepts. Those are surrounding characters up to space, an optional sign, and
 * decimal digits with an optional fraction and e exponent. NaN, Infinity, hexadecimal 0x forms
 * that need a p exponent, and a final f or d suffix are also accepted. Only strings that pass are
 * parsed, and a parse exception is still caught and mapped to null.
 */
package unnamed;

public abstract class NumberParser extends BaseNumberParser {
    public static Double toDoubleOrNull(String str) {
        // A null str throws here rather than returning null.
        str.getClass();
        try {
            if (isValidDecimal(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    public static Float toFloatOrNull(String str) {
        try {
            if (isValidDecimal(str)) {
                return Float.valueOf(Float.parseFloat(str));
            }
            return null;
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    public static final boolean isValidDecimal(String str) {
        int end = str.length() - 1;
        int pos;
        // Leading and trailing characters up to space are skipped, matching String.trim; an empty
        // or all-blank string is invalid.
        for (pos = 0; pos <= end && str.charAt(pos) <= ' '; pos++) {
        }
        if (pos > end) {
            return false;
        }
        for (; end > pos && str.charAt(end) <= ' '; end--) {
        }
        // One sign is allowed; a lone sign fails the next check.
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        boolean hex;
        // A lone 0 is accepted at once. A 0 followed by x or X starts the hexadecimal form, and
        // any other character continues as a decimal.
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > end) {
                return true;
            }
            if ((str.charAt(next) | 0x20) == 120) {
                pos += 2;
                int i;
                for (i = pos; i <= end; i++) {
                    char c = str.charAt(i);
                    // Unsigned 16-bit wrap-around turns each test into a single range check: c -
                    // '0' below 10 is a digit, and (c | 0x20) - 'a' below 6 is a–f in either case.
                    // The loop stops at the first other character.
                    if (((c - 48) & 0xffff) >= 10 && (((c | 0x20) - 97) & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = pos != i;
                if (i <= end) {
                    boolean hasFracDigits;
                    if (str.charAt(i) == '.') {
                        i++;
                        int j;
                        for (j = i; j <= end; j++) {
                            char c = str.charAt(j);
                            if (((c - 48) & 0xffff) >= 10 && (((c | 0x20) - 97) & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = i != j;
                        i = j;
                    } else {
                        hasFracDigits = false;
                    }
                    // Hex needs a digit before or after the point, and success also requires more
                    // characters because a hexadecimal literal must carry a p exponent; e.g. 0x1.8
                    // fails but 0x1.8p1 passes.
                    if (hasIntDigits || hasFracDigits) {
                        pos = i;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int i;
            // Decimal mantissa: digits, then optionally a point and more digits; 12, 12., .5 and
            // 1.5 all pass this part, but a lone point does not.
            for (i = pos; i <= end && ((str.charAt(i) - 48) & 0xffff) < 10; i++) {
            }
            boolean hasIntDigits = pos != i;
            if (i > end) {
                pos = i;
            } else {
                boolean hasFracDigits;
                if (str.charAt(i) == '.') {
                    i++;
                    for (pos = i; pos <= end && ((str.charAt(pos) - 48) & 0xffff) < 10; pos++) {
                    }
                    hasFracDigits = i != pos;
                } else {
                    pos = i;
                    hasFracDigits = false;
                }
                if (!hasIntDigits && !hasFracDigits) {
                    String special;
                    // With no digits at all, only NaN (three characters left) or Infinity (eight
                    // left) can follow, and it must start exactly at pos.
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringSearch.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int i = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        // After the mantissa the next character must be the exponent marker, e for decimals and p
        // for hex. Otherwise only a single f or d suffix as the last character is allowed; e.g.
        // 1.5f passes and 1.5x fails.
        if (marker != (hex ? 112 : 101)) {
            return !hex && (marker == 102 || marker == 100) && i > end;
        }
        // An exponent marker at the very end, as in 1e, is invalid.
        if (i > end) {
            return false;
        }
        // An exponent sign must be followed by more characters.
        if (str.charAt(i) == '+' || str.charAt(i) == '-') {
            i = pos + 2;
            if (i > end) {
                return false;
            }
        }
        // Exponent digits may be followed by one f or d suffix and nothing else; e.g. 1e5 and 1e5d
        // pass, while 1e5dd fails.
        for (; i <= end && ((str.charAt(i) - 48) & 0xffff) < 10; i++) {
        }
        if (i > end) {
            return true;
        }
        if (i == end) {
            int suffix = str.charAt(i) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
