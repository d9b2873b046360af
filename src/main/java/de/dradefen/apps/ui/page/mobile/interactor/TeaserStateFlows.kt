package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.AssetSourceImpl
import unnamed.MediaDownloadModel

// The teaser card's state flows that TeaserKt reads and that stand nowhere (written from its calls): each maps one of the
// interactor's shared states to the flag of one teaser.

/** Whether the watchlist ([source]: the ids on it) holds the audio [audioId]. */
class BookmarkedFlow(private val source: StateFlow<Any?>, private val audioId: String) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect { collector.emit(audioId in (it as Set<*>)) }
}

/** Whether the favourite livestreams ([source]: their ids) hold [livestream]. */
class FavoriteLivestreamFlow(private val source: StateFlow<Any?>, private val livestream: AssetSourceImpl) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect { collector.emit(livestream.id in (it as Set<*>)) }
}

/** Whether a download's state counts as downloaded: queued, running or done. */
class IsDownloadedFlow(private val source: Flow<MediaDownloadModel.DownloadState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect {
        collector.emit(it != MediaDownloadModel.DownloadState.NotDownloaded)
    }
}

/** The favourite loopstreams' collector: whether their ids hold [loopstream]. */
class FavoriteLoopstreamCollector(private val downstream: FlowCollector<Any?>, private val loopstream: AssetSourceImpl) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(loopstream.id in (value as Set<*>))
}
