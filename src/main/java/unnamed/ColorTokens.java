package unnamed;

/**
 * Many colors alias earlier ones. primary, secondary, error, background, scrim, disabled and hover
 * all equal onSurfaceToken. outline and pressed equal surfaceToken, and inverse equals
 * tertiaryToken. Each alias must stay below the field it reads, or the code will not compile.
 */
public abstract class ColorTokens {
    public static final long surfaceColor = DesignTokens2.surfaceToken;
    public static final long onSurfaceColor = DesignTokens2.onSurfaceToken;
    public static final long primaryColor = onSurfaceColor;
    public static final long secondaryColor = primaryColor;
    public static final long tertiaryColor = DesignTokens2.tertiaryToken;
    public static final long errorColor = secondaryColor;
    public static final long outlineColor = surfaceColor;
    public static final long backgroundColor = errorColor;
    public static final long scrimColor = backgroundColor;
    public static final long disabledColor = scrimColor;
    public static final long inverseColor = tertiaryColor;
    public static final long hoverColor = disabledColor;
    public static final long pressedColor = outlineColor;
    public static final long focusColor = DesignTokens2.focusToken;
    public static final long dragColor = DesignTokens2.dragToken;
    public static final long selectedColor = DesignTokens2.selectedToken;
    public static final long activeColor = DesignTokens2.activeToken;
    public static final long inactiveColor = DesignTokens2.inactiveToken;
    public static final long highlightColor = DesignTokens2.highlightToken;
    public static final long shadowColor = DesignTokens2.shadowToken;
}
