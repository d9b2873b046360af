package unnamed;

/**
 * Opacity sets (the tree's seven steps; Audiothek uses them too) and the Kids typography (placeholder: the
 * shared scale).
 */
public final class ThemePresets {
    private ThemePresets() {
    }

    public static ArdTypography localeKidsTypography() {
        return StylePresets.lightPalette();
    }

    public static ArdTypography kidsTypography() {
        return StylePresets.darkPalette();
    }

    public static OpacityTokens audiothekOpacity() {
        return defaultInsets();
    }

    public static OpacityTokens audiothekOpacityDefault() {
        return defaultPadding();
    }

    /**
        * Each call returns a new instance; defaultPadding holds the same seven values.
        */
    public static OpacityTokens defaultInsets() {
        return new OpacityTokens(0.0F, 0.2F, 0.3F, 0.4F, 0.78F, 0.8F, 1.0F);
    }

    public static OpacityTokens defaultPadding() {
        return new OpacityTokens(0.0F, 0.2F, 0.3F, 0.4F, 0.78F, 0.8F, 1.0F);
    }
}
