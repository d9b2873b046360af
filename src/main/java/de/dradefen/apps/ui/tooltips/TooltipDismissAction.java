/*
 * A no-argument function that holds a ComposeState and, when invoked, returns
 * ArdTooltipKt$ardTooltip$2$1.invoke$lambda$1 applied to that state.
 */
package de.dradefen.apps.ui.tooltips;

import unnamed.ComposeState;
import kotlin.jvm.functions.Function0;

public final class TooltipDismissAction implements Function0 {
    public final ComposeState state;

    public TooltipDismissAction(ComposeState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ArdTooltipKt$ardTooltip$2$1.invoke$lambda$1(state);
    }
}
