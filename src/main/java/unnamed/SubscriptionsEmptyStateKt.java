package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public abstract class SubscriptionsEmptyStateKt {
    public static final void SubscriptionsEmptyState(int i, Composer composer, Function0 onAction, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1728301438);
        // onAction adds 4 when changed and 2 when not, and 0x30 is always set.
        int changed = (composerImpl.changed(onAction) ? 4 : 2) | i | 0x30;
        // For example, unchanged onAction with i = 0 gives 0x32 & 0x13 = 18, so the body may be
        // skipped. When onAction changed, the result is 16 and the body runs.
        if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            int im_sounds_show = R.drawable.im_sounds_show;
            String title = ResourceUtils.stringResource(composerImpl,
                    de.dradefen.audiothek.ui.notificationsettings.R.string.notification_settings_empty_state_subscriptions_title);
            String message = ResourceUtils.stringResource(composerImpl,
                    de.dradefen.audiothek.ui.notificationsettings.R.string.notification_settings_empty_state_subscriptions_message);
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-19065598, new ContentSlot(onAction, (byte) 5), composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            UiComponentBase.render(im_sounds_show, title, modifierCompanion, message, false, null, content, composerImpl, 1573248, 48);
            modifier = modifierCompanion;
        } else {
            // Nothing changed, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // On recomposition the block calls back with the same onAction, modifier and flags.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SubscriptionsEmptyStateBlock(onAction, modifier, i, (byte) 3);
        }
    }
}
