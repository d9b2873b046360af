/*
 * Turns each navigation model node into a Boolean that is sent downstream. The value is true only
 * when no state node under the node has the excluded route and the node's id matches a top-level
 * navigation destination. That destination is resolved in the store by either lookup.
 */
package de.dradefen.audiothek.navigation

import unnamed.ExcludedRoute
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ModelNode
import unnamed.NavigationItems
import unnamed.StateHolder
import unnamed.allStateNodes
import unnamed.findNode
import unnamed.findNodeAlt
import unnamed.hasRouteClass

class TabRootBackFilter(
    private val downstream: FlowCollector<Any>,
    private val store: StateHolder,
) : FlowCollector<ModelNode> {

    override suspend fun emit(value: ModelNode) {
        // A destination below an excluded route is never a tab root.
        val isTabRoot = value.node.allStateNodes().none { it.hasRouteClass(ExcludedRoute::class) }

        // The && short-circuits, so store lookups run only for tab-root candidates. Each
        // destination is checked with both findNode and findNodeAlt.
        val showRootBackButton = isTabRoot && run {
            val id = value.node.data.id as String?
            NavigationItems.topLevelNodes.any {
                val found = findNode(store, it.destination)?.node?.data?.id
                val foundAlt = findNodeAlt(store, it.destination)?.node?.data?.id
                found == id || foundAlt == id
            }
        }
        downstream.emit(showRootBackButton)
    }
}
