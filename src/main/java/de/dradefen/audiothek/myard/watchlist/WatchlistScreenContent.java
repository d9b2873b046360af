/*
 * Renders the watchlist screen: each composition reads the current state value and passes it to
 * PlaylistScaffold with a remembered WatchlistScreenUiEventReference built around the view model,
 * which is rebuilt only when a different view model instance is seen.
 */
package de.dradefen.audiothek.myard.watchlist;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import unnamed.PlaylistScaffold;

public final class WatchlistScreenContent implements Function2 {
    public final WatchlistViewModel viewModel;
    public final State state;

    public WatchlistScreenContent(WatchlistViewModel viewModel, State state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer uiComposer = (Composer) obj;
        int changedFlags = (Integer) changed;
        // Content is skipped when nothing has changed since the last composition.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composer = uiComposer;
        // Example: changed = 2 gives 2 & 3 == 2, so shouldRun is false, while changed = 0 gives
        // true. The low bit is passed on as the force flag.
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Object watchlistUiState = state.getValue();
            WatchlistViewModel viewModel = this.viewModel;
            boolean viewModelUpdated = composer.changedInstance(viewModel);
            // On first composition rememberedValue returns the empty marker, which triggers the
            // first build of the callback.
            Object onAction = composer.rememberedValue();
            if (viewModelUpdated || onAction == Composer.Companion.getEmpty()) {
                onAction = new WatchlistScreenUiEventReference(viewModel);
                composer.updateRememberedValue(onAction);
            }
            PlaylistScaffold.PlaylistScaffold(watchlistUiState, (Function1) onAction, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
