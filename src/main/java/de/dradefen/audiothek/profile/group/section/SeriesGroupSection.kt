/*
 * Groups items into one section per program, headed by the program title and image.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.Locale

class SeriesGroupSection(res: Resources, items: MutableList<Any>) : InnerGroupSection(res, items) {

    override fun getHeaderForItem(item: AudioModelObservable) =
        item.get().program?.let {
            HeaderContainer(it.title).apply { imageUrl = it.imageLink }
        }

    /**
     * Items without a program get a null key and sort first; getHeaderForItem gives them no
     * header, and addSections skips them.
     */
    override fun sort(list: List<AudioModelObservable>) =
        list.sortedBy { it.get().program?.title?.lowercase(Locale.getDefault()) }
}
