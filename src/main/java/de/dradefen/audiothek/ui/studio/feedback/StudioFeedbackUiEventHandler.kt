package de.dradefen.audiothek.ui.studio.feedback

import de.dradefen.audiothek.ui.studio.feedback.state.StudioFeedbackViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.StudioFeedbackUiEvent

/**
 * Each invoke forwards the event to the StudioFeedbackViewModel passed in, held as receiver.
 */
internal class StudioFeedbackUiEventHandler(
    studioFeedbackViewModel: StudioFeedbackViewModel,
) : FunctionReferenceImpl(
    1,
    studioFeedbackViewModel,
    StudioFeedbackViewModel::class.java,
    "onUiEvent",
    "onUiEvent(Lde/dradefen/audiothek/ui/studio/feedback/state/StudioFeedbackUiEvent;)V",
    0,
),
    Function1<StudioFeedbackUiEvent, Unit> {
    /**
     * This cast holds because the receiver is always the constructor argument.
     */
    override fun invoke(p0: StudioFeedbackUiEvent) {
        (receiver as StudioFeedbackViewModel).onEvent(p0)
    }
}
