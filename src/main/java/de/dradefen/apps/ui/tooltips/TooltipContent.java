package de.dradefen.apps.ui.tooltips;

import unnamed.Composer;
import unnamed.ComposeFunction2;
import unnamed.ComposerConstants;
import unnamed.ComposerImpl;
import unnamed.FunctionBase;
import unnamed.ResultProvider;
import unnamed.UnitValue;

/**
 * Composable body of a tooltip: the text plus a close button that acts on the captured balloon.
 */
public final class TooltipContent implements ComposeFunction2 {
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
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            com.skydoves.balloon.d balloon = this.balloon;
            boolean balloonChanged = composerImpl.changed(balloon);
            Object onClose = composerImpl.rememberedValue();
            // The close callback is rebuilt only for a different balloon, so the button keeps a
            // stable lambda.
            if (balloonChanged || onClose == ComposerConstants.EMPTY) {
                onClose = new ArdTooltipKt$ardTooltip$6$1$1(balloon);
                composerImpl.updateRememberedValue(onClose);
            }
            ResultProvider closeAction = (ResultProvider) (FunctionBase) onClose;
            ArdTooltipKt.TooltipCloseButton(text, closeAction, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
