package de.dradefen.apps.ui.tooltips;

import unnamed.ComposeState;
import unnamed.ResultProvider;

public final class TooltipDismissAction implements ResultProvider {
    public final ComposeState state;

    public TooltipDismissAction(ComposeState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ArdTooltipKt$ardTooltip$2$1.invoke$lambda$1(state);
    }
}
