package de.dradefen.audiothek

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ModelNode
import unnamed.NodeKey
import unnamed.StateHolder
import unnamed.findNode

class SelectedItemMatchMapper(private val downstream: FlowCollector<Boolean>, private val queue: StateHolder) : FlowCollector<ModelNode> {
    override suspend fun emit(value: ModelNode) {
        // The queue is searched on every emission. If findNode yields null, the comparison is
        // against null.
        downstream.emit(value.node.node.id == queue.findNode(NodeKey)?.node?.node?.id)
    }
}
