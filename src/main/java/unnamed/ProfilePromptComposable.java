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
        Composer mainHandlerHybridAdapter = composer;
        mainHandlerHybridAdapter.startRestartGroup(417529132);
        // Each parameter adds one of two bits to dirty: changed 4 or unchanged 2 for color, 32/16
        // for onCancel, 256/128 for onContinue. 0xc00 is always set.
        int dirty = changed | (mainHandlerHybridAdapter.changed(color) ? 4 : 2) | (mainHandlerHybridAdapter.changedInstance(onCancel) ? 32 : 16) | (mainHandlerHybridAdapter.changedInstance(onContinue) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // The body may be skipped only when all three parameters are unchanged and bit 1 is clear.
        // That gives 2|16|128|0xc00, which masked with 0x493 is 0x492 = 1170.
        if (mainHandlerHybridAdapter.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            String stringResource = StringResources_androidKt.stringResource(R.string.wm_radioExperience_wellenHeimat_studioFeedback_profilPrompt_headline, mainHandlerHybridAdapter, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.wm_radioExperience_wellenHeimat_studioFeedback_profilPrompt_text_cta, mainHandlerHybridAdapter, 0);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.wm_radioExperience_wellenHeimat_studioFeedback_profilPrompt_button_continue, mainHandlerHybridAdapter, 0);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.wm_radioExperience_wellenHeimat_studioFeedback_profilPrompt_button_cancel, mainHandlerHybridAdapter, 0);
            // The executed branch always uses the default modifier. The passed modifier is kept
            // only when skipping.
            resultModifier = Modifier.Companion;
            // The design system's dialog (UiComponentBase.renderLabeledRow, in the publisher's colour as its secondary
            // scheme) stands nowhere: it is the plain confirmDialog, which takes no colours.
            ConfirmDialog.confirmDialog(stringResource, stringResource2, stringResource3, onContinue, stringResource4, onCancel, mainHandlerHybridAdapter, 0);
        } else {
            mainHandlerHybridAdapter.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope v = mainHandlerHybridAdapter.endRestartGroup();
        if (v != null) {
            // On recomposition this reruns with the same arguments and the original changed bits.
            Modifier restartModifier = resultModifier;
            v.updateScope((c, ignored) -> {
                ProfilePrompt(RecomposeScopeImplKt.updateChangedFlags(changed | 1), color, c, onCancel, onContinue, restartModifier);
                return Unit.INSTANCE;
            });
        }
    }
}
