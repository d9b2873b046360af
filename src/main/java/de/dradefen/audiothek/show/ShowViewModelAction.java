/*
 * Wraps one of three view model lookups for a show as a no-argument function, chosen by a kind
 * code fixed at construction.
 */
package de.dradefen.audiothek.show;

import unnamed.ScreenArgument;
import unnamed.ShowScreenArgument;
import kotlin.jvm.functions.Function0;

public final class ShowViewModelAction implements Function0 {
    public final byte kind;
    public final ShowViewModel viewModel;
    public final ScreenArgument argument;

    public ShowViewModelAction(ShowViewModel viewModel, ScreenArgument argument, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ScreenArgument argument = this.argument;
        ShowViewModel viewModel = this.viewModel;
        // The argument must be a ShowScreenArgument; for every kind, any other ScreenArgument
        // throws ClassCastException on invoke.
        ShowScreenArgument arg = (ShowScreenArgument) argument;
        // kind selects which view model accessor is called
        switch (kind) {
            case 0: return ShowViewModel$getEpisodesLoadingState$1.adaptLambda(viewModel, arg);
            case 1: return ShowViewModel$getProgramSetModel$1.adaptLambda(viewModel, arg);
            // Any kind other than 0 or 1, such as 2 or -1, selects the metadata check.
            default: return ShowViewModel$isMetadataLoaded$1.adaptLambda(viewModel, arg);
        }
    }
}
