package de.dradefen.audiothek

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClassRegistry
import unnamed.MediaComposable
import unnamed.ModelNode

class ListMatchMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<ModelNode> {
    override suspend fun emit(value: ModelNode) {
        // True only when no registered class matches the node, so an empty registry always yields
        // true.
        downstream.emit(ClassRegistry.classes.none { MediaComposable.isOfType(clazz = it, value = value.node) })
    }
}
