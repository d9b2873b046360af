package de.dradefen.apps.ui.settings.mobile

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval

/**
 * Persists [interval] as the forward or the backward seek interval.
 */
private suspend fun SettingsViewModel.saveSeekInterval(isForward: Boolean, interval: SeekInterval) {
    // The second save argument is true only for the forward interval, false for the backward one.
    if (isForward) {
        setForwardSeekInterval.repository.dataSource.save(interval, true)
    } else {
        setBackwardSeekInterval.repository.dataSource.save(interval, false)
    }
}
