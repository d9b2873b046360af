package de.dradefen.audiothek.ui.studio.feedback

import de.dradefen.audiothek.ui.studio.feedback.state.MediaPreviewViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.Event2 as MediaPreviewUiEvent

/**
 * Each invoke forwards the event to the MediaPreviewViewModel bound as receiver (its onAction: the events are the
 * preview's Event2s).
 */
internal class MediaPreviewUiEventHandler(
    mediaPreviewViewModel: MediaPreviewViewModel,
) : FunctionReferenceImpl(1, mediaPreviewViewModel, MediaPreviewViewModel::class.java, "onUiEvent", "onUiEvent(Lde/dradefen/audiothek/ui/studio/feedback/state/MediaPreviewUiEvent;)V", 0),
    Function1<MediaPreviewUiEvent, Any?> {
    override fun invoke(p0: MediaPreviewUiEvent) {
        (receiver as MediaPreviewViewModel).onAction(p0)
    }
}
