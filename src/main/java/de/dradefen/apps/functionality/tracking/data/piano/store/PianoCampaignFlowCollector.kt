/*
 * Receives each Preferences snapshot on behalf of a CampaignAttribution collector.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CampaignAttribution

class PianoCampaignFlowCollector(
    private val upstream: FlowCollector<in CampaignAttribution>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        TODO("Not yet implemented")
    }
}
