package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Whether the user allows tracking, as kept on the device.
 */
interface TrackingDataStoreDataSource {
    fun isTrackingEnabled(): Flow<Boolean>

    suspend fun setTrackingEnabled(enabled: Boolean)
}
