/*
 * Gathers three design-token constants, one corner radius and two spacing tokens used for gap and
 * padding. All three are assigned once, when the class loads.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

public abstract class DesignTokens5 {
    public static final ArdCornerRadiusKeyTokens cornerRadius;
    public static final ArdSpacingKeyTokens gap;
    public static final ArdSpacingKeyTokens padding;

    static {
        ArdColorsKeyTokens surfaceContainer = ArdColorsKeyTokens.SurfaceContainer;
        cornerRadius = ArdCornerRadiusKeyTokens.BaseCornerRadius08;
        gap = ArdSpacingKeyTokens.GapBaseGap12;
        padding = ArdSpacingKeyTokens.PaddingBasePadding16;
    }
}
