/*
 * Holds one shared instance and exposes TextPolicy.DEFAULT as the default policy.
 */
package unnamed;

public final class TextDefaults {
    public static final TextDefaults instance = new TextDefaults();
    public static final TextPolicy defaultPolicy = TextPolicy.DEFAULT;
}
