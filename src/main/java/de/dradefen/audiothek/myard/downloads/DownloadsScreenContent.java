/*
 * Composable body of the downloads screen. Each run reads the current screen state from the given
 * State and hands it to PlaylistScaffold with an event handler. The handler is remembered per
 * DownloadsViewModel, so recompositions that keep the same view model pass the same Function1
 * instance.
 */
package de.dradefen.audiothek.myard.downloads;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import unnamed.PlaylistScaffold;

public final class DownloadsScreenContent  implements Function2 {
    public final DownloadsViewModel viewModel;
    public final State state;

    public DownloadsScreenContent(DownloadsViewModel downloadsViewModel, State flowSource) {
        this.viewModel = downloadsViewModel;
        this.state = flowSource;
    }

    @Override
    public final Object invoke(Object composerObj, Object parameterObj) {
        Composer composer = (Composer) composerObj;
        int parameter = (Integer) parameterObj;
        // Recompose only when the changed flags ask for it
        boolean shouldRedraw = (parameter & 3) != 2;
        // For example, parameter 2 makes shouldRedraw false, so shouldExecute may skip the body.
        int position = parameter & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRedraw, position)) {
            // Reading the State here makes Compose recompose this body when its value changes.
            Object ScreenState = this.state.getValue();
            DownloadsViewModel viewModel = this.viewModel;
            boolean changed = composerImpl.changed(viewModel);
            Object composerObject = composerImpl.rememberedValue();
            // A new DownloadsScreenUiEventHandler is made only when the view model changed or no
            // value is remembered yet.
            if (changed || composerObject == Composer.Companion.getEmpty()) {
                composerObject = new DownloadsScreenUiEventHandler(viewModel);
                composerImpl.updateRememberedValue(composerObject);
            }
            PlaylistScaffold.PlaylistScaffold(ScreenState, (Function1) composerObject, null, composerImpl, 0);
        } else {
            // The previously emitted content stays as it was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
