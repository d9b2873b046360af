/*
 * Static table of color longs. Many entries alias earlier entries instead of reading Constants
 * directly, so they follow whatever their source holds.
 */
package unnamed;

public abstract class ThemeColors4 {

    public static final long colorSurface =  Constants.SURFACE;
    public static final long colorOnSurface = Constants.ON_SURFACE;
    /**
     * colorOutline, colorPrimary, colorTertiary, colorOnError, colorInverse, colorScrim and
     * colorHighlight all resolve through this chain to Constants.ON_SURFACE.
     */
    public static final long colorOutline =  colorOnSurface;
    public static final long colorPrimary = colorOutline;
    public static final long colorSecondary =  Constants.SECONDARY;
    public static final long colorTertiary = colorPrimary;
    public static final long colorError =  Constants.ERROR;
    public static final long colorOnError = colorTertiary;
    public static final long colorInverse = colorOnError;
    public static final long colorScrim = colorInverse;
    /**
     * colorBackdrop equals colorSurface and colorShadow equals colorError. Each alias names a
     * field declared above it, because Java rejects forward references by simple name in these
     * initializers.
     */
    public static final long colorBackdrop = colorSurface;
    public static final long colorHighlight = colorScrim;
    public static final long colorShadow = colorError;
    public static final long colorDisabled =  Constants.DISABLED;
    public static final long colorHover =  Constants.HOVER;
    public static final long colorPressed =  Constants.PRESSED;
    public static final long colorFocus = Constants.FOCUS;
    public static final long colorSelected =  Constants.SELECTED;
    public static final long colorChecked = Constants.CHECKED;
    public static final long colorTrack =  Constants.TRACK;

}
