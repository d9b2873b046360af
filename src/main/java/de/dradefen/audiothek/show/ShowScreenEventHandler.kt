package de.dradefen.audiothek.show

import unnamed.AnalyticsEvent
import unnamed.EpisodeEvent

internal class ShowScreenEventHandler(private val viewModel: ShowViewModel) : Function1<Any, Unit> {
    /**
     * The first matching type returns, so an event implementing several of these types reaches
     * only the earliest handler below.
     */
    public override fun invoke(event: Any) {
        (event as? ShowPageEvent)?.let { pageEvent ->
            viewModel.onShowPageEvent(pageEvent)
            return
        }
        (event as? EpisodeEvent)?.let { episodeEvent ->
            viewModel.onEpisodeEvent(episodeEvent)
            return
        }
        // The cards' events (play, the card menu's queue and download) go to the teaser interactor.
        (event as? AnalyticsEvent)?.let { genericEvent ->
            viewModel.onEvent(genericEvent)
            return
        }
        // Any other event is ignored.
    }
}
