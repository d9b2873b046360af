package unnamed

import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl.Companion.observeHistory
import kotlinx.coroutines.flow.Flow

/** The play history as the car browser and the lists read it, over [repository]. */
class LivestreamRepository(@JvmField val repository: PlayHistoryRepositoryImpl) {
    /** The [limit] most recently played entries, newest first, as they change; no limit by default. */
    fun observeHistory(limit: Int = Int.MAX_VALUE): Flow<List<PlayHistoryEntity>> = repository.observeHistory(limit)
}
