/*
 * Groups items into time sections by when they were last played: TimeGroupSection turns
 * playedAtTimestamp into the header, and sort puts the most recent first.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.data.observable.AudioModelObservable
import java.util.Date

class LastPlayedGroupSection(res: Resources, items: MutableList<Any>) : TimeGroupSection(res, items) {

    override fun getTimestamp(item: AudioModelObservable): Date = item.playedAtTimestamp

    override fun sort(list: List<AudioModelObservable>): List<AudioModelObservable> =
        list.sortedByDescending { it.playedAtTimestamp }
}
