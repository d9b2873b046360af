/*
 * Presents a Preferences flow as a CampaignAttribution flow, and PianoCampaignFlowCollector
 * handles each snapshot.
 */
package de.dradefen.apps.functionality.tracking.data.piano.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CampaignAttribution

class PianoCampaignFlow(
    private val flow: Flow<Preferences>
) : Flow<CampaignAttribution> {
    override suspend fun collect(collector: FlowCollector<CampaignAttribution>) {
        // Upstream is collected anew on each collect call, so each downstream collector gets its
        // own wrapper.
        this.flow.collect(collector = PianoCampaignFlowCollector(upstream = collector))
    }
}
