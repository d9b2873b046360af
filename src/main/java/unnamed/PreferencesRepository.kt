package unnamed

import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

/** The app's preferences as the use cases and workers read and write them. */
interface PreferencesRepository {
    val migratedFlow: Flow<Boolean>

    val myArdDataMigratedFlow: Flow<Boolean>

    val lastAutoDownloadDate: Flow<Instant>

    suspend fun setMyArdDataMigrated()

    suspend fun setPublisherPushChannelsMigrated()

    /** Records now as the date of the last auto download. */
    suspend fun completeAutoDownload()
}
