package unnamed;

import kotlin.jvm.functions.Function0;

/** The default of the app's content padding (SettingsHolder.settings): none (R8 had merged it into LocalDefaultFactory as index 6). */
public final class ContentPaddingDefault implements Function0 {
    @Override
    public final Object invoke() {
        return ComposeJavaBridges.paddingValues(0.0F, 0.0F);
    }
}
