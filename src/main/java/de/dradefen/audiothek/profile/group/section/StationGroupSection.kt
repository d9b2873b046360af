/*
 * Groups items into one section per publication service of each item's program, headed by the
 * service title and image.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.Locale

class StationGroupSection(res: Resources, items: MutableList<Any>) : InnerGroupSection(res, items) {

    override fun getHeaderForItem(item: AudioModelObservable): HeaderContainer? {
        // A missing program, service or service title yields null, and addSections then skips the
        // item.
        val publicationService = item.get().program?.publicationService
        publicationService?.title?.let { title ->
            return HeaderContainer(title).apply {
                imageUrl = publicationService.imageLink
            }
        } ?: return null
    }

    /**
     * Sorts on the lowercased channel, while headers come from the publication service title;
     * addSections merges only consecutive equal headers.
     */
    override fun sort(list: List<AudioModelObservable>) =
        list.sortedBy { it.get().channel?.lowercase(Locale.getDefault()) }
}
