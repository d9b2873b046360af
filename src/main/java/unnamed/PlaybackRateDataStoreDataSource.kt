package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Reads and stores the player's playback rate.
 */
interface PlaybackRateDataStoreDataSource {
    fun getPlaybackRate(): Flow<PlaybackRate>

    suspend fun setPlaybackRate(rate: Float)
}
