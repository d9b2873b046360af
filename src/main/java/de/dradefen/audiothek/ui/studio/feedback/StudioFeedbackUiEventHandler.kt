package de.dradefen.audiothek.ui.studio.feedback

import de.dradefen.audiothek.ui.studio.feedback.state.StudioFeedbackViewModel
import unnamed.StudioFeedbackUiEvent

/**
 * Each invoke forwards the event to the StudioFeedbackViewModel passed in, held as receiver (the bound reference
 * `viewModel::onEvent`).
 */
internal class StudioFeedbackUiEventHandler(
    private val receiver: StudioFeedbackViewModel,
) : (StudioFeedbackUiEvent) -> Unit {
    override fun invoke(p0: StudioFeedbackUiEvent) {
        receiver.onEvent(p0)
    }
}
