package de.dradefen.onboarding.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the flag stored under the key of [OnboardingDataStoreDataSource] from [Preferences]
 * and sends it, or false when unset, to the downstream collector.
 *
 * @property delegate The next [FlowCollector] to receive decoded values
 */
class FlagCollector(
    private val delegate: FlowCollector<Boolean>,
    private val onboardingProperties: OnboardingDataStoreDataSource
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits once per Preferences update, even when this flag itself did not change.
        delegate.emit(value[onboardingProperties.wasShownKey] ?: false)
    }
}
