/*
 * Turns each Preferences snapshot into the onboarding-cancelled flag and forwards it to the
 * downstream collector.
 */
package de.dradefen.tooltips.data.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class OnboardingCancelledCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: TooltipsDataStoreDataSourceImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key maps to false, so empty preferences still emit.
        downstream.emit(value[store.onboardingCancelledKey] ?: false)
    }
}
