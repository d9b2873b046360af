/*
 * Writes a string as a double-quoted JSON literal. It uses a table, built at class load, that
 * gives the escape for every control character, the quote and the backslash.
 */
package unnamed;

public abstract class JsonEscaper {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        // 93 slots reach index 92, the backslash, so any char at or above 93 has no entry and is
        // copied as is.
        String[] escapes = new String[93];
        int code = 0;
        // Each control char gets a six-char escape: a backslash, a u, then four hex digits. For
        // example, 31 becomes 001f after the u.
        for (int ch = 0; ch < 32; ch++) {
            StringBuilder sb = new StringBuilder("\\u");
            sb.append(hexDigit(ch >> 12));
            sb.append(hexDigit(ch >> 8));
            sb.append(hexDigit(ch >> 4));
            sb.append(hexDigit(ch));
            escapes[ch] = sb.toString();
        }
        // These are written after the loop so the short forms replace the generic hex escape for
        // tab, backspace, newline, carriage return and form feed.
        escapes[34] = "\\\"";
        escapes[92] = "\\\\";
        escapes[9] = "\\t";
        escapes[8] = "\\b";
        escapes[10] = "\\n";
        escapes[13] = "\\r";
        escapes[12] = "\\f";
        ESCAPES = escapes;
        // The flags mirror the table: 1 marks a generic hex escape, the other set entries hold a
        // per-character code, and 0 means no escape.
        byte[] flags = new byte[93];
        while (code < 32) {
            flags[code] = 1;
            code++;
        }
        flags[34] = 34;
        flags[92] = 92;
        flags[9] = 116;
        flags[8] = 98;
        flags[10] = 110;
        flags[13] = 114;
        flags[12] = 102;
        ESCAPE_FLAGS = flags;
    }

    public static final void appendQuoted(StringBuilder sb, String string) {
        sb.append('\"');
        int length = string.length();
        int runStart = 0;
        for (int index = 0; index < length; index++) {
            char c = string.charAt(index);
            String[] escapes = ESCAPES;
            if (c < escapes.length && escapes[c] != null) {
                // Flushes the unescaped run before this char, then starts the next run just after
                // it.
                sb.append(string, runStart, index);
                sb.append(escapes[c]);
                runStart = index + 1;
            }
        }
        // runStart stays 0 only when nothing was escaped, so the whole string is appended at once.
        if (runStart == 0) {
            sb.append(string);
        } else {
            sb.append(string, runStart, string.length());
        }
        sb.append('\"');
    }

    public static final char hexDigit(int value) {
        int nibble = value & 15;
        // Digits 0 to 9 add 48 and 10 to 15 add 87, giving lowercase hex characters.
        return (char) (nibble < 10 ? nibble + 48 : nibble + 87);
    }
}
