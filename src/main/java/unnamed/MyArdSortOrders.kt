package unnamed

import de.dradefen.audiothek.R
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder
import java.util.Date

/** The order by the date an entry was added (saved, downloaded, subscribed, created): newest first, in date sections. */
object DateSortOrder : FileSizeGrouping(R.string.profile_tag_date, "date", MyArdSortOrder.LAST_ADDED) {
    override fun groupByFileSize(list: List<*>): LinkedHashMap<Any?, Any?> =
        LinkedHashMap((list as List<DatedItem>).groupBy { Date(it.date.toEpochMilliseconds()).let { date -> DateFormatting.toDateSection(date).formatDate(date) } })

    override fun sortBySize(list: List<*>): List<*> = (list as List<DatedItem>).sortedByDescending { it.date }
}

/** The downloads by the size of their files, in size bands (FileSizeGrouping's own grouping). */
object DownloadSizeSortOrder : FileSizeGrouping(R.string.profile_tag_size, "size", MyArdSortOrder.DOWNLOAD_SIZE)
