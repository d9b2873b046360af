/*
 * Exposes the type tokens' styles and spacing as static constants, copied once when this class
 * initializes.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final TypeStyle bodyStyle;
    public static final TypeStyle captionStyle;
    public static final TypeStyle displayStyle;
    public static final TypeStyle headlineStyle;
    public static final TypeStyle labelStyle;
    public static final TypeStyle overlineStyle;
    public static final SpacingValue spacing;
    public static final TypeStyle subtitleStyle;
    public static final TypeStyle titleStyle;
    static {
        // The first read of TypeTokens triggers its initialization, so these fields take whatever
        // values it holds by then.
        displayStyle = TypeTokens.DISPLAY;
        headlineStyle = TypeTokens.HEADLINE;
        titleStyle = TypeTokens.TITLE;
        subtitleStyle = TypeTokens.SUBTITLE;
        bodyStyle = TypeTokens.BODY;
        captionStyle = TypeTokens.CAPTION;
        overlineStyle = TypeTokens.OVERLINE;
        labelStyle = TypeTokens.LABEL;
        spacing = TypeTokens.SPACING;
        CornerShapes.percent(100);
    }
}
