/*
 * Builds the app's typography and shadow presets as new objects on each call. lightPalette and
 * darkPalette read the seventeen styles from TextStylesLight or TextStylesDark into an
 * ArdTypography. The two Audiothek accessors pick one of them. shadow and shadowDefault each build
 * a ShadowTokens from a fixed list of floats.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * Typography (one scale on the default font family, TextStylesLight/TextStylesDark) and shadow sets (the tree's
 * values, used for Audiothek too).
 */
public final class StylePresets {
    private StylePresets() {
    }

    /**
     * Despite the locale name, this returns the light scale.
     */
    public static ArdTypography localeAudiothekTypography() {
        return lightPalette();
    }

    /**
     * Returns the dark scale.
     */
    public static ArdTypography audiothekTypography() {
        return darkPalette();
    }

    public static ShadowTokens shadow() {
        return defaultSpacing();
    }

    public static ShadowTokens shadowDefault() {
        return defaultSpacingAlt();
    }

    /**
     * The styles are passed by position in ArdTypography's constructor order, from h1 through
     * overline. All seventeen are TextStyle, so a misordered argument still compiles but swaps two
     * roles.
     */
    public static ArdTypography lightPalette() {
        TextStyle h1 = TextStylesLight.h1;
        TextStyle h2 = TextStylesLight.h2;
        TextStyle h3 = TextStylesLight.h3;
        TextStyle h4 = TextStylesLight.h4;
        TextStyle h5 = TextStylesLight.h5;
        TextStyle h6 = TextStylesLight.h6;
        TextStyle subtitle1 = TextStylesLight.subtitle1;
        TextStyle subtitle2 = TextStylesLight.subtitle2;
        TextStyle body1 = TextStylesLight.body1;
        TextStyle body2 = TextStylesLight.body2;
        TextStyle body3 = TextStylesLight.body3;
        TextStyle caption1 = TextStylesLight.caption1;
        TextStyle caption2 = TextStylesLight.caption2;
        TextStyle label1 = TextStylesLight.label1;
        TextStyle label2 = TextStylesLight.label2;
        TextStyle button = TextStylesLight.button;
        TextStyle overline = TextStylesLight.overline;
        return new ArdTypography(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, body3, caption1, caption2,
              label1, label2, button, overline);
    }

    /**
     * Same order as lightPalette, so keep the two methods in step when the scale changes.
     */
    public static ArdTypography darkPalette() {
        TextStyle h1 = TextStylesDark.h1;
        TextStyle h2 = TextStylesDark.h2;
        TextStyle h3 = TextStylesDark.h3;
        TextStyle h4 = TextStylesDark.h4;
        TextStyle h5 = TextStylesDark.h5;
        TextStyle h6 = TextStylesDark.h6;
        TextStyle subtitle1 = TextStylesDark.subtitle1;
        TextStyle subtitle2 = TextStylesDark.subtitle2;
        TextStyle body1 = TextStylesDark.body1;
        TextStyle body2 = TextStylesDark.body2;
        TextStyle body3 = TextStylesDark.body3;
        TextStyle caption1 = TextStylesDark.caption1;
        TextStyle caption2 = TextStylesDark.caption2;
        TextStyle label1 = TextStylesDark.label1;
        TextStyle label2 = TextStylesDark.label2;
        TextStyle button = TextStylesDark.button;
        TextStyle overline = TextStylesDark.overline;
        return new ArdTypography(h1, h2, h3, h4, h5, h6, subtitle1, subtitle2, body1, body2, body3, caption1, caption2,
              label1, label2, button, overline);
    }

    /**
     * Thirty-three floats are passed by position, and each value's role follows ShadowTokens'
     * parameter order. Adding, removing or reordering one shifts every later value.
     */
    public static ShadowTokens defaultSpacing() {
        return new ShadowTokens(0.0F, 4.0F, 0.0F, 0.0F, 120.0F, 4.0F, 0.0F, 4.0F, 0.0F, 16.0F, 0.0F, 8.0F, 8.0F, 16.0F, 120.0F,
                0.0F, 2.0F, 2.0F, 0.0F, 16.0F, 24.0F, 2.0F, 0.0F, 2.0F, 0.0F, 8.0F, 0.0F, 2.0F, 2.0F, 16.0F, 24.0F,
                0.0F, 0.0F);
    }

    /**
     * Holds exactly the same thirty-three values as defaultSpacing, so shadow and shadowDefault
     * currently yield equal sets. Editing one method leaves the other unchanged.
     */
    public static ShadowTokens defaultSpacingAlt() {
        return new ShadowTokens(0.0F, 4.0F, 0.0F, 0.0F, 120.0F, 4.0F, 0.0F, 4.0F, 0.0F, 16.0F, 0.0F, 8.0F, 8.0F, 16.0F, 120.0F,
                0.0F, 2.0F, 2.0F, 0.0F, 16.0F, 24.0F, 2.0F, 0.0F, 2.0F, 0.0F, 8.0F, 0.0F, 2.0F, 2.0F, 16.0F, 24.0F,
                0.0F, 0.0F);
    }
}
