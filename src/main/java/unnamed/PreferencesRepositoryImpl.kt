package unnamed

import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The app's preferences, kept in the preferences DataStore behind [dataSource]. */
class PreferencesRepositoryImpl(@JvmField val dataSource: SoundsPreferencesStore) : PreferencesRepository {
    /** Whether the downloaded files migration has run. */
    val workExecutedFlow: Flow<Boolean> = dataSource.downloadsMigratedFlow

    /** The date of the last auto download. */
    val dataFlow: Flow<Instant> = dataSource.autoDownloadDateFlow.filterNotNull()

    override val migratedFlow: Flow<Boolean> = dataSource.publisherPushChannelsFlow

    override val myArdDataMigratedFlow: Flow<Boolean> = dataSource.myArdDataFlow

    override val lastAutoDownloadDate: Flow<Instant> = dataFlow

    override suspend fun setMyArdDataMigrated() = dataSource.setMyArdDataMigrated()

    override suspend fun setPublisherPushChannelsMigrated() = dataSource.setPublisherPushChannelsMigrated()

    override suspend fun completeAutoDownload() = dataSource.setLastAutoDownloadDate(Clock.System.now())
}
