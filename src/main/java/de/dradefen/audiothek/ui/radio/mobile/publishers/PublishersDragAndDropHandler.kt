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
    override fun invoke(fromKey: Any, toKey: Any) {
        (receiver as PublishersViewModel).apply {
            // Indices are looked up in the same _publishers value that the move is applied to.
            // retry until the reordered list replaces an unchanged value
            do {
                val v = _publishers.value
                val fromIndex = v.indexOfFirst { it.publisherId == fromKey }
                val toIndex = v.indexOfFirst { it.publisherId == toKey }

                // A key with no matching item leaves the list unchanged.
                if (fromIndex == -1 || toIndex == -1)
                    return

                val l = v.toMutableList()
                // Moves the item from fromIndex to toIndex. For example, [A,B,C] with 0 and 2 gives
                // [B,C,A].
                l.add(toIndex, l.removeAt(fromIndex))
            } while (!_publishers.compareAndSet(v, l.toList()))
        }
    }
}
