package unnamed;

/**
 * Sizing set. Base and fixed steps from their names (HeightBaseHeight48 is 48 dp); placeholders where no value is
 * given: icons 8 to 48 dp (Xxxs to Xxl), other component heights 48 dp, other component widths 160 dp.
 */
public final class MediaComposable {
    private MediaComposable() {
    }

    public static SizingTokens sizing() {
        return new SizingTokens(0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 64.0F, 0.0F, 2.0F, 4.0F, 8.0F, 12.0F,
                16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 48.0F, 48.0F, 48.0F, 48.0F, 8.0F, 12.0F, 16.0F, 20.0F,
                24.0F, 32.0F, 40.0F, 48.0F, 48.0F, 48.0F, 48.0F, 48.0F, 48.0F, 48.0F, 48.0F, 48.0F, 48.0F,
                48.0F, 48.0F, 48.0F, 0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F,
                64.0F, 0.0F, 2.0F, 4.0F, 8.0F, 12.0F, 16.0F, 24.0F, 32.0F, 40.0F, 48.0F, 56.0F, 160.0F, 160.0F,
                160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F,
                160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F,
                160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F,
                160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F,
                160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F,
                160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F, 160.0F,
                160.0F, 160.0F, 160.0F, 160.0F);
    }

    public static SizingTokens sizingDefault() {
        return sizing();
    }
}
