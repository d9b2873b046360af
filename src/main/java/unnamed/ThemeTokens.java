/*
 * Holds design-system token keys for background, surface, shadow and on-surface colors, corner
 * radius, shadow offset, top bar height and two gap sizes, all set once when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import de.dradefen.apps.ui.design.system.tokens.ArdBorderKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdDisplayKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdShadowKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

public abstract class ThemeTokens {
    /**
     * These fields store token keys, not resolved values; a key becomes a concrete value only when
     * it is passed to a resolver with a composer, as AppBarContent does with DesignTokenResolver.
     */
    public static final ArdColorsKeyTokens backgroundGradientStart;
    public static final ArdColorsKeyTokens surfaceContainerVariant;
    public static final ArdColorsKeyTokens shadowColor;
    public static final ArdColorsKeyTokens onSurfaceColor;
    public static final ArdCornerRadiusKeyTokens cornerRadius;
    public static final ArdShadowKeyTokens shadowOffset;
    public static final ArdSizingKeyTokens topBarHeight;
    public static final ArdSpacingKeyTokens gap08;
    public static final ArdSpacingKeyTokens gap04;

    static {
        ArdBorderKeyTokens borderToken = ArdBorderKeyTokens.BaseBorder00;
        ArdColorsKeyTokens backgroundToken = ArdColorsKeyTokens.Background;
        ColorKt.Color(16777215);
        backgroundGradientStart = ArdColorsKeyTokens.BackgroundGradientStart;
        surfaceContainerVariant = ArdColorsKeyTokens.SurfaceContainerVariant;
        shadowColor = ArdColorsKeyTokens.Shadow;
        onSurfaceColor = ArdColorsKeyTokens.OnSurface;
        cornerRadius = ArdCornerRadiusKeyTokens.BaseCornerRadius999;
        ArdDisplayKeyTokens displayToken = ArdDisplayKeyTokens.ButtonShowBackgroundPattern;
        shadowOffset = ArdShadowKeyTokens.OffsetSpecificsTopBarOffsetRegular;
        topBarHeight = ArdSizingKeyTokens.HeightSpecificsTopBarBase;
        gap08 = ArdSpacingKeyTokens.GapBaseGap08;
        gap04 = ArdSpacingKeyTokens.GapBaseGap04;
    }
}
