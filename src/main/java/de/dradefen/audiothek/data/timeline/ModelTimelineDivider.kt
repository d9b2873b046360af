/*
 * Groups time-stamped models into timeline sections by putting a header before the first model of
 * each relative-day category. It builds one shared list of headers and models, which later calls
 * read or clear.
 */
package de.dradefen.audiothek.data.timeline

import de.dradefen.audiothek.data.R
import de.dradefen.audiothek.data.model.TimeModel
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.utils.DateConverter

import dataitem.AudioItem

class ModelTimelineDivider {
    private val items: Lazy<MutableList<Any>> = lazy { mutableListOf() }

    fun divide(list: List<TimeModel>) {
        for (item in list) {
            val timestamp = item.timestamp
            // Only an epoch-zero timestamp is skipped here; a null timestamp still reaches the
            // category lookup.
            if (timestamp?.time == 0L) continue

            // 0 today, 1 yesterday, 2 this week, 3 a week ago, 4 older, 5 future
            val headerContainer = when (DateConverter.relativeDayCategory(timestamp)) {
                0 -> HeaderContainer(R.string.timeline_today)
                1 -> HeaderContainer(R.string.timeline_yesterday)
                2 -> HeaderContainer(R.string.timeline_this_week)
                3 -> HeaderContainer(R.string.timeline_week_ago)
                4 -> HeaderContainer(DateConverter.formatMonthYear(timestamp))
                5 -> HeaderContainer(R.string.timeline_future)
                else -> null
            } ?: continue

            // A header is added only if no equal header is already in the list, so each category
            // gets a single header.
            if (headerContainer !in getItems()) getItems().add(headerContainer)
            getItems().add(item)
        }
    }

    fun getModelItems(): List<AudioItem> = getItems().filterIsInstance<AudioItem>()

    fun getItems(): MutableList<Any> = items.value

    fun clear() {
        getItems().clear()
    }
}
