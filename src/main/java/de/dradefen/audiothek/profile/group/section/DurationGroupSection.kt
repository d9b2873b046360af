/*
 * Groups items into duration ranges, from under a minute to over two hours. It orders them
 * shortest first, so the items in each range sit next to each other.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable

internal class DurationGroupSection(res: Resources, items: MutableList<Any>) :
    GroupSection(res, items) {

    override fun getHeaderForItem(item: AudioModelObservable): HeaderContainer? {
        // duration in minutes
        val maxDuration = item.get().duration / 60f
        // Each range includes its lower bound. For example, a duration of 600 gives 10f, which
        // fails the check for under 10 and falls into the 10 - 15 range.
        val title = when {
            // Exactly zero counts as an unknown duration, not as under one minute.
            maxDuration == 0f -> res.getString(R.string.duration_unknown)
            maxDuration < 1 -> "< 1 " + res.getString(R.string.duration_min)
            maxDuration < 5 -> "1 - 5 " + res.getString(R.string.duration_min)
            maxDuration < 10 -> "5 - 10 " + res.getString(R.string.duration_min)
            maxDuration < 15 -> "10 - 15 " + res.getString(R.string.duration_min)
            maxDuration < 20 -> "15 - 20 " + res.getString(R.string.duration_min)
            maxDuration < 30 -> "20 - 30 " + res.getString(R.string.duration_min)
            maxDuration < 45 -> "30 - 45 " + res.getString(R.string.duration_min)
            maxDuration < 60 -> "45 - 60 " + res.getString(R.string.duration_min)
            maxDuration < 120 -> "1 - 2 " + res.getString(R.string.duration_hour)
            else -> "> 2 " + res.getString(R.string.duration_hour)
        }
        return HeaderContainer(title)
    }

    override fun sort(list: List<AudioModelObservable>): List<AudioModelObservable> {
        // Sorts by the raw duration in ascending order, which matches the order of the ranges.
        return list.sortedBy { it.get().duration }
    }
}
