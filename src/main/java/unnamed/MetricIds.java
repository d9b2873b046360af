/*
 * Colour token values copied from ThemeTokenValues. Most state variants are aliases of a single
 * base value.
 */
package unnamed;

public abstract class MetricIds {
    public static final long accent = ThemeTokenValues.accentColor;
    public static final long content = ThemeTokenValues.contentColor;
    /**
     * The whole content chain resolves to content: contentPressed, Hovered, Focused, Disabled,
     * Selected and Dragged are all the same value.
     */
    public static final long contentPressed = content;
    public static final long contentHovered = contentPressed;
    public static final long outline = ThemeTokenValues.outlineColor;
    /**
     * Each alias reads only a field declared above it, so textual initialization order gives it
     * the final value.
     */
    public static final long contentFocused = contentHovered;
    /**
     * accentPressed, accentHovered and accentFocused all equal accent.
     */
    public static final long accentPressed = accent;
    public static final long contentDisabled = contentFocused;
    public static final long contentSelected = contentDisabled;
    /**
     * The focused outline is the same value as the plain outline.
     */
    public static final long outlineFocused = outline;
    public static final long accentHovered = accentPressed;
    public static final long contentDragged = contentSelected;
    public static final long accentFocused = accentHovered;
    /**
     * The remaining fields are direct copies of distinct token values.
     */
    public static final long surfaceLow = ThemeTokenValues.surfaceLowColor;
    public static final long surface = ThemeTokenValues.surfaceColor;
    public static final long surfaceHigh = ThemeTokenValues.surfaceHighColor;
    public static final long mutedText = ThemeTokenValues.mutedTextColor;
    public static final long secondaryText = ThemeTokenValues.secondaryTextColor;
    public static final long primaryText = ThemeTokenValues.primaryTextColor;
    public static final long divider = ThemeTokenValues.dividerColor;
}
