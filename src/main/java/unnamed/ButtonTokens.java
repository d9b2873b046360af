/*
 * Static table of design-system tokens for buttons: two heights, a full corner radius, four
 * paddings, icon size, spacing, label typography, border, shadow and a background-pattern display
 * key. Every value is fixed once during class initialization, taken from the Ard token enums and
 * ButtonTokenDefaults. All fields are final.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdBorderKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdDisplayKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdShadowKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;

public abstract class ButtonTokens {
    public static final ArdDisplayKeyTokens BACKGROUND_PATTERN;
    public static final ArdBorderKeyTokens BORDER;
    public static final ArdSizingKeyTokens HEIGHT_40;
    public static final ArdSizingKeyTokens HEIGHT_48;
    public static final ArdSizingKeyTokens ICON_SIZE;
    public static final ArdTypographyKeyTokens LABEL_TYPOGRAPHY;
    public static final PaddingToken PADDING_LARGE_A;
    public static final PaddingToken PADDING_LARGE_B;
    public static final PaddingToken PADDING_SMALL_A;
    public static final PaddingToken PADDING_SMALL_B;
    public static final CornerShapeToken RADIUS_FULL;
    public static final ArdShadowKeyTokens SHADOW;
    public static final ArdSpacingKeyTokens SPACING;

    static {
        // The two spacing values are read once here and shared by every padding token below.
        ArdSpacingKeyTokens horizontalPadding = ButtonTokenDefaults.spacingButtonPaddingLr;
        ArdSpacingKeyTokens verticalPadding = ButtonTokenDefaults.spacingButtonPaddingTb;
        HEIGHT_48 = ArdSizingKeyTokens.HeightBaseHeight48;
        HEIGHT_40 = ArdSizingKeyTokens.HeightBaseHeight40;
        // RADIUS_FULL wraps the BaseCornerRadius999 key in a CornerShapeToken instead of storing
        // the raw key as most other fields do.
        RADIUS_FULL = new CornerShapeToken(ArdCornerRadiusKeyTokens.BaseCornerRadius999);
        // All four padding tokens get the same arguments in the same order (horizontal, vertical,
        // horizontal, vertical), so their contents are equal. Giving one variant its own padding
        // means changing only its call here.
        PADDING_SMALL_A = PaddingTokens.of(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        PADDING_SMALL_B = PaddingTokens.of(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        PADDING_LARGE_A = PaddingTokens.of(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        PADDING_LARGE_B = PaddingTokens.of(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        ICON_SIZE = ArdSizingKeyTokens.HeightSpecificsIconXs;
        SPACING = ButtonTokenDefaults.spacingPadding08Alias;
        LABEL_TYPOGRAPHY = ArdTypographyKeyTokens.Label01;
        BORDER = ButtonTokenDefaults.borderSpecificsButtonBase;
        SHADOW = ButtonTokenDefaults.shadowButtonOffset;
        BACKGROUND_PATTERN = ArdDisplayKeyTokens.ButtonShowBackgroundPattern;
    }
}
