/*
 * Exposes the onboarding-cancelled flag as a cold Boolean flow. Every collect call collects
 * sourceFlow again, with each Preferences snapshot mapped through OnboardingCancelledCollector
 * using the key held by store.
 */
package de.dradefen.tooltips.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnboardingCancelledFlow(
    private val sourceFlow: Flow<Preferences>,
    private val store: TooltipsDataStoreDataSourceImpl
) : Flow<Boolean> {
    /**
     * Suspends until sourceFlow completes, and a fresh collector wraps each downstream.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect(
            OnboardingCancelledCollector(
                downstream = collector,
                store = store
            )
        )
    }
}
