/*
 * Groups downloads by state. Unfinished downloads get a running, paused or failed header, and
 * completed ones are grouped by how long ago they were downloaded. sort produces a matching order,
 * so the items under each header sit next to each other.
 */
package de.dradefen.audiothek.profile.group.section

import android.app.DownloadManager.STATUS_FAILED
import android.app.DownloadManager.STATUS_PAUSED
import android.app.DownloadManager.STATUS_PENDING
import android.app.DownloadManager.STATUS_RUNNING
import android.app.DownloadManager.STATUS_SUCCESSFUL
import android.content.res.Resources
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.utils.DateConverter

internal class DownloadGroupSection(res: Resources, items: MutableList<Any>) :
    GroupSection(res, items) {

    override fun getHeaderForItem(item: AudioModelObservable): HeaderContainer? {
        var groupingTitle: Int? = null
        // Pending downloads share the running header.
        when (item.get().downloadStatus) {
            STATUS_RUNNING, STATUS_PENDING -> groupingTitle = R.string.profile_downloading_running
            STATUS_PAUSED -> groupingTitle = R.string.profile_downloading_paused
            STATUS_FAILED -> groupingTitle = R.string.profile_downloading_failed
        }
        if (groupingTitle != null) {
            return HeaderContainer(groupingTitle)
        } else {
            // Reached for successful downloads and for any status not matched above.
            val timestamp = item.downloadTimestamp
            // A zero timestamp goes under the unknown header instead of a date bucket.
            if (timestamp.time == 0L) {
                return HeaderContainer(R.string.duration_unknown)
            }
            // Codes 0 to 4 select fixed relative-time headers, 5 a month-and-year label built from
            // the timestamp, and any other code the unknown header.
            return when (DateConverter.getDateType(timestamp)) {
                0 -> HeaderContainer(R.string.timeline_today)
                1 -> HeaderContainer(R.string.timeline_yesterday)
                2 -> HeaderContainer(R.string.timeline_this_week)
                3 -> HeaderContainer(R.string.timeline_week_ago)
                4 -> HeaderContainer(R.string.timeline_two_weeks_ago)
                5 -> HeaderContainer(DateConverter.getMonthYearString(timestamp))
                else -> HeaderContainer(R.string.duration_unknown)
            }
        }
    }

    override fun sort(list: List<AudioModelObservable>): List<AudioModelObservable> {
        val running: MutableList<AudioModelObservable> = mutableListOf()
        val paused: MutableList<AudioModelObservable> = mutableListOf()
        val failed: MutableList<AudioModelObservable> = mutableListOf()
        val finished: MutableList<AudioModelObservable> = mutableListOf()
        // Sorting by progress first leaves each unfinished group in ascending progress; for
        // example, running downloads at 20 and 80 appear in that order.
        for (model in list.sortedBy { it.get().downloadProgress }) {
            val download = model.get()
            // An item whose status is not one of these five is added to no group and is missing
            // from the result.
            when (download.downloadStatus) {
                STATUS_RUNNING, STATUS_PENDING -> running.add(model)
                STATUS_PAUSED -> paused.add(model)
                STATUS_SUCCESSFUL -> finished.add(model)
                STATUS_FAILED -> failed.add(model)
            }
        }
        // paused, active and failed downloads first, then finished ones, most recent first
        val sorted: MutableList<AudioModelObservable> = mutableListOf()
        sorted.addAll(paused)
        sorted.addAll(running)
        sorted.addAll(failed)
        sorted.addAll(finished.sortedByDescending { it.get().lastDownloadAction })
        return sorted
    }

}
