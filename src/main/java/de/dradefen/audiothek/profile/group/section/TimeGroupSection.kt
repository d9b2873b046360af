/*
 * Base for grouping items by date. Subclasses supply a timestamp, and getHeaderForItem maps it to
 * a relative header such as today or last week, or to a month and year label.
 */
package de.dradefen.audiothek.profile.group.section

import android.content.res.Resources
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.utils.DateConverter
import java.util.Date

abstract class TimeGroupSection(res: Resources, items: MutableList<Any>) : GroupSection(res, items) {

    /**
     * May return null. Only a time of exactly zero is treated as unknown before classification.
     */
    abstract fun getTimestamp(item: AudioModelObservable): Date?

    override fun getHeaderForItem(item: AudioModelObservable): HeaderContainer? {
        val timestamp = getTimestamp(item)

        // A zero epoch time gets the unknown header. A null timestamp fails this test and goes on
        // to getDateType.
        return if (timestamp?.time == 0L) {
            HeaderContainer(R.string.duration_unknown)
        } else {
            // Date types: today, yesterday, this week, last week, two weeks ago, older
            when (DateConverter.getDateType(timestamp)) {
                0 -> HeaderContainer(R.string.timeline_today)
                1 -> HeaderContainer(R.string.timeline_yesterday)
                2 -> HeaderContainer(R.string.timeline_this_week)
                3 -> HeaderContainer(R.string.timeline_week_ago)
                4 ->
                    HeaderContainer(R.string.timeline_two_weeks_ago)
                // Type 5 is the only header built from text derived from the timestamp itself
                // rather than from a fixed resource. Any type outside 0 to 5 falls back to
                // unknown.
                5 ->
                    HeaderContainer(DateConverter.getMonthYearString(timestamp))
                else -> HeaderContainer(R.string.duration_unknown)
            }
        }
    }
}
