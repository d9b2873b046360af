package de.dradefen.audiothek.ui.radio.mobile.publishers

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

private class PublishersDragAndDropHandler(viewModel: PublishersViewModel) :
    FunctionReferenceImpl(
        2,
        viewModel,
        PublishersViewModel::class.java,
        "onDragAndDrop",
        "onDragAndDrop(Ljava/lang/Object;Ljava/lang/Object;)V",
        0,
    ),
    (Any, Any) -> Any? {
    override fun invoke(key1: Any, key2: Any) {
        (receiver as PublishersViewModel).apply {
            // Indices are looked up in the same _publishers value that the move is applied to.
            // retry until the reordered list replaces an unchanged value
            do {
                val v = _publishers.value
                val index1 = v.indexOfFirst { it.publisherId == key1 }
                val index2 = v.indexOfFirst { it.publisherId == key2 }

                // A key with no matching item leaves the list unchanged.
                if (index1 == -1 || index2 == -1)
                    return

                val l = v.toMutableList()
                // Moves the item from index1 to index2. For example, [A,B,C] with 0 and 2 gives
                // [B,C,A].
                l.add(index2, l.removeAt(index1))
            } while (!_publishers.compareAndSet(v, l.toList()))
        }
    }
}
