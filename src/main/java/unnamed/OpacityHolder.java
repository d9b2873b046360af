package unnamed;

/**
 * Kids opacity sets (placeholders: the shared seven steps).
 */
public final class OpacityHolder {
    private OpacityHolder() {
    }

    public static OpacityTokens kidsOpacity() {
        return ThemePresets.defaultInsets();
    }

    public static OpacityTokens kidsOpacityDefault() {
        return ThemePresets.defaultPadding();
    }
}
