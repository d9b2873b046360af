package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Whether the provided palette is dark (ProvideThemeValues provides false). */
public final class ColorLocals {
    public static final ProvidableCompositionLocal isDark = CompositionLocalKt.staticCompositionLocalOf(() -> Boolean.FALSE);

    /** The player's colours in its native sheets (ColorScheme2), from its theme colours. */
    public static final ProvidableCompositionLocal<ColorScheme2> local = ColorScheme2.local;

    private ColorLocals() {
    }
}
