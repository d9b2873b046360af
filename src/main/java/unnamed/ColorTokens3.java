/*
 * Gives theme color roles as long values, each read from DesignTokens2 or copied from a role
 * declared above it, so only the DesignTokens2 fields hold distinct colors. Each alias reads only
 * fields declared earlier; moving one above its source could make it read the default 0 during
 * class initialization, unless the values are compile-time constants.
 */
package unnamed;

public abstract class ColorTokens3 {
    public static final long colorBackground = DesignTokens2.backgroundColor;
    public static final long colorOnBackground = DesignTokens2.onBackgroundColor;

    /**
     * Following the alias chain, colorBackgroundVariant, colorSurfaceVariant, colorSurfaceTint,
     * colorPrimaryContainer, colorOnPrimaryContainer and colorInverseSurface all equal
     * colorOnBackground.
     */
    public static final long colorBackgroundVariant = ColorTokens3.colorOnBackground;

    public static final long colorSurfaceVariant = ColorTokens3.colorBackgroundVariant;
    public static final long colorOutline = DesignTokens2.outlineColor;
    public static final long colorSurfaceTint = ColorTokens3.colorSurfaceVariant;
    /**
     * colorSurface, colorOutlineVariant and colorInverseOnSurface resolve to colorBackground,
     * while colorOnSurfaceVariant equals colorOutline.
     */
    public static final long colorSurface = ColorTokens3.colorBackground;
    public static final long colorPrimaryContainer = ColorTokens3.colorSurfaceTint;
    public static final long colorOnPrimaryContainer = ColorTokens3.colorPrimaryContainer;
    public static final long colorOnSurfaceVariant = ColorTokens3.colorOutline;
    public static final long colorOutlineVariant = ColorTokens3.colorSurface;
    public static final long colorInverseSurface = ColorTokens3.colorOnPrimaryContainer;
    public static final long colorInverseOnSurface = ColorTokens3.colorOutlineVariant;

    public static final long colorError = DesignTokens2.errorColor;
    public static final long colorOnError = DesignTokens2.onErrorColor;
    public static final long colorErrorContainer = DesignTokens2.errorContainerColor;
    public static final long colorScrim = DesignTokens2.scrimColor;
    public static final long colorShadow = DesignTokens2.shadowColor;
    public static final long colorHighlight = DesignTokens2.highlightColor;
    public static final long colorDivider = DesignTokens2.dividerColor;
}
