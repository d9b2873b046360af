/*
 * Presents a GroupingListMappingFlow as a flow of id sets by wrapping the caller's collector in a
 * ContentIdSetCollector.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import de.dradefen.audiothek.functionality.groupings.data.local.GroupingListMappingFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class ContentIdSetFlow(val source: GroupingListMappingFlow) :
    Flow<Set<String>> {

    /**
     * Each call to collect starts a fresh collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect(ContentIdSetCollector(collector))
    }
}
