package unnamed

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import kotlinx.coroutines.flow.Flow

/**
 * Reads and stores the forward and backward seek intervals.
 */
interface SeekIntervalDataSource {
    fun getSeekIntervals(): Flow<SeekIntervalPair>

    suspend fun setSeekInterval(interval: SeekInterval, isForward: Boolean)
}
