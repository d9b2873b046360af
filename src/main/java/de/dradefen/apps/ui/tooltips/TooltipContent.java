package de.dradefen.apps.ui.tooltips;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

/**
 * Composable body of a tooltip: the text plus a close button that acts on the captured balloon.
 */
public final class TooltipContent implements Function2 {
    public final String text;
    public final com.skydoves.balloon.d balloon;

    public TooltipContent(String text, com.skydoves.balloon.d balloon) {
        this.text = text;
        this.balloon = balloon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 1 of changed: a value of 2 with bit 0 clear lets the body be skipped.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, skipBit)) {
            com.skydoves.balloon.d balloon = this.balloon;
            boolean balloonChanged = composerImpl.changed(balloon);
            Object onClose = composerImpl.rememberedValue();
            // The close callback is rebuilt only for a different balloon, so the button keeps a
            // stable lambda.
            if (balloonChanged || onClose == Composer.Companion.getEmpty()) {
                onClose = new ArdTooltipKt$ardTooltip$6$1$1(balloon);
                composerImpl.updateRememberedValue(onClose);
            }
            Function0 closeAction = (Function0) (FunctionBase) onClose;
            ArdTooltipKt.TooltipCloseButton(text, closeAction, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
