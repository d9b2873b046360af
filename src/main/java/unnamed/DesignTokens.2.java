/*
 * Gives short constant names to design-system key tokens for colors, corner radii, opacity, sizing
 * and spacing. Each field stores the token enum constant itself rather than a resolved color or
 * dimension, so the actual value is looked up wherever the token is consumed. The fields are
 * static finals, set in textual order when the class is first initialized.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdDisplayKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdOpacityKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdShadowKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

public abstract class DesignTokens {
    /**
     * Color roles: a surface tint variant, plus the secondary color and its matching on-secondary
     * content color.
     */
    public static final ArdColorsKeyTokens SURFACE_TINT_VARIANT = ArdColorsKeyTokens.SurfaceTintVariant;
    public static final ArdColorsKeyTokens SECONDARY = ArdColorsKeyTokens.Secondary;
    public static final ArdColorsKeyTokens ON_SECONDARY = ArdColorsKeyTokens.OnSecondary;
    /**
     * Two base corner radii, each named after the token's own numeric step.
     */
    public static final ArdCornerRadiusKeyTokens CORNER_RADIUS_08 = ArdCornerRadiusKeyTokens.BaseCornerRadius08;
    public static final ArdCornerRadiusKeyTokens CORNER_RADIUS_04 = ArdCornerRadiusKeyTokens.BaseCornerRadius04;

    static {
        ArdDisplayKeyTokens buttonShowBackgroundPattern = ArdDisplayKeyTokens.ButtonShowBackgroundPattern;
    }

    /**
     * A single base opacity step, referenced by token rather than as a float.
     */
    public static final ArdOpacityKeyTokens OPACITY_80 = ArdOpacityKeyTokens.BaseOpacity80;

    static {
        ArdShadowKeyTokens buttonBlurRegular = ArdShadowKeyTokens.BlurSpecificsButtonBlurRegular;
    }

    /**
     * Widths specific to live-card images in compact, mini and wide layouts, and to the mini
     * live-card teaser.
     */
    public static final ArdSizingKeyTokens LIVE_CARD_IMAGE_COMPACT_WIDTH = ArdSizingKeyTokens.WidthSpecificsLiveCardImageCompact;
    public static final ArdSizingKeyTokens LIVE_CARD_IMAGE_MINI_WIDTH = ArdSizingKeyTokens.WidthSpecificsLiveCardImageMini;
    public static final ArdSizingKeyTokens LIVE_CARD_IMAGE_WIDE_WIDTH = ArdSizingKeyTokens.WidthSpecificsLiveCardImageWide;
    public static final ArdSizingKeyTokens LIVE_CARD_TEASER_MINI_WIDTH = ArdSizingKeyTokens.WidthSpecificsLiveCardTeaserMini;
    /**
     * Spacing tokens come in four groups: base gaps, fixed gaps, base paddings, and the live-card
     * default and empty paddings. Base and fixed gaps are separate tokens even where their numbers
     * match, as with GAP_16 and FIXED_GAP_16.
     */
    public static final ArdSpacingKeyTokens GAP_16 = ArdSpacingKeyTokens.GapBaseGap16;
    public static final ArdSpacingKeyTokens GAP_24 = ArdSpacingKeyTokens.GapBaseGap24;
    public static final ArdSpacingKeyTokens FIXED_GAP_08 = ArdSpacingKeyTokens.GapFixedGap08;
    public static final ArdSpacingKeyTokens FIXED_GAP_16 = ArdSpacingKeyTokens.GapFixedGap16;
    public static final ArdSpacingKeyTokens GAP_12 = ArdSpacingKeyTokens.GapBaseGap12;
    public static final ArdSpacingKeyTokens LIVE_CARD_DEFAULT_PADDING = ArdSpacingKeyTokens.PaddingSpecificLiveCardDefaultBase;
    public static final ArdSpacingKeyTokens PADDING_12 = ArdSpacingKeyTokens.PaddingBasePadding12;
    public static final ArdSpacingKeyTokens PADDING_04 = ArdSpacingKeyTokens.PaddingBasePadding04;
    public static final ArdSpacingKeyTokens LIVE_CARD_EMPTY_PADDING = ArdSpacingKeyTokens.PaddingSpecificLiveCardEmptyBase;
}
