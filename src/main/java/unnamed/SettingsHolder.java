package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SettingsHolder {
    public static final ProvidableCompositionLocal settings;

    static {
        LocalDefaultFactory localDefaultFactory = new LocalDefaultFactory((byte) 6);
        ProvidableCompositionLocal colorSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(localDefaultFactory);
        settings = colorSchemeLocal;
    }
}
