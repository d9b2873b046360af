/*
 * Holds two shared LogChannel constants built once at class load, one from a single empty string
 * and one from four.
 */
package unnamed;

public abstract class Constants2 {
    public static final LogChannel EMPTY_SINGLE;
    public static final LogChannel EMPTY_QUAD;
    static {
        EMPTY_SINGLE = LogChannel.of("");
        EMPTY_QUAD = LogChannel.of("", "", "", "");
    }
}
