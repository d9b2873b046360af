package unnamed;

public final class CharLiteral {
    public final char value;

    public CharLiteral(char value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        char[] chars = new char[]{'\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000'};
        int i = 0;
        int remaining;
        // Writes the char as four hex digits after "\\u".
        for(remaining = this.value; i < 4; ++i) {
            chars[5 - i] = "0123456789ABCDEF".charAt(remaining & 0xF);
            remaining >>= 4;
        }

        return StringFormatter.concat("CharMatcher.is('", String.copyValueOf(chars), "')");
    }
}
