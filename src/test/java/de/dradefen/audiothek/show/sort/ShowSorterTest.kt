package de.dradefen.audiothek.show.sort

import de.dradefen.audiothek.datalegacy.model.AudioModel
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** A show's event streams, as its page's swipers "Jetzt", "Heute" and "Demnächst" take them. */
class ShowSorterTest {
    @Test
    fun eventStreamsGroupIntoLiveTodayAndUpcomingEachByStart() {
        val now = Clock.System.now()
        fun stream(id: String, start: Instant?) = AudioModel().apply { this.id = id; publicationStartDateAndTime = start?.toString() }
        val groups = ShowSorter.groupByStreamStatus(listOf(stream("started", now - 1.hours), stream("later", now + 3.days),
            stream("undated", null), stream("soon", now + 1.minutes), stream("earlier", now - 2.hours)), now)
        assertEquals(listOf("earlier", "started"), groups.now?.map { it.id })
        assertEquals(listOf("soon"), groups.today?.map { it.id })
        // An event without a start is upcoming, after those with one.
        assertEquals(listOf("later", "undated"), groups.upcoming?.map { it.id })
    }
}
