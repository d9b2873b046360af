/*
 * Collects colour values in two forms. Static aliases map role-named constants onto DesignTokens2
 * tokens, and an immutable palette object has fields filled one to one from its constructor
 * arguments. Several static names copy an earlier static field instead of a token, so a whole
 * chain of names resolves to one token. Nothing here derives or validates a value; every value is
 * passed in or copied.
 */
package unnamed;

public final class ColorTokens {
    /**
     * Static fields are initialised in textual order, and Java rejects a plain-name read of a
     * static field declared further down, so each alias must stay below the field it copies.
     */
    public static final long surfaceColor = DesignTokens2.surfaceToken;
    public static final long onSurfaceColor = DesignTokens2.onSurfaceToken;
    /**
     * primaryColor starts a chain in which secondaryColor, errorColor, backgroundColor,
     * scrimColor, disabledColor and hoverColor each copy a name above them. All seven, plus
     * onSurfaceColor, hold DesignTokens2.onSurfaceToken, so changing that token changes all eight.
     */
    public static final long primaryColor = onSurfaceColor;
    public static final long secondaryColor = primaryColor;
    public static final long tertiaryColor = DesignTokens2.tertiaryToken;
    public static final long errorColor = secondaryColor;
    /**
     * outlineColor and pressedColor, which copies it further down, both hold
     * DesignTokens2.surfaceToken.
     */
    public static final long outlineColor = surfaceColor;
    public static final long backgroundColor = errorColor;
    public static final long scrimColor = backgroundColor;
    public static final long disabledColor = scrimColor;
    /**
     * Same value as tertiaryColor, which is DesignTokens2.tertiaryToken.
     */
    public static final long inverseColor = tertiaryColor;
    public static final long hoverColor = disabledColor;
    public static final long pressedColor = outlineColor;
    /**
     * From here to the end of the static fields, each name reads its own DesignTokens2 token and
     * copies no other name.
     */
    public static final long focusColor = DesignTokens2.focusToken;
    public static final long dragColor = DesignTokens2.dragToken;
    public static final long selectedColor = DesignTokens2.selectedToken;
    public static final long activeColor = DesignTokens2.activeToken;
    public static final long inactiveColor = DesignTokens2.inactiveToken;
    public static final long highlightColor = DesignTokens2.highlightToken;
    public static final long shadowColor = DesignTokens2.shadowToken;

    /**
     * One palette: a colour (Compose Color bits, sRGB) for each ArdColorsKeyTokens key, in key order, given positionally
     * to the constructor. KidsPalettes.resolveColor reads them by key.
     */
    public final long background;
    public final long backgroundGradientStart;
    public final long backgroundGradientEnd;
    public final long backgroundTransparent;
    public final long onBackground;
    public final long onBackgroundTint;
    public final long onBackgroundTintVariant;
    public final long overlay;
    public final long overlayVariant;
    public final long shadow;
    public final long shadowVariant;
    public final long surface;
    public final long surfaceTint;
    public final long surfaceTintVariant;
    public final long surfaceContainer;
    public final long surfaceContainerTint;
    public final long surfaceContainerVariant;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighInvers;
    public final long surfaceContainerHighest;
    /**
     * The stateLayer fields come in Hover, Active, Pressed triplets, placed after the field whose
     * name they share; the constructor takes them in the same triplet order.
     */
    public final long stateLayerSurfaceHover;
    public final long stateLayerSurfaceActive;
    public final long stateLayerSurfacePressed;
    public final long onSurface;
    public final long onSurfaceFixed;
    public final long onSurfaceVariant;
    public final long onSurfaceInvers;
    public final long onSurfaceInversFixed;
    public final long onSurfaceTint;
    public final long onSurfaceTintVariant;
    public final long outline;
    public final long outlineVariant;
    public final long focused;
    public final long onFocused;
    public final long onFocusedTint;
    public final long hoverTemporary;
    public final long teaserHoverTemporary;
    public final long primary;
    public final long stateLayerPrimaryHover;
    public final long stateLayerPrimaryActive;
    public final long stateLayerPrimaryPressed;
    public final long onPrimary;
    public final long onPrimaryTint;
    public final long primaryInvers;
    public final long onPrimaryInvers;
    public final long primaryVariant;
    public final long stateLayerPrimaryVariantHover;
    public final long stateLayerPrimaryVariantActive;
    public final long stateLayerPrimaryVariantPressed;
    public final long onPrimaryVariant;
    public final long onPrimaryVariantTint;
    public final long primaryVariantInvers;
    public final long stateLayerPrimaryVariantInversHover;
    public final long stateLayerPrimaryVariantInversActive;
    public final long stateLayerPrimaryVariantInversPressed;
    public final long onPrimaryVariantInvers;
    public final long secondary;
    public final long stateLayerSecondaryHover;
    public final long stateLayerSecondaryActive;
    public final long stateLayerSecondaryPressed;
    public final long onSecondary;
    public final long secondaryVariant;
    public final long stateLayerSecondaryVariantHover;
    public final long stateLayerSecondaryVariantActive;
    public final long stateLayerSecondaryVariantPressed;
    public final long onSecondaryVariant;
    public final long onSecondaryVariantTint;
    public final long tertiary;
    public final long stateLayerTertiaryHover;
    public final long stateLayerTertiaryActive;
    public final long stateLayerTertiaryPressed;
    public final long onTertiary;
    public final long tertiaryVariant;
    public final long onTertiaryVariant;
    public final long neutral;
    public final long stateLayerNeutralHover;
    public final long stateLayerNeutralActive;
    public final long stateLayerNeutralPressed;
    public final long onNeutral;
    public final long neutralFixed;
    public final long stateLayerNeutralFixedHover;
    public final long stateLayerNeutralFixedActive;
    public final long stateLayerNeutralFixedPressed;
    public final long onNeutralFixed;
    public final long neutralFixedVariant;
    public final long onNeutralFixedVariant;
    public final long logo;
    public final long logoInvers;
    /**
     * The numbered accent and brand slots are distinguished only by position and number; the
     * constructor takes them in ascending order.
     */
    public final long accent01;
    public final long accent02;
    public final long accent03;
    public final long accent04;
    public final long accent05;
    public final long accent06;
    public final long onAccent;
    public final long onAccentInvers;
    public final long brand01;
    public final long brand02;
    public final long brand03;
    public final long brand04;
    /**
     * These two close the parameter list; a field added after them must also be the last
     * constructor parameter and assignment.
     */
    public final long livePlayerOnly;
    public final long primaryPlayerOnly;

