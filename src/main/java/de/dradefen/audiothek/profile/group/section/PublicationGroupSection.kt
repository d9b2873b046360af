/*
 * Groups items into time sections by publication time, passing the nullable timestamp to
 * TimeGroupSection and sorting newest first.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.Date

class PublicationGroupSection(res: Resources, items: MutableList<Any>) : TimeGroupSection(res, items) {

    override fun getTimestamp(item: AudioModelObservable): Date? = item.timestamp

    /**
     * Null timestamps compare as smallest, so descending order puts them last.
     */
    override fun sort(list: List<AudioModelObservable>): List<AudioModelObservable> =
        list.sortedByDescending { it.timestamp }
}
