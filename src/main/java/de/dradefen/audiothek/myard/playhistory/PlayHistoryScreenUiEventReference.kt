package de.dradefen.audiothek.myard.playhistory

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.MyArdEditableContentUiEvent

// Bound reference to PlayHistoryViewModel.onUiEvent, handed to the play history screen as its event callback.
private class PlayHistoryScreenUiEventReference(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    PlayHistoryViewModel::class.java,
    "onUiEvent",
    "onUiEvent(Lde/dradefen/audiothek/ui/myard/shared/MyArdEditableContentUiEvent;)V",
    0,
), (MyArdEditableContentUiEvent) -> Any? {
    /**
     * The receiver must be a PlayHistoryViewModel; any other receiver fails with
     * ClassCastException on the first event.
     */
    override fun invoke(event: MyArdEditableContentUiEvent) {
        (receiver as PlayHistoryViewModel).onUiEvent(event)
    }
}
