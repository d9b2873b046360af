package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The local of the theme's extra value (ExtraTokens), provided by ProvideThemeValues. */
public final class ExtraTokenLocals {
    public static final ProvidableCompositionLocal localExtraTokens = CompositionLocalKt.staticCompositionLocalOf(new ThemeValueDefaults((byte) 23));

    private ExtraTokenLocals() {
    }
}
