/*
 * Color tokens for selection states, all taken from DesignTokens2. Through the chained
 * assignments, every unselected state, icon colors included, equals contentColor. Every selected
 * state, selectedIconColor included, equals accentColor. The disabled, disabled selected, overlay
 * and outline tokens each map to their own DesignTokens2 entry.
 */
package unnamed;

public abstract class ColorTokens9 {
    public static final long selectedColor = DesignTokens2.accentColor;
    public static final long unselectedColor = DesignTokens2.contentColor;
    public static final long unselectedFocusColor = unselectedColor;
    public static final long unselectedHoverColor = unselectedFocusColor;
    public static final long disabledColor = DesignTokens2.disabledContentColor;
    public static final long unselectedPressedColor = unselectedHoverColor;
    public static final long selectedFocusColor = selectedColor;
    public static final long unselectedIconColor = unselectedPressedColor;
    public static final long unselectedIconFocusColor = unselectedIconColor;
    public static final long unselectedIconHoverColor = unselectedIconFocusColor;
    public static final long selectedHoverColor = selectedFocusColor;
    public static final long unselectedIconPressedColor = unselectedIconHoverColor;
    public static final long selectedPressedColor = selectedHoverColor;
    public static final long disabledSelectedColor = DesignTokens2.disabledAccentColor;
    public static final long overlayColor = DesignTokens2.overlayColor;
    public static final long outlineColor = DesignTokens2.outlineColor;
    /**
     * Although it is declared last, this still resolves to accentColor through
     * selectedPressedColor, selectedHoverColor and selectedFocusColor.
     */
    public static final long selectedIconColor = selectedPressedColor;
}
