/*
 * Compose screen piece that shows the empty state for notification subscriptions. It has an image,
 * a title, a message and a text button that runs onAction. The parameter order is restart flags,
 * composer, action and modifier. When the restart group ends, it registers a lambda that calls
 * this function again with the same action and modifier.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class SubscriptionsEmptyStateKt {
    public static final void SubscriptionsEmptyState(int i, Composer composer, Function0 onAction, Modifier modifier) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1728301438);
        // Marks onAction as changed (4) or the same (2) and sets 0x30 for the modifier. For
        // example, an unchanged onAction with i = 0 gives 0x32, and 0x32 & 0x13 = 18, so the body
        // is allowed to skip.
        int changed = (composerImpl.changed(onAction) ? 4 : 2) | i | 0x30;
        // The low bit of changed forces execution even when the parameters are unchanged.
        if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            int im_sounds_show = R.drawable.im_sounds_show;
            String title = StringResources_androidKt.stringResource(
                    de.dradefen.audiothek.ui.notificationsettings.R.string.notification_settings_empty_state_subscriptions_title, composerImpl, 0);
            String message = StringResources_androidKt.stringResource(
                    de.dradefen.audiothek.ui.notificationsettings.R.string.notification_settings_empty_state_subscriptions_message, composerImpl, 0);
            // The state's button (ContentSlot kind 5, its text button ComposeHelpers' and out): the action's text, running onAction.
            Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(-19065598, true, (Function3) (scope, c, flags) -> {
                EmptyStateContent.TextActionButton(de.dradefen.audiothek.ui.notificationsettings.R.string.notification_settings_empty_state_subscriptions_action, onAction, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl, 54);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The design system's empty state (UiComponentBase.render, out with its merged class) is EmptyStateContent.
            EmptyStateContent.EmptyStateContent(im_sounds_show, title, message, modifierCompanion, content, composerImpl, 0);
            // The restart lambda captures this value, so a recomposition passes Modifier.Companion
            // rather than the original argument.
            modifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null result means no restart is needed, so no update lambda is registered.
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier;
            endRestartGroup.updateScope((c, x) -> {
                // ORs in 1 to force the body to run when the scope restarts.
                SubscriptionsEmptyState(RecomposeScopeImplKt.updateChangedFlags(i | 1), c, onAction, finalModifier);
                return Unit.INSTANCE;
            });
        }
    }
}
