/*
 * Holds Material 3 color-scheme keys, opacities and sizes for one component as static constants,
 * set in the static block. Each instance also carries an array of boolean switches. The disabled
 * colors resolve to the same OnSurface key as the content color, and the trailing icon uses the
 * leading icon's OnSurfaceVariant key. Every opacity is 0.38.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class ComponentTokens {
    public static final ColorSchemeKeyTokens ContentColor;
    public static final float ContentOpacity;
    public static final ColorSchemeKeyTokens DisabledContentColor;
    public static final float DisabledContentOpacity;
    public static final ColorSchemeKeyTokens DisabledIconColor;
    public static final float DisabledIconOpacity;
    public static final ColorSchemeKeyTokens DisabledTrailingIconColor;
    public static final ColorSchemeKeyTokens LeadingIconColor;
    public static final float IconSize;
    public static final float TrailingIconSize;
    public static final ColorSchemeKeyTokens TrailingIconColor;

    static {
        // these token references are not stored
        ColorSchemeKeyTokens background = ColorSchemeKeyTokens.Background;
        ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;
        ContentColor = ColorSchemeKeyTokens.OnSurface;
        ContentOpacity = 0.38f;
        // Each alias reads a field assigned earlier in this block. These assignments must stay
        // below the ones they copy; moved above, they would read the field before its value is
        // set.
        DisabledContentColor = ComponentTokens.ContentColor;
        DisabledContentOpacity = 0.38f;
        DisabledIconColor = ComponentTokens.DisabledContentColor;
        DisabledIconOpacity = 0.38f;
        DisabledTrailingIconColor = ComponentTokens.DisabledIconColor;
        TypographyKeyTokens typography = TypographyKeyTokens.BodyLarge;
        LeadingIconColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        IconSize = 24.0f;
        TrailingIconColor = ComponentTokens.LeadingIconColor;
        TrailingIconSize = 24.0f;
    }

    /**
     * One theme's component switches, positional (ComponentPresets gives the sets; nothing reads them one by one).
     */
    public final boolean[] switches;

    /**
     * The varargs array is kept as passed. A caller that hands in its own array shares it with
     * this object, so later writes to that array show here.
     */
    public ComponentTokens(boolean... switches) {
        this.switches = switches;
    }
}
