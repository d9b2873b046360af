package de.dradefen.audiothek.ui.studio.feedback;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.StudioFeedbackUiState;

/**
 * The feedback scaffold's main content (it stood nowhere; written from StudioFeedbackContent, which hands it the state,
 * the top bar's state, onEvent, the top bar's scroll behaviour, the app's content padding and the background colour),
 * given the scaffold's inner padding: StudioFeedbackBody.
 */
public final class FeedbackContentLambda implements Function3 {
    public final StudioFeedbackUiState state;
    public final TopAppBarState scrimAlphaFraction;
    public final Function1 onEvent;
    public final TopAppBarScrollBehavior scaffoldState;
    public final PaddingValues settings;
    public final long backgroundColor;

    public FeedbackContentLambda(StudioFeedbackUiState state, TopAppBarState scrimAlphaFraction, Function1 onEvent,
            TopAppBarScrollBehavior scaffoldState, PaddingValues settings, long backgroundColor) {
        this.state = state;
        this.scrimAlphaFraction = scrimAlphaFraction;
        this.onEvent = onEvent;
        this.scaffoldState = scaffoldState;
        this.settings = settings;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object padding, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = (Integer) changed;
        if ((flags & 6) == 0) {
            flags |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            StudioFeedbackPartsKt.StudioFeedbackBody(state, onEvent, scaffoldState, backgroundColor, (PaddingValues) padding, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
