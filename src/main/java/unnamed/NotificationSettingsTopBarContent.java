/*
 * Builds the top bar of the notification settings overview. The screen's content padding and
 * scroll behaviour go to TopBars.topBar, and the title comes from string resources on each
 * composition. The back lambda is remembered and rebuilt only when the callback changes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The notification settings' top bar (split from ScreenContentLambda, whose kind 3 this was): the back button, which
 * reports NavigateBack, and the screen's title.
 */
public final class NotificationSettingsTopBarContent implements Function2 {
    /**
     * Despite its name, this holds the content padding that is passed to the top bar.
     */
    public final PaddingValues event;
    public final Function1 callback;
    /**
     * The scroll behaviour, passed through so the bar can react to the list's scrolling.
     */
    public final TopAppBarScrollBehavior style;

    public NotificationSettingsTopBarContent(PaddingValues contentPadding, Function1 callback, TopAppBarScrollBehavior scrollBehavior) {
        this.event = contentPadding;
        this.callback = callback;
        this.style = scrollBehavior;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute finds nothing to redo, the bar is skipped and keeps its previous
        // output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function1 callback = this.callback;
            boolean callbackChanged = composer.changed(callback);
            Object onBack = composer.rememberedValue();
            // The lambda is built on first composition, when the slot is still empty, and again
            // whenever the callback changes. Otherwise the stored one is reused, so the bar does
            // not see a new click handler on each recomposition.
            if (callbackChanged || onBack == Composer.Companion.getEmpty()) {
                // The back button's action (the merged invoker's body stood in another screen's kind).
                onBack = (Function0) () -> callback.invoke(NavigateBack.INSTANCE);
                composer.updateRememberedValue(onBack);
            }
            // The title is read from resources, so it follows the current locale.
            String notificationDefaultText = StringResources_androidKt.stringResource(de.dradefen.audiothek.ui.notificationsettings.R.string.notification_topbar_default, composer, 0);
            // The remembered back lambda, the padding, the scroll behaviour and the title all go
            // to the bar.
            TopBars.topBar(this.event, (Function0) onBack, null, this.style, notificationDefaultText, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
