/*
 * Wraps one deferred composable call in a Function2 of composer and flags, choosing at invoke time
 * between ThemedComposables.ThemedContent and DesignTokenResolver.ProvideThemeValues. The four
 * public constructors fill separate field sets through the private one: the setting constructors
 * leave every token null and scale at 0, and the token constructors leave themeSetting null.
 * invoke tests themeSetting first and restart second, which gives four paths.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A call of DesignTokenResolver.ProvideThemeValues with the sets ProvideThemeSetting built: as ProvideThemeSetting's content
 * (skipped when nothing changed), or as ProvideThemeValues' own restart (with the caller's flags, forced). Or a call
 * of ThemedComposables.ThemedContent with a setting and content: as the content of a theme (tagged by a byte), or as
 * ThemedContent's own restart (with the caller's int flags).
 */
public final class ThemeContentLambda implements Function2 {
    /**
     * The token fields are read only on the ProvideThemeValues paths, which is why the setting
     * constructors may leave them null.
     */
    private final ArdTypography typography;
    private final ColorTokens colors;
    private final ArdCornerRadius cornerRadius;
    private final BorderTokens border;
    private final ShadowTokens shadow;
    private final SpacingTokens spacing;
    private final SizingTokens sizing;
    private final LayerBlurTokens layerBlur;
    private final LayerOffsetTokens layerOffset;
    private final LayoutGridTokens layoutGrid;
    private final ComponentTokens component;
    private final OpacityTokens opacity;
    private final float scale;
    private final WordingResolver wordingResolver;
    private final ExtraTokens extra;
    private final ComposableLambda content;
    /**
     * Holds the caller's flags, read only on restart paths; it is 0 where the constructor takes no
     * flags.
     */
    private final int changedFlags;
    private final boolean restart;
    private final ThemeSetting themeSetting;

    /**
     * The tag byte is not stored; it only gives this overload a signature apart from the int one,
     * so a byte builds the content path and an int the restart path.
     */
    public ThemeContentLambda(ThemeSetting themeSetting, ComposableLambda content, byte tag) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 0f, null, null, content, 0, false, themeSetting);
    }

    public ThemeContentLambda(ThemeSetting themeSetting, ComposableLambda content, int changedFlags) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 0f, null, null, content, changedFlags, true, themeSetting);
    }

    /**
     * Stores the flags with restart set to true, so invoke replays ProvideThemeValues instead of
     * testing for a skip.
     */
    public ThemeContentLambda(ArdTypography typography, ColorTokens colors, ArdCornerRadius cornerRadius, BorderTokens border, ShadowTokens shadow, SpacingTokens spacing, SizingTokens sizing, LayerBlurTokens layerBlur, LayerOffsetTokens layerOffset, LayoutGridTokens layoutGrid, ComponentTokens component, OpacityTokens opacity, float scale, WordingResolver wordingResolver, ExtraTokens extra, ComposableLambda content, int changedFlags) {
        this(typography, colors, cornerRadius, border, shadow, spacing, sizing, layerBlur, layerOffset, layoutGrid, component, opacity, scale, wordingResolver, extra, content, changedFlags, true, null);
    }

    /**
     * With no flags and restart false, invoke treats this as content and may skip.
     */
    public ThemeContentLambda(ArdTypography typography, ColorTokens colors, ArdCornerRadius cornerRadius, BorderTokens border, ShadowTokens shadow, SpacingTokens spacing, SizingTokens sizing, LayerBlurTokens layerBlur, LayerOffsetTokens layerOffset, LayoutGridTokens layoutGrid, ComponentTokens component, OpacityTokens opacity, float scale, WordingResolver wordingResolver, ExtraTokens extra, ComposableLambda content) {
        this(typography, colors, cornerRadius, border, shadow, spacing, sizing, layerBlur, layerOffset, layoutGrid, component, opacity, scale, wordingResolver, extra, content, 0, false, null);
    }

    private ThemeContentLambda(ArdTypography typography, ColorTokens colors, ArdCornerRadius cornerRadius, BorderTokens border, ShadowTokens shadow, SpacingTokens spacing, SizingTokens sizing, LayerBlurTokens layerBlur, LayerOffsetTokens layerOffset, LayoutGridTokens layoutGrid, ComponentTokens component, OpacityTokens opacity, float scale, WordingResolver wordingResolver, ExtraTokens extra, ComposableLambda content, int changedFlags, boolean restart, ThemeSetting themeSetting) {
        this.typography = typography;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        this.border = border;
        this.shadow = shadow;
        this.spacing = spacing;
        this.sizing = sizing;
        this.layerBlur = layerBlur;
        this.layerOffset = layerOffset;
        this.layoutGrid = layoutGrid;
        this.component = component;
        this.opacity = opacity;
        this.scale = scale;
        this.wordingResolver = wordingResolver;
        this.extra = extra;
        this.content = content;
        this.changedFlags = changedFlags;
        this.restart = restart;
        this.themeSetting = themeSetting;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A non-null setting wins even if token fields are set, but only the private constructor
        // could set both, and the public ones never do.
        if (themeSetting != null && restart) {
            // The changed argument of the restart call is not read; the stored flags with bit 0
            // set go through updateChangedFlags to ThemedContent.
            ThemedComposables.ThemedContent(themeSetting, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        } else if (themeSetting != null) {
            // Skipping is allowed only when the low two bits equal 2; for example, changed 2 lets
            // the composer jump to the group end, while changed 0, 1 or 3 composes.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Passes 0, so ThemedContent judges its own parameters with nothing known in
                // advance.
                ThemedComposables.ThemedContent(themeSetting, content, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else if (restart) {
            // Follows the same restart rule as the ThemedContent path, applied to the token call.
            DesignTokenResolver.ProvideThemeValues(typography, colors, cornerRadius, border, shadow, spacing, sizing, layerBlur, layerOffset, layoutGrid, component, opacity, scale, wordingResolver, extra, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        } else if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DesignTokenResolver.ProvideThemeValues(typography, colors, cornerRadius, border, shadow, spacing, sizing, layerBlur, layerOffset, layoutGrid, component, opacity, scale, wordingResolver, extra, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
