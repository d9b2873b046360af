/*
 * Base class for a grouping. Subclasses order the items and name each item's header, and
 * addSections writes headers and items into the shared items list.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable

abstract class GroupSection(internal val res: Resources, internal val items: MutableList<Any>) {

    abstract fun getHeaderForItem(item: AudioModelObservable): HeaderContainer?

    abstract fun sort(list: List<AudioModelObservable>): List<AudioModelObservable>

    /**
     * Expects the output of sort, so items that share a header are adjacent. An item with a null
     * header is skipped, and a header already in items is not added again.
     */
    open fun addSections(list: List<AudioModelObservable>) {
        for (audio in list) {
            val header = getHeaderForItem(audio)
            if (header != null) {
                if (!items.contains(header)) {
                    items.add(header)
                }
                items.add(audio)
            }
        }
    }
}
