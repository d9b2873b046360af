package unnamed;

/**
 * Border widths: base and fixed steps from their names (BaseBorder02 is 2 dp); component borders 1 dp
 * (placeholder; no values are given). Every setting uses this set.
 */
public final class DoubleBits {
    private DoubleBits() {
    }

    public static BorderTokens border() {
        return new BorderTokens(0.0F, 1.0F, 2.0F, 4.0F, 0.0F, 1.0F, 2.0F, 3.0F, 4.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F,
                1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static BorderTokens borderDefault() {
        return border();
    }

    public static BorderTokens createIdentityMatrix() {
        return border();
    }

    public static BorderTokens createDefaultMatrix() {
        return border();
    }
}
