package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Whether the provided palette is dark (ProvideThemeValues provides false). */
public final class ColorLocals {
    public static final ProvidableCompositionLocal isDark = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    private ColorLocals() {
    }
}
