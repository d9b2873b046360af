/*
 * Names twenty palette colors. Each one comes from DesignTokens2, either directly or through
 * another field here. Only seven DesignTokens2 values feed all of them, so many names share one
 * color.
 */
package unnamed;

public abstract class ColorTokens7 {
    public static final long colorOnPrimary = DesignTokens2.onPrimaryTone;
    public static final long colorPrimary = DesignTokens2.primaryTone;
    /**
     * colorPrimaryVariant, colorSecondary, colorSurfaceTint, colorOnError and colorOutline all
     * resolve through this chain to primaryTone.
     */
    public static final long colorPrimaryVariant = ColorTokens7.colorPrimary;
    public static final long colorSecondary = ColorTokens7.colorPrimaryVariant;
    public static final long colorBackground = DesignTokens2.backgroundTone;
    /**
     * colorError, colorOnSurfaceVariant and colorInverseSurface resolve to backgroundTone, while
     * colorScrim and colorSurface resolve to onPrimaryTone.
     */
    public static final long colorError = ColorTokens7.colorBackground;
    public static final long colorScrim = ColorTokens7.colorOnPrimary;
    public static final long colorOnSurfaceVariant = ColorTokens7.colorError;
    public static final long colorSurfaceTint = ColorTokens7.colorSecondary;
    public static final long colorInverseSurface = ColorTokens7.colorOnSurfaceVariant;
    public static final long colorOnError = ColorTokens7.colorSurfaceTint;
    public static final long colorOutline = ColorTokens7.colorOnError;
    public static final long colorSurface = ColorTokens7.colorScrim;
    public static final long colorTertiary = DesignTokens2.tertiaryTone;
    public static final long colorTertiaryContainer = DesignTokens2.tertiaryContainerTone;
    public static final long colorErrorContainer = DesignTokens2.errorContainerTone;
    /**
     * These three repeat the tertiary, tertiary container and error container tones just above.
     */
    public static final long colorOnBackground = ColorTokens7.colorTertiary;
    public static final long colorOnSecondary = ColorTokens7.colorTertiaryContainer;
    public static final long colorOnTertiary = ColorTokens7.colorErrorContainer;
    public static final long colorOutlineVariant = DesignTokens2.outlineVariantTone;
}
