/*
 * Maps a corner-radius design token to a size taken from the CornerRadiusTheme held in a static
 * composition local. It then applies a scale read from a second composition local. A scale of
 * exactly 1 returns the theme's value as it is; any other scale wraps the value in
 * ScaledCornerSize.
 */
package unnamed;

import de.dradefen.apps.ui.designTokens.CornerRadiusKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CornerRadiusResolver {
    public static final ProvidableCompositionLocal cornerRadiusLocal;

    static {
        CornerRadiusProvider cornerRadiusProvider = new CornerRadiusProvider((byte) 29);
        // staticCompositionLocalOf uses the provider as the default factory when no theme is
        // provided higher in the composition.
        cornerRadiusLocal = CompositionLocalKt.staticCompositionLocalOf(cornerRadiusProvider);
    }

    /**
     * Must be called during composition, because both the theme and the scale are read with
     * composer.consume.
     */
    public static final TextUnitConverter resolveCornerRadius(CornerRadiusKeyTokens token, Composer composer) {
        TextUnitConverter none;
        Composer composerImpl = (Composer) composer;
        CornerRadiusTheme cornerRadiusTheme = (CornerRadiusTheme) composerImpl.consume(CornerRadiusResolver.cornerRadiusLocal);
        // getClass() throws NullPointerException on a null theme before any token is looked up.
        cornerRadiusTheme.getClass();
        switch (token) {
            // Any token without a case of its own reaches Unreachable.fail(), and its null return
            // is never used.
            default: {
                Unreachable.fail();
                return null;
            }
            case Full: {
                none = cornerRadiusTheme.full;
                break;
            }
            case LargeTertiary: {
                none = cornerRadiusTheme.largeTertiary;
                break;
            }
            case LargeSecondary: {
                none = cornerRadiusTheme.largeSecondary;
                break;
            }
            case LargePrimary: {
                none = cornerRadiusTheme.largePrimary;
                break;
            }
            case MediumVariant: {
                none = cornerRadiusTheme.mediumVariant;
                break;
            }
            case Medium: {
                none = cornerRadiusTheme.medium;
                break;
            }
            case Small: {
                none = cornerRadiusTheme.small;
                break;
            }
            case NoneVariant: {
                none = cornerRadiusTheme.noneVariant;
                break;
            }
            case None: {
                none = cornerRadiusTheme.none;
                break;
            }
        }
        // The scale is compared exactly. For example, 1.0 returns the theme size unchanged, while
        // 1.5 returns a new ScaledCornerSize around it.
        float scale = ((Number) composerImpl.consume(ScaleLocal.DEFAULT)).floatValue();
        if (scale == 1.0f) {
            return none;
        }
        return new ScaledCornerSize(none, scale);
    }
}
