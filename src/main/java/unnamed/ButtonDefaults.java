/*
 * Supplies default button metrics and colors for Compose buttons. A static initializer fixes the
 * padding and the two heights once, when the class loads. buttonColors and getTextColors read the
 * ColorScheme2 from the current composition through COLOR_SCHEME, take the filled or outlined
 * ButtonColors cached on that scheme, and copy them with the caller's colors. The cache lives on
 * each ColorScheme2 object, which builds its colors on the first request and reuses them
 * afterwards.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ButtonDefaults {

    public static final PaddingValues buttonPadding;

    public static final float buttonHeight;

    public static final float smallButtonHeight;

    static {
        float start = ButtonSpacingTokens.START;
        float end = ButtonSpacingTokens.END;
        int sizeValue = ButtonSizeConfig.value;
        // Start and end padding come from ButtonSpacingTokens, and top and bottom are fixed at 8;
        // the non-negative check below runs only after this field is assigned.
        buttonPadding = new PaddingValues(start, 8.0F, end, 8.0F);
        int zero = 0;
        if ((end >= 0.0F ? 1 : 0) == 0) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
        new PaddingValues(12.0F, 8.0F, 12.0F, 8.0F);
        if (((8.0F >= 0.0F ? 1 : 0) & (8.0F >= 0.0F ? 1 : zero)) == 0) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
        buttonHeight = 58.0F;
        smallButtonHeight = 40.0F;
    }

    /**
     * Bits 4 and 8 of {@code value} select the unspecified color for the disabled colors.
     */
    public static ButtonColors buttonColors(
            long containerColor,
            long contentColor,
            long disabledContainerColor,
            long disabledContentColor,
            Composer composer,
            int value
    ) {
        // Worked case: value 12 sets bits 4 and 8, so both disabled colors are replaced by
        // ColorConstants.UNSPECIFIED before the copy, and the caller's disabled colors are
        // dropped.
        if ((value & 4) != 0) {
            disabledContainerColor = ColorConstants.UNSPECIFIED;
        }

        if ((value & 8) != 0) {
            disabledContentColor = ColorConstants.UNSPECIFIED;
        }

        ProvidableCompositionLocal colorSchemeProvider = ColorLocals.COLOR_SCHEME;
        Composer colorScheme = (Composer)composer;
        // consume returns whatever the nearest COLOR_SCHEME provider supplies in this composition,
        // and the cast below throws ClassCastException if that is not a ColorScheme2.
        Object fontFamilyResolver = colorScheme.consume(colorSchemeProvider);

        // Starts from the filled defaults cached on the scheme and passes the four colors, after
        // the bit handling above, to copy.
        return getFilledColors((ColorScheme2)fontFamilyResolver).copy(
                containerColor,
                contentColor,
                disabledContainerColor,
                disabledContentColor
        );
    }

    /**
     * Bits 1, 2 and 4 of {@code value} zero the first three values; bit 8 selects the token default for the fourth.
     */
    public static FiveFloats createButtonPadding(float start, float top, float end, float bottom, int value) {
        // Worked case: value 9 sets bits 1 and 8, so start becomes 0 and bottom becomes
        // ButtonTokens.HoverElevation, while top and end keep the values passed in.
        if ((value & 1) != 0) {
            ColorSchemeKeyTokens containerColor = ButtonTokens.ContainerColor;
            start = 0.0F;
        }
        if ((value & 2) != 0) {
            ColorSchemeKeyTokens containerColor = ButtonTokens.ContainerColor;
            top = 0.0F;
        }
        if ((value & 4) != 0) {
            ColorSchemeKeyTokens containerColor = ButtonTokens.ContainerColor;
            end = 0.0F;
        }
        if ((value & 8) != 0) {
            bottom = ButtonTokens.HoverElevation;
        }
        if ((value & 0x10) != 0) {
            ColorSchemeKeyTokens containerColor = ButtonTokens.ContainerColor;
        }

        // The fifth value is always 0, whatever the bits are.
        return new FiveFloats(start, top, end, bottom, 0.0F);
    }

    /**
     * Returns the cached filled button colors, creating them on first use.
     */
    public static ButtonColors getFilledColors(ColorScheme2 colorScheme) {
        // The cache sits on the given scheme instance, so each ColorScheme2 builds its own filled
        // colors the first time it is asked.
        ButtonColors cached = colorScheme.cachedButtonColors;
        if (cached == null) {
            // Each disabled color is the token color with its token opacity applied through
            // applyAlpha; the enabled colors are resolved without any alpha change.
            cached = new ButtonColors(
                    ColorLocals.resolveColor(colorScheme, ButtonTokens.ContainerColor),
                    ColorLocals.resolveColor(colorScheme, ButtonTokens.ContentColor),
                    ColorConstants.applyAlpha(
                            ButtonTokens.DisabledContainerOpacity,
                            ColorLocals.resolveColor(colorScheme, ButtonTokens.DisabledContainerColor)
                    ),
                    ColorConstants.applyAlpha(
                            ButtonTokens.DisabledContentOpacity,
                            ColorLocals.resolveColor(colorScheme, ButtonTokens.DisabledContentColor)
                    )
            );
            // Later calls with the same scheme return this instance without resolving the colors
            // again.
            colorScheme.cachedButtonColors = cached;
        }

        return cached;
    }

    /**
     * Returns the cached outlined button colors, creating them on first use.
     */
    public static ButtonColors getOutlinedColors(ColorScheme2 value) {
        ButtonColors buttonColors = value.cachedOutlinedButtonColors;
        if (buttonColors == null) {
            // Outlined defaults use a transparent container in both states, the Primary color for
            // content, and the outline color at its disabled opacity for disabled content.
            buttonColors = new ButtonColors(
                    ColorConstants.TRANSPARENT,
                    ColorLocals.resolveColor(value, ColorSchemeKeyTokens.Primary),
                    ColorConstants.TRANSPARENT,
                    ColorConstants.applyAlpha(
                            OutlinedButtonTokens.DisabledOutlineOpacity,
                            ColorLocals.resolveColor(value, OutlinedButtonTokens.OutlineColor)
                    )
            );

            value.cachedOutlinedButtonColors = (ButtonColors)buttonColors;
        }

        return (ButtonColors)buttonColors;
    }

    /**
     * Copies the outlined defaults with UNSPECIFIED for both container colors, textColor as the
     * enabled content color and themeColor as the disabled content color.
     */
    public static ButtonColors getTextColors(long textColor, long themeColor, Composer composer) {
        long unspecified = ColorConstants.UNSPECIFIED;
        ProvidableCompositionLocal colorSchemeProvider = ColorLocals.COLOR_SCHEME;
        Composer colorScheme = (Composer)composer;
        Object fontFamilyResolver = colorScheme.consume(colorSchemeProvider);

        return getOutlinedColors((ColorScheme2)fontFamilyResolver).copy(
                unspecified,
                textColor,
                unspecified,
                themeColor
        );
    }
}
