/*
 * Static color table built from DesignTokens2 tones. Many entries simply repeat an earlier entry
 * instead of naming a tone of their own.
 */
package unnamed;

public abstract class ThemeColors2 {
    public static final long primaryColor = DesignTokens2.primaryTone;

    public static final long surfaceColor = DesignTokens2.surfaceTone;

    /**
     * Start of an alias chain: secondary, primaryVariant, onSecondary, error, onSurface,
     * onBackground and secondaryLight all resolve to surfaceTone.
     */
    public static final long secondaryColor = ThemeColors2.surfaceColor;

    public static final long primaryVariantColor = ThemeColors2.secondaryColor;

    public static final long onPrimaryColor = DesignTokens2.onPrimaryTone;

    public static final long onSecondaryColor = ThemeColors2.primaryVariantColor;

    public static final long backgroundColor = DesignTokens2.backgroundTone;

    public static final long errorColor = ThemeColors2.onSecondaryColor;

    public static final long onSurfaceColor = ThemeColors2.errorColor;

    public static final long onBackgroundColor = ThemeColors2.onSurfaceColor;

    /**
     * Repeats the value of primaryColor, which is primaryTone.
     */
    public static final long primaryLightColor = ThemeColors2.primaryColor;

    public static final long secondaryLightColor = ThemeColors2.onBackgroundColor;

    /**
     * Repeats backgroundColor, so it resolves to backgroundTone.
     */
    public static final long tertiaryColor = ThemeColors2.backgroundColor;

    /**
     * From here on, each entry reads its own DesignTokens2 tone directly.
     */
    public static final long dividerColor = DesignTokens2.dividerTone;

    public static final long outlineColor = DesignTokens2.outlineTone;

    public static final long disabledColor = DesignTokens2.disabledTone;

    public static final long highlightColor = DesignTokens2.highlightTone;

    public static final long shadowColor = DesignTokens2.shadowTone;

    public static final long overlayColor = DesignTokens2.overlayTone;

    public static final long scrimColor = DesignTokens2.scrimTone;
}
