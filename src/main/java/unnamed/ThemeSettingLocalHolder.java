package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The local of the current ThemeSetting, provided by ProvideThemeSetting around its content. */
public final class ThemeSettingLocalHolder {
    public static final ProvidableCompositionLocal INSTANCE = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 24));

    private ThemeSettingLocalHolder() {
    }
}
