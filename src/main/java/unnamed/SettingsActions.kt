package unnamed

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval

/** What the settings screen changes: the forward or the backward seek interval. */
class SettingsActions(private val repository: SeekIntervalRepository) {
    suspend fun setSeekInterval(isForwardInterval: Boolean, seekInterval: SeekInterval) =
        repository.dataSource.setSeekInterval(seekInterval, isForwardInterval)
}
