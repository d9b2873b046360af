package de.dradefen.audiothek;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's content inside the theme layer of unnamed.MainActivityContent: the first commit's MainActivityContent of
 * this package (the update and kill switch notices, the player's sheet, the navigation host in the player's scaffold,
 * the app's messages as snackbars).
 */
public final class AppContent implements Function2 {
    public final MainActivity activity;

    public AppContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            new MainActivityContent(this.activity).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
