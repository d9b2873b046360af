/*
 * Defines integer codes for the ways a profile list can be grouped, and maps each code to the
 * GroupSection that builds its headers and sets its order.
 */
package de.dradefen.audiothek.profile.group

import android.content.res.Resources
import de.dradefen.audiothek.profile.group.section.BookmarkGroupSection
import de.dradefen.audiothek.profile.group.section.DownloadGroupSection
import de.dradefen.audiothek.profile.group.section.DurationGroupSection
import de.dradefen.audiothek.profile.group.section.GroupSection
import de.dradefen.audiothek.profile.group.section.LastPlayedGroupSection
import de.dradefen.audiothek.profile.group.section.PublicationGroupSection
import de.dradefen.audiothek.profile.group.section.SeriesGroupSection
import de.dradefen.audiothek.profile.group.section.SizeGroupSection
import de.dradefen.audiothek.profile.group.section.StationGroupSection
import de.dradefen.audiothek.profile.group.section.TitleGroupSection

object GroupSectionConst {
    /**
     * The codes 0 to 8 are also listed in GroupSectionType, so a new code must be added there as
     * well for the lint check to accept it.
     */
    const val DOWNLOAD = 0
    const val SERIES = 1
    const val STATION = 2
    const val DATE = 3
    const val TITLE = 4
    const val SIZE = 5
    const val DURATION = 6
    const val LAST_PLAYED = 7
    const val BOOKMARK = 8

    /**
     * Each call creates a new section bound to the given items list, which that section later
     * fills. Any code outside 0 to 8, such as 9, falls back to the publication-date grouping that
     * DATE also uses.
     */
    fun getComparator(res: Resources, items: MutableList<Any>, type: Int): GroupSection {
        return when (type) {
            DOWNLOAD -> DownloadGroupSection(res, items)
            SERIES -> SeriesGroupSection(res, items)
            STATION -> StationGroupSection(res, items)
            DATE -> PublicationGroupSection(res, items)
            TITLE -> TitleGroupSection(res, items)
            SIZE -> SizeGroupSection(res, items)
            DURATION -> DurationGroupSection(res, items)
            LAST_PLAYED -> LastPlayedGroupSection(res, items)
            BOOKMARK -> BookmarkGroupSection(res, items)
            else -> PublicationGroupSection(res, items)
        }
    }
}
