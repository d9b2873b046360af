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
    public final PaddingValues event;
    public final Function1 callback;
    public final TopAppBarScrollBehavior style;

    public NotificationSettingsTopBarContent(PaddingValues contentSlot, Function1 function1, TopAppBarScrollBehavior topBarStyle) {
        this.event = contentSlot;
        this.callback = function1;
        this.style = topBarStyle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer4 = (Composer) p0;
        int intValue4 = (Integer) p1;
        Composer composerImpl4 = composer4;
        if (composerImpl4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
            Function1 function14 = this.callback;
            boolean hChanged4 = composerImpl4.changed(function14);
            Object next4 = composerImpl4.rememberedValue();
            if (hChanged4 || next4 == Composer.Companion.getEmpty()) {
                // The back button's action (the merged invoker's body stood in another screen's kind).
                next4 = (Function0) () -> function14.invoke(NavigateBack.INSTANCE);
                composerImpl4.updateRememberedValue(next4);
            }
            String notificationDefaultText = StringResources_androidKt.stringResource(de.dradefen.audiothek.ui.notificationsettings.R.string.notification_topbar_default, composerImpl4, 0);
            TopBars.topBar(this.event, (Function0) next4, null, this.style, notificationDefaultText, composerImpl4, 0, 4);
        } else {
            composerImpl4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
