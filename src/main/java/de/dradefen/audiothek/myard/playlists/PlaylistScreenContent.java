/*
 * Composable body shared by two playlist screens and chosen by the variant byte. Variant 0 reads a
 * PlaylistPageUiState and renders PlaylistPageContent.PlaylistPage with the view model's loader.
 * Any other variant passes the state value to PlaylistScaffold. Both branches remember an event
 * handler keyed on the view model, so recompositions reuse it until the view model changes. They
 * skip the whole group when shouldExecute says no.
 */
package de.dradefen.audiothek.myard.playlists;

import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import de.dradefen.audiothek.ui.myard.PlaylistPageContent;
import unnamed.PlaylistPageUiState;
import unnamed.PlaylistScaffold;
import androidx.compose.runtime.State;

public final class PlaylistScreenContent implements Function2 {
    public final byte variant;
    public final ViewModel screen;
    public final State state;

    public PlaylistScreenContent(ViewModel clearableStore, State flowSource, byte b) {
        this.variant = b;
        this.screen = clearableStore;
        this.state = flowSource;
    }

    @Override
    public final Object invoke(Object composerObj, Object parameterObj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Fetched once so both branches compare the remembered value against the same empty
        // marker.
        Object empty = Composer.Companion.getEmpty();
        State stateHolder = this.state;
        ViewModel screen = this.screen;
        // Variant 0 renders a single playlist page, any other value the playlists overview
        switch (variant) {
            case 0:
                {
                    // For variant 0, screen must be a PlaylistPageViewModel and state must hold a
                    // PlaylistPageUiState. Any other types throw ClassCastException.
                    PlaylistPageViewModel viewModel = (PlaylistPageViewModel) screen;
                    Composer composer = (Composer) composerObj;
                    int parameter = (Integer) parameterObj;
                    // For example, parameter 2 gives shouldRedraw false, and parameter 3 gives
                    // true with position 1.
                    boolean shouldRedraw = (parameter & 3) != 2;
                    int position = parameter & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldRedraw, position)) {
                        // Reading the State in composition makes Compose rerun this body when the
                        // page state changes.
                        PlaylistPageUiState pageState = (PlaylistPageUiState) stateHolder.getValue();
                        boolean changed = composerImpl.changed(viewModel);
                        Object composerObject = composerImpl.rememberedValue();
                        // A new PlaylistPageScreenOnUiEvent is built only when the view model
                        // changed or nothing is remembered yet.
                        if (changed || composerObject == empty) {
                            composerObject = new PlaylistPageScreenOnUiEvent(viewModel);
                            composerImpl.updateRememberedValue(composerObject);
                        }
                        // getLoader is called on every composition that runs this branch.
                        PlaylistPageContent.PlaylistPage(pageState, (Function1) composerObject, viewModel.getLoader(), composerImpl, 0);
                    } else {
                        // The page content from the previous composition is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // For any other variant, screen must be a PlaylistsViewModel and state must
                    // hold the list's UI state.
                    PlaylistsViewModel viewModel = (PlaylistsViewModel) screen;
                    Composer composer = (Composer) composerObj;
                    int parameter = (Integer) parameterObj;
                    // Same flag handling as variant 0: parameter 2 lets shouldExecute skip the
                    // body.
                    boolean shouldRedraw = (parameter & 3) != 2;
                    int position = parameter & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldRedraw, position)) {
                        Object listState = stateHolder.getValue();
                        boolean changed = composerImpl.changed(viewModel);
                        Object composerObject = composerImpl.rememberedValue();
                        // A new PlaylistsScreenOnUiEvent is built only for a different view model
                        // or when nothing is remembered yet.
                        if (changed || composerObject == empty) {
                            composerObject = new PlaylistsScreenOnUiEvent(viewModel);
                            composerImpl.updateRememberedValue(composerObject);
                        }
                        // The overview gets the raw state value, so its type must match what
                        // PlaylistScaffold expects.
                        PlaylistScaffold.PlaylistScaffold(listState, (Function1) composerObject, null, composerImpl, 0);
                    } else {
                        // The previously shown overview stays in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
