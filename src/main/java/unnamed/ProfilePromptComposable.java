/*
 * Composable that shows a confirmation prompt built from four localized strings, with onContinue
 * and onCancel wired to the dialog's two buttons. It runs inside a restart group. Change flags
 * decide whether the body runs or is skipped. The returned scope is given a lambda that calls the
 * function again with the same arguments when it must recompose.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.wording_matrix.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public abstract class ProfilePromptComposable {
    public static final void ProfilePrompt(int changed, long color, Composer composer, Function0 onCancel, Function0 onContinue, Modifier modifier) {
        composer.startRestartGroup(417529132);
        // Each argument adds one of two bits, for changed or unchanged, and 0xc00 is always set.
        // With changed = 0 and nothing changed, dirty is 2 | 16 | 128 | 3072 = 3218.
        int dirty = changed | (composer.changed(color) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16) | (composer.changedInstance(onContinue) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // 3218 & 0x493 (1171) gives exactly 1170, so with nothing changed the body is skipped
        // unless dirty & 1 forces it. A changed argument, such as onCancel adding 32 instead of
        // 16, makes the masked value differ, and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String headline = StringResources_androidKt.stringResource(R.string.wm_radioExperience_wellenHeimat_studioFeedback_profilPrompt_headline, composer, 0);
            String text = StringResources_androidKt.stringResource(R.string.wm_radioExperience_wellenHeimat_studioFeedback_profilPrompt_text_cta, composer, 0);
            String continueLabel = StringResources_androidKt.stringResource(R.string.wm_radioExperience_wellenHeimat_studioFeedback_profilPrompt_button_continue, composer, 0);
            String cancelLabel = StringResources_androidKt.stringResource(R.string.wm_radioExperience_wellenHeimat_studioFeedback_profilPrompt_button_cancel, composer, 0);
            // After the body runs, the restart lambda gets Modifier.Companion, and after a skip it
            // gets the caller's modifier back.
            resultModifier = Modifier.Companion;
            // The design system's dialog (UiComponentBase.renderLabeledRow, in the publisher's colour as its secondary
            // scheme) stands nowhere: it is the plain confirmDialog, which takes no colours.
            ConfirmDialog.confirmDialog(headline, text, continueLabel, onContinue, cancelLabel, onCancel, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resultModifier;
            scope.updateScope((c, ignored) -> {
                // The re-invocation reuses the captured arguments and passes changed with bit 0
                // set, through updateChangedFlags.
                ProfilePrompt(RecomposeScopeImplKt.updateChangedFlags(changed | 1), color, c, onCancel, onContinue, restartModifier);
                return Unit.INSTANCE;
            });
        }
    }
}
