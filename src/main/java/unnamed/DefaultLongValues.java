/*
 * Long constants taken from DesignTokens2, many of them aliases of a few source values. Several
 * names share one value through chains of earlier constants.
 */
package unnamed;

public abstract class DefaultLongValues {
    public static final long primary = DesignTokens2.primaryColor;
    public static final long primaryVariant = DesignTokens2.primaryVariantColor;
    /**
     * primaryContainer, secondary, surface, onSecondary, onBackground, onSurface and onError all
     * follow this chain back to DesignTokens2.primaryVariantColor.
     */
    public static final long primaryContainer = primaryVariant;
    public static final long secondary = primaryContainer;
    public static final long background = DesignTokens2.backgroundColor;
    public static final long surface = secondary;
    /**
     * onPrimary, error and outline all resolve to DesignTokens2.primaryColor.
     */
    public static final long onPrimary = primary;
    public static final long onSecondary = surface;
    public static final long onBackground = onSecondary;
    public static final long onSurface = onBackground;
    public static final long error = onPrimary;
    public static final long onError = onSurface;
    public static final long outline = error;
    public static final long hintText = DesignTokens2.hintTextColor;
    public static final long labelText = DesignTokens2.labelTextColor;
    public static final long bodyText = DesignTokens2.bodyTextColor;
    public static final long titleText = DesignTokens2.titleTextColor;
    public static final long subtitleText = DesignTokens2.subtitleTextColor;
    public static final long captionText = DesignTokens2.captionTextColor;
    public static final long overlayText = DesignTokens2.overlayTextColor;
}
