/*
 * Composable body of the tooltip balloon. It draws TooltipCloseButton with the tooltip text and a
 * close action that dismisses the given BalloonState. The close action is remembered and rebuilt
 * only when the balloon instance changes, so the button can skip while the text and the balloon
 * stay the same.
 */
package de.dradefen.apps.ui.tooltips;

import androidx.compose.runtime.Composer;
import com.skydoves.balloon.compose.BalloonState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TooltipContent implements Function2 {
    public final String text;
    public final BalloonState balloon;

    public TooltipContent(String text, BalloonState balloon) {
        this.text = text;
        this.balloon = balloon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 1 reading 2 mean no change and no force, which lets the body be skipped.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {
            BalloonState balloon = this.balloon;
            boolean balloonChanged = composerImpl.changed(balloon);
            Object onClose = composerImpl.rememberedValue();
            if (balloonChanged || onClose == Composer.Companion.getEmpty()) {
                onClose = (Function0) () -> {
                    balloon.dismiss();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onClose);
            }
            Function0 closeAction = (Function0) onClose;
            ArdTooltipKt.TooltipCloseButton(text, closeAction, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
