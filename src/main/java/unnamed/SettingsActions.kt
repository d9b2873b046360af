package unnamed

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval

/** What the settings screen changes: the forward or the backward seek interval, in the seek intervals' store. */
class SettingsActions(@JvmField val repository: RepositoryObserver<SeekIntervalDataSource>) {
    suspend fun setSeekInterval(isForwardInterval: Boolean, seekInterval: SeekInterval) =
        repository.dataSource.setSeekInterval(seekInterval, isForwardInterval)
}
