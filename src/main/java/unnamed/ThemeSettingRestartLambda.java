package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DesignTokens3.ProvideThemeSetting's restart: calls it again with the same arguments and the caller's flags. */
public final class ThemeSettingRestartLambda implements Function2 {
    private final ThemeSetting setting;
    private final ColorTokens colorTokens;
    private final float scale;
    private final ComposableLambda content;
    private final int changedFlags;
    private final int defaultFlags;

    public ThemeSettingRestartLambda(ThemeSetting setting, ColorTokens colorTokens, float scale, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.setting = setting;
        this.colorTokens = colorTokens;
        this.scale = scale;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        DesignTokens3.ProvideThemeSetting(setting, colorTokens, scale, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
