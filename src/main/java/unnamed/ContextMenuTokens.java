/*
 * Collects the design-system tokens a context menu uses: a border, surface and outline colours,
 * corner radii for the menu and its items, and two paddings. All are static fields, read by
 * callers without an instance.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdBackgroundBlurKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdBorderKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdShadowKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

public abstract class ContextMenuTokens {
    public static final ArdBorderKeyTokens borderToken = ArdBorderKeyTokens.FixedBorder03;
    public static final ArdColorsKeyTokens surfaceToken = ArdColorsKeyTokens.SurfaceContainerHigh;
    public static final ArdColorsKeyTokens outlineToken = ArdColorsKeyTokens.OutlineVariant;
    /**
     * The menu body and its items take separate radius tokens, so the two sets of corners can be
     * tuned apart.
     */
    public static final ArdCornerRadiusKeyTokens contextMenuRadius = ArdCornerRadiusKeyTokens.SpecificsContextMenuBase;
    public static final ArdCornerRadiusKeyTokens contextMenuItemRadius = ArdCornerRadiusKeyTokens.SpecificsContextMenuItem;
    public static final ArdSpacingKeyTokens paddingLarge;
    public static final ArdSpacingKeyTokens paddingSmall;

    static {
        ArdBackgroundBlurKeyTokens ardBackgroundBlurKeyTokens = ArdBackgroundBlurKeyTokens.SpecificTagTag;
        ArdShadowKeyTokens shadowToken = ArdShadowKeyTokens.BlurSpecificsButtonBlurRegular;
        ArdSizingKeyTokens sizingToken = ArdSizingKeyTokens.HeightBaseHeight00;
        // The two final padding fields receive their only values here, once, when the class is
        // loaded, so every reader sees the same pair.
        paddingLarge = ArdSpacingKeyTokens.PaddingBasePadding16;
        paddingSmall = ArdSpacingKeyTokens.PaddingBasePadding08;
    }
}