    /**
     * Every parameter is a long and all are taken by position, so a call that swaps or shifts two
     * arguments still compiles and puts a colour in the wrong field. A new field needs its
     * parameter and assignment at the same position as its declaration.
     */
    public ColorTokens(
            long background, long backgroundGradientStart, long backgroundGradientEnd, long backgroundTransparent,
            long onBackground, long onBackgroundTint, long onBackgroundTintVariant, long overlay, long overlayVariant,
            long shadow, long shadowVariant, long surface, long surfaceTint, long surfaceTintVariant, long
            surfaceContainer, long surfaceContainerTint, long surfaceContainerVariant, long surfaceContainerHigh, long
            surfaceContainerHighInvers, long surfaceContainerHighest, long stateLayerSurfaceHover, long
            stateLayerSurfaceActive, long stateLayerSurfacePressed, long onSurface, long onSurfaceFixed, long
            onSurfaceVariant, long onSurfaceInvers, long onSurfaceInversFixed, long onSurfaceTint, long
            onSurfaceTintVariant, long outline, long outlineVariant, long focused, long onFocused, long onFocusedTint,
            long hoverTemporary, long teaserHoverTemporary, long primary, long stateLayerPrimaryHover, long
            stateLayerPrimaryActive, long stateLayerPrimaryPressed, long onPrimary, long onPrimaryTint, long
            primaryInvers, long onPrimaryInvers, long primaryVariant, long stateLayerPrimaryVariantHover, long
            stateLayerPrimaryVariantActive, long stateLayerPrimaryVariantPressed, long onPrimaryVariant, long
            onPrimaryVariantTint, long primaryVariantInvers, long stateLayerPrimaryVariantInversHover, long
            stateLayerPrimaryVariantInversActive, long stateLayerPrimaryVariantInversPressed, long
            onPrimaryVariantInvers, long secondary, long stateLayerSecondaryHover, long stateLayerSecondaryActive,
            long stateLayerSecondaryPressed, long onSecondary, long secondaryVariant, long
            stateLayerSecondaryVariantHover, long stateLayerSecondaryVariantActive, long
            stateLayerSecondaryVariantPressed, long onSecondaryVariant, long onSecondaryVariantTint, long tertiary,
            long stateLayerTertiaryHover, long stateLayerTertiaryActive, long stateLayerTertiaryPressed, long
            onTertiary, long tertiaryVariant, long onTertiaryVariant, long neutral, long stateLayerNeutralHover, long
            stateLayerNeutralActive, long stateLayerNeutralPressed, long onNeutral, long neutralFixed, long
            stateLayerNeutralFixedHover, long stateLayerNeutralFixedActive, long stateLayerNeutralFixedPressed, long
            onNeutralFixed, long neutralFixedVariant, long onNeutralFixedVariant, long logo, long logoInvers, long
            accent01, long accent02, long accent03, long accent04, long accent05, long accent06, long onAccent, long
            onAccentInvers, long brand01, long brand02, long brand03, long brand04, long livePlayerOnly, long
            primaryPlayerOnly) {
        // Each assignment stores its namesake parameter unchanged, with no check or conversion.
        this.background = background;
        this.backgroundGradientStart = backgroundGradientStart;
        this.backgroundGradientEnd = backgroundGradientEnd;
        this.backgroundTransparent = backgroundTransparent;
        this.onBackground = onBackground;
        this.onBackgroundTint = onBackgroundTint;
        this.onBackgroundTintVariant = onBackgroundTintVariant;
        this.overlay = overlay;
        this.overlayVariant = overlayVariant;
        this.shadow = shadow;
        this.shadowVariant = shadowVariant;
        this.surface = surface;
        this.surfaceTint = surfaceTint;
        this.surfaceTintVariant = surfaceTintVariant;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerTint = surfaceContainerTint;
        this.surfaceContainerVariant = surfaceContainerVariant;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighInvers = surfaceContainerHighInvers;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.stateLayerSurfaceHover = stateLayerSurfaceHover;
        this.stateLayerSurfaceActive = stateLayerSurfaceActive;
        this.stateLayerSurfacePressed = stateLayerSurfacePressed;
        this.onSurface = onSurface;
        this.onSurfaceFixed = onSurfaceFixed;
        this.onSurfaceVariant = onSurfaceVariant;
        this.onSurfaceInvers = onSurfaceInvers;
        this.onSurfaceInversFixed = onSurfaceInversFixed;
        this.onSurfaceTint = onSurfaceTint;
        this.onSurfaceTintVariant = onSurfaceTintVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.focused = focused;
        this.onFocused = onFocused;
        this.onFocusedTint = onFocusedTint;
        this.hoverTemporary = hoverTemporary;
        this.teaserHoverTemporary = teaserHoverTemporary;
        this.primary = primary;
        this.stateLayerPrimaryHover = stateLayerPrimaryHover;
        this.stateLayerPrimaryActive = stateLayerPrimaryActive;
        this.stateLayerPrimaryPressed = stateLayerPrimaryPressed;
        this.onPrimary = onPrimary;
        this.onPrimaryTint = onPrimaryTint;
        this.primaryInvers = primaryInvers;
        this.onPrimaryInvers = onPrimaryInvers;
        this.primaryVariant = primaryVariant;
        this.stateLayerPrimaryVariantHover = stateLayerPrimaryVariantHover;
        this.stateLayerPrimaryVariantActive = stateLayerPrimaryVariantActive;
        this.stateLayerPrimaryVariantPressed = stateLayerPrimaryVariantPressed;
        this.onPrimaryVariant = onPrimaryVariant;
        this.onPrimaryVariantTint = onPrimaryVariantTint;
        this.primaryVariantInvers = primaryVariantInvers;
        this.stateLayerPrimaryVariantInversHover = stateLayerPrimaryVariantInversHover;
        this.stateLayerPrimaryVariantInversActive = stateLayerPrimaryVariantInversActive;
        this.stateLayerPrimaryVariantInversPressed = stateLayerPrimaryVariantInversPressed;
        this.onPrimaryVariantInvers = onPrimaryVariantInvers;
        this.secondary = secondary;
        this.stateLayerSecondaryHover = stateLayerSecondaryHover;
        this.stateLayerSecondaryActive = stateLayerSecondaryActive;
        this.stateLayerSecondaryPressed = stateLayerSecondaryPressed;
        this.onSecondary = onSecondary;
        this.secondaryVariant = secondaryVariant;
        this.stateLayerSecondaryVariantHover = stateLayerSecondaryVariantHover;
        this.stateLayerSecondaryVariantActive = stateLayerSecondaryVariantActive;
        this.stateLayerSecondaryVariantPressed = stateLayerSecondaryVariantPressed;
        this.onSecondaryVariant = onSecondaryVariant;
        this.onSecondaryVariantTint = onSecondaryVariantTint;
        this.tertiary = tertiary;
        this.stateLayerTertiaryHover = stateLayerTertiaryHover;
        this.stateLayerTertiaryActive = stateLayerTertiaryActive;
        this.stateLayerTertiaryPressed = stateLayerTertiaryPressed;
        this.onTertiary = onTertiary;
        this.tertiaryVariant = tertiaryVariant;
        this.onTertiaryVariant = onTertiaryVariant;
        this.neutral = neutral;
        this.stateLayerNeutralHover = stateLayerNeutralHover;
        this.stateLayerNeutralActive = stateLayerNeutralActive;
        this.stateLayerNeutralPressed = stateLayerNeutralPressed;
        this.onNeutral = onNeutral;
        this.neutralFixed = neutralFixed;
        this.stateLayerNeutralFixedHover = stateLayerNeutralFixedHover;
        this.stateLayerNeutralFixedActive = stateLayerNeutralFixedActive;
        this.stateLayerNeutralFixedPressed = stateLayerNeutralFixedPressed;
        this.onNeutralFixed = onNeutralFixed;
        this.neutralFixedVariant = neutralFixedVariant;
        this.onNeutralFixedVariant = onNeutralFixedVariant;
        this.logo = logo;
        this.logoInvers = logoInvers;
        this.accent01 = accent01;
        this.accent02 = accent02;
        this.accent03 = accent03;
        this.accent04 = accent04;
        this.accent05 = accent05;
        this.accent06 = accent06;
        this.onAccent = onAccent;
        this.onAccentInvers = onAccentInvers;
        this.brand01 = brand01;
        this.brand02 = brand02;
        this.brand03 = brand03;
        this.brand04 = brand04;
        this.livePlayerOnly = livePlayerOnly;
        this.primaryPlayerOnly = primaryPlayerOnly;
    }
}
