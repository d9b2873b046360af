package unnamed;

public abstract class JsonEscaper {
    public static final String[] ESCAPES;
    public static final byte[] ESCAPE_FLAGS;

    static {
        // The tables cover chars 0 to 92, since backslash (92) is the highest char needing an
        // escape. Any char at or above 93 is copied unchanged.
        String[] strArr = new String[93];
        int i = 0;
        for (int i2 = 0; i2 < 32; i2++) {
            StringBuilder sb = new StringBuilder("\\u");
            sb.append(hexDigit(i2 >> 12));
            sb.append(hexDigit(i2 >> 8));
            sb.append(hexDigit(i2 >> 4));
            sb.append(hexDigit(i2));
            strArr[i2] = sb.toString();
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        ESCAPES = strArr;
        byte[] bArr = new byte[93];
        while (i < 32) {
            bArr[i] = 1;
            i++;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        ESCAPE_FLAGS = bArr;
    }

    /**
     * Unescaped runs are copied in bulk between escapes, e.g. a"b becomes "a\"b".
     */
    public static final void appendQuoted(StringBuilder sb, String string) {
        sb.append('\"');
        int length = string.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char cCharAt = string.charAt(i2);
            String[] strArr = ESCAPES;
            if (cCharAt < strArr.length && strArr[cCharAt] != null) {
                sb.append((CharSequence) string, i, i2);
                sb.append(strArr[cCharAt]);
                i = i2 + 1;
            }
        }
        // i stays 0 only when nothing was escaped, so the whole string is appended at once.
        if (i == 0) {
            sb.append(string);
        } else {
            sb.append((CharSequence) string, i, string.length());
        }
        sb.append('\"');
    }

    /**
     * Uses the low four bits only. For example, 10 gives 10 + 87 = 97, which is 'a'.
     */
    public static final char hexDigit(int i) {
        int i2 = i & 15;
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }
}
