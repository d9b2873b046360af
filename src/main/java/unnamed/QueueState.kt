package unnamed

import de.dradefen.audiothek.framework.database.queue.MediaTypeEntity

/** One track of the queue: [InsertedItem] stands in the queue, [RemovedItem] is marked as taken out of it. */
sealed class QueueTrack {
    abstract val state: QueueItem
}

data class InsertedItem(override val state: QueueItem) : QueueTrack()

data class RemovedItem(override val state: QueueItem) : QueueTrack()

/** The stored queue: its tracks and its context row (active index, more-of start and title, playlist id). */
data class QueueSnapshot(val tracks: List<QueueTrack>, val playback: QueueDatabaseItem)

/** The queue while QueueManagerImpl applies actions to it. */
data class QueueState(
    val tracks: List<QueueTrack> = emptyList(),
    val playback: QueueDatabaseItem = QueueDatabaseItem(1, -1, -1, null, null),
)

/**
 * Inserts [queueItems] after the active track ([Position.Top]) or at the end of the user's queue ([Position.Bottom]:
 * before a more-of list that follows the active track, as [setMoreOf] keeps it); an empty queue makes the first
 * inserted track the active one.
 */
fun QueueState.insertAtIndex(queueItems: List<QueueItem>, index: Position): QueueState {
    val moreOfStart = playback.moreOfFirstItemIndex
    val at = when {
        index == Position.Top -> playback.activeItemIndex + 1
        moreOfStart > playback.activeItemIndex -> moreOfStart
        else -> tracks.size
    }
    return copy(
        tracks = tracks.take(at) + queueItems.map { InsertedItem(it) } + tracks.drop(at),
        playback = playback.copy(
            activeItemIndex = playback.activeItemIndex.coerceAtLeast(0),
            // The more-of list moves down by the tracks put before it.
            moreOfFirstItemIndex = if (moreOfStart >= at) moreOfStart + queueItems.size else moreOfStart,
        ),
    )
}

/** Replaces what follows the active track's own queue with [moreOf] under [title]; throws when no track is active. */
fun QueueState.setMoreOf(moreOf: List<QueueItem>, title: String?): QueueState {
    val active = playback.activeItemIndex
    check(active in tracks.indices) { "No active track" }
    val keep = if (playback.moreOfFirstItemIndex > active) playback.moreOfFirstItemIndex else tracks.size
    return copy(
        tracks = tracks.take(keep) + moreOf.map { InsertedItem(it) },
        playback = playback.copy(moreOfFirstItemIndex = keep, moreOfTitle = title),
    )
}

/** The row of queue_entry_table for this track at [index]. */
fun QueueTrack.toDatabaseItem(index: Int): EpisodeRecord = with(state) {
    EpisodeRecord(
        id.value, index, this@toDatabaseItem is RemovedItem, title.orEmpty(), subtitle.orEmpty(), imageUrl.orEmpty(),
        mediaType, programSetId, publisherId,
    )
}

/** The track a row of queue_entry_table holds. */
fun EpisodeRecord.toQueueTrack(): QueueTrack {
    val item: QueueItem = when (mediaType) {
        MediaTypeEntity.PERMANENT_LIVESTREAM, MediaTypeEntity.EVENT_LIVESTREAM -> LiveQueueItem(audioId, title, imageUrl, subtitle, publisherId)
        else -> EpisodeQueueItem(audioId, title, imageUrl, subtitle, publisherId, showId)
    }
    return if (isMoreOf) RemovedItem(item) else InsertedItem(item)
}
