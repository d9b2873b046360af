/*
 * Emits the design system's add-to-queue icon button, with a label from a string resource and the
 * given click handler, inside a restartable composable group. The body runs or is skipped based on
 * a changed mask. The group then registers itself to run again with the same arguments on
 * recomposition.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class QueueButtons {
    public static final void addQueueEpisodeButton(int changed, Composer composer, Function0 onClick, Modifier modifier) {
        onClick.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1178204894);
        // Combines onClick's state with the caller's mask and 48. With changed 0, an unchanged
        // onClick gives 2 | 48 = 50, and 50 & 19 = 18, so shouldRun is false and the body may be
        // skipped. A changed onClick gives 52, and 52 & 19 = 16, so the body runs.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed | 48;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            String label = StringResources_androidKt.stringResource(R.string.action_queue_episode_add, composerImpl, 0);
            int icQueueAdd = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_queue_add;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The design system's icon button, as written in DoubleUtils (the values after the modifier are never given).
            DoubleUtils.iconButton(onClick, icQueueAdd, label, emptyModifier, composerImpl, 0);
            // After a run, the modifier argument is replaced by the empty Modifier, so a later
            // restart passes that instead of the caller's value.
            modifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope was recorded, and in that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition, this reruns the button with the same onClick, modifier and changed
            // mask (RestartLambda kind 5 stood nowhere).
            Modifier restartModifier = modifier;
            scope.updateScope((c, ignored) -> {
                // Bit 1 is ORed into changed before updateChangedFlags, and the original onClick
                // is passed again.
                addQueueEpisodeButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, onClick, restartModifier);
                return Unit.INSTANCE;
            });
        }
    }
}
