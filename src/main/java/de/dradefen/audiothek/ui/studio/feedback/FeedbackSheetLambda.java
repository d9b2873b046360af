package de.dradefen.audiothek.ui.studio.feedback;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.StudioFeedbackUiState;

/**
 * The feedback scaffold's top bar (it stood nowhere; written from StudioFeedbackContent, which hands it the state, the
 * background colour, the app's content padding, onEvent and the top bar's scroll behaviour): StudioFeedbackTopBar.
 */
public final class FeedbackSheetLambda implements Function2 {
    public final StudioFeedbackUiState state;
    public final long backgroundColor;
    public final PaddingValues settings;
    public final Function1 onEvent;
    public final TopAppBarScrollBehavior scaffoldState;

    public FeedbackSheetLambda(StudioFeedbackUiState state, long backgroundColor, PaddingValues settings, Function1 onEvent,
            TopAppBarScrollBehavior scaffoldState) {
        this.state = state;
        this.backgroundColor = backgroundColor;
        this.settings = settings;
        this.onEvent = onEvent;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            StudioFeedbackPartsKt.StudioFeedbackTopBar(state, backgroundColor, settings, onEvent, scaffoldState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
