/*
 * Groups bookmarked items by when they were bookmarked, using the time-based headers of the parent
 * class. It orders them with the newest bookmark first.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.Date

internal class BookmarkGroupSection(res: Resources, items: MutableList<Any>) :
    TimeGroupSection(res, items) {

    override fun getTimestamp(item: AudioModelObservable): Date = item.bookmarkTimestamp

    override fun sort(list: List<AudioModelObservable>): List<AudioModelObservable> {
        return list.sortedByDescending { it.get().bookmarkTime }
    }

}
