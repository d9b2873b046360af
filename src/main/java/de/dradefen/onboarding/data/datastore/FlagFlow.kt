package de.dradefen.onboarding.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Decodes preferences to a [Boolean] in the form of a flow.
 *
 * @property downstream The flow that emits [Preferences]
 */
class FlagFlow(
    private val downstream: Flow<Preferences>,
    private val onboardingProperties: OnboardingDataStoreDataSource
) : Flow<Boolean> {
    /**
     * Each call starts a separate collection of downstream with a fresh FlagCollector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        downstream.collect(FlagCollector(collector, onboardingProperties))
    }
}
