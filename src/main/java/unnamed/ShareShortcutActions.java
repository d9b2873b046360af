/*
 * Provides two Compose icon buttons: one shares content through the current Android context, and
 * the other runs a shortcut callback. Both follow the restartable pattern. They open a group, skip
 * the body when the inputs are unchanged and draw the button otherwise, then register a lambda
 * that re-runs the method when the scope is invalidated.
 */
package unnamed;

import android.content.Context;

import de.dradefen.audiothek.ui.compound.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ShareShortcutActions {
    public static final ShareShortcutActions INSTANCE = new ShareShortcutActions();

    public final void shareButton(ShareContent onClick, Composer composer, int flags) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1082104083);
        // Bit value 4 marks onClick as changed and 2 as unchanged, then the caller's flags are
        // OR-ed in. A low-two-bit value of 2 therefore lets shouldExecute skip the body.
        int rowCount = (composerImpl.changed(onClick) ? 4 : 2) | flags;
        if (composerImpl.shouldExecute((rowCount & 3) != 2, rowCount & 1)) {
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String label = StringResources_androidKt.stringResource(R.string.action_share, composerImpl, 0);
            int icShare = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_share;
            // The remembered action is rebuilt when the context instance differs or when the
            // onClick bits equal 4, meaning onClick changed.
            boolean invalid = composerImpl.changedInstance(context) | ((rowCount & 14) == 4);
            // the share action is remembered and only recreated when its inputs change
            Object action = composerImpl.rememberedValue();
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new ContextAction(context, onClick);
                composerImpl.updateRememberedValue(action);
            }
            // The last argument is 0, so no changed bits are passed for the action.
            // shortcutButton, by contrast, forwards rowCount & 14.
            DoubleUtils.iconButton((Function0) action, icShare, label, Modifier.Companion, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope((c, x) -> {
                // Setting bit 0 with flags | 1 forces the restarted call to run its body rather
                // than skip it.
                shareButton(onClick, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public final void shortcutButton(Function0 onClick, Composer composer, int flags) {
        // onClick must be non-null, or getClass throws before the group is opened.
        onClick.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(245798478);
        int rowCount = (composerImpl.changedInstance(onClick) ? 4 : 2) | flags;
        if (composerImpl.shouldExecute((rowCount & 3) != 2, rowCount & 1)) {
            DoubleUtils.iconButton(onClick, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_bookmark_add, StringResources_androidKt.stringResource(R.string.action_shortcut, composerImpl, 0), Modifier.Companion, composerImpl, rowCount & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope((c, x) -> {
                shortcutButton(onClick, c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
