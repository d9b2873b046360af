package unnamed;

/**
 * Kids spacing scales (placeholders: the shared scales) and the page grids (placeholder: 16 dp margins, gutters and
 * gaps, 24/16/40 dp between components, 1200 dp maximum content width; no grid values are given).
 */
public final class UtilsHelper {
    private UtilsHelper() {
    }

    public static SpacingTokens createSpacingScale1() {
        return AudiothekSpacingPresets.defaultSpacingScale();
    }

    public static SpacingTokens createSpacingScale2() {
        return AudiothekSpacingPresets.compactSpacingScale();
    }

    public static LayoutGridTokens compactDimens() {
        return new LayoutGridTokens(1200.0F, 16.0F, 24.0F, 16.0F, 40.0F, 16.0F, 16.0F, 16.0F, 16.0F, 16.0F, 24.0F, 8.0F);
    }

    public static LayoutGridTokens tabletDimens() {
        return compactDimens();
    }

    public static LayoutGridTokens defaultCompactDimens() {
        return compactDimens();
    }

    public static LayoutGridTokens defaultTabletDimens() {
        return compactDimens();
    }

    public static LayoutGridTokens kidsDefaultLayoutGrid() {
        return compactDimens();
    }

    public static LayoutGridTokens kidsCompactLayoutGrid() {
        return compactDimens();
    }
}
