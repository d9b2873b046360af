/*
 * Wraps a WatchlistViewModel as a one-argument function: each invoke casts the stored receiver
 * back to WatchlistViewModel and passes the MyArdEditableContentUiEvent to its onUiEvent.
 */
package de.dradefen.audiothek.myard.watchlist

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.MyArdEditableContentUiEvent

class WatchlistScreenUiEventReference(viewModel: WatchlistViewModel) : FunctionReferenceImpl(
    1, viewModel, WatchlistViewModel::class.java, "onUiEvent",
    "onUiEvent(Lde/dradefen/audiothek/ui/myard/shared/MyArdEditableContentUiEvent;)V", 0
), Function1<MyArdEditableContentUiEvent, Any?>  {
    override fun invoke(p1: MyArdEditableContentUiEvent) {
        (this.receiver as WatchlistViewModel).onUiEvent(p1)
    }
}
