package de.dradefen.audiothek.show

import unnamed.Event
import unnamed.EpisodeEvent
import unnamed.GenericEvent
import unnamed.PageEvent

class ShowScreenEventHandler(private val viewModel: ShowViewModel) : Function1<Event, Unit> {
    /**
     * The first matching type returns, so an event implementing several of these types reaches
     * only the earliest handler below.
     */
    public override fun invoke(event: Event) {
        (event as? PageEvent)?.let { pageEvent ->
            viewModel.onShowPageEvent(pageEvent)
            return
        }
        (event as? EpisodeEvent)?.let { episodeEvent ->
            viewModel.onEpisodeEvent(episodeEvent)
            return
        }
        (event as? GenericEvent)?.let { genericEvent ->
            viewModel.onEvent(genericEvent)
            return
        }
        // Any other event is ignored.
    }
}
