package unnamed;

/**
 * Start and end of a data-class style toString written in groups: a builder opened with the first labels and values,
 * and the last group appended before the text is taken.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static StringBuilder openBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String closeBuilder(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
