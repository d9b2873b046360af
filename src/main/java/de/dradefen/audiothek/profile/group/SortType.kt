/*
 * Defines each way profile lists can be ordered, and how items are labelled into sections under
 * that order. Every constant pairs a sort with a createHeader. The sort receives a getter that
 * pulls the Sortable out of an arbitrary element, and createHeader turns one item into a section
 * header or null. Callers sort first and then walk the result, starting a new section whenever the
 * header changes. Neighbouring sorted items therefore share a section only while their headers
 * compare equal.
 */
package de.dradefen.audiothek.profile.group

import android.app.DownloadManager
import container.SelectableContainer
import component.AppComponent
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.Sortable
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.util.tryBlockOrReturnThis
import header.TitleContainer
import locator.ServiceLocator
import java.util.Date
import java.util.Locale
import mapper.ModelMapper
import sorting.CreationDateComparator
import sorting.DateComparator
import sorting.DownloadComparator
import sorting.DurationComparator
import sorting.LastPlayedComparator
import sorting.ProgramSetComparator
import sorting.ProgramSetTitleComparator
import sorting.PublicationServiceComparator
import sorting.PublicationServiceTitleComparator
import sorting.SizeComparator
import sorting.TitleComparator

enum class SortType {
    NONE {
        // Every item gets a plain title built from the caller's default title, and sort hands back
        // the same list untouched.
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = TitleContainer(defaultTitle)

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list
    },
    DOWNLOAD {
        // Pending and running share one label, while paused and failed each get their own. Any
        // other status, including successful, falls through to null and so gets a header with the
        // formatted download date. Labels are read from app resources obtained through the service
        // locator.
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = item.downloadStatus.let { downloadStatus ->
            val context = (ServiceLocator.get() as AppComponent).context().resources
            when {
                downloadStatus == DownloadManager.STATUS_PENDING || downloadStatus == DownloadManager.STATUS_RUNNING -> context.getString(R.string.profile_downloading_running)
                downloadStatus == DownloadManager.STATUS_PAUSED -> context.getString(R.string.profile_downloading_paused)
                downloadStatus == DownloadManager.STATUS_FAILED -> context.getString(R.string.profile_downloading_failed)
                else -> null
            }
        }?.let {
            HeaderContainer(it)
        } ?: HeaderContainer(ModelMapper.formatDate(item.downloadDate))

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            if (isEmpty()) list
            else {
                // unfinished downloads first, completed ones last
                groupBy {
                    getSortable(it).downloadStatus
                }.let {
                    // groupBy keeps input order inside each status bucket, so only completed
                    // downloads are re-sorted and the rest keep the caller's order. listOfNotNull
                    // skips buckets that are absent, and flatten joins the rest in the order
                    // running, pending, paused, failed, successful.
                    listOfNotNull(it[DownloadManager.STATUS_RUNNING],
                        it[DownloadManager.STATUS_PENDING],
                        it[DownloadManager.STATUS_PAUSED],
                        it[DownloadManager.STATUS_FAILED],
                        it[DownloadManager.STATUS_SUCCESSFUL]?.sortedWith(DownloadComparator(getSortable)))
                }.flatten()
            }
        }

    },
    PROGRAM_SET {
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = HeaderContainer(item.programSetTitle).apply {
            imageUrl = item.programSetImage
        }

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            // sortedWith is stable, so the second pass by program set decides the order, and the
            // earlier title sort only breaks ties between items that the program set comparator
            // treats as equal.
            sortedWith(ProgramSetTitleComparator(getSortable)).sortedWith(ProgramSetComparator(getSortable))
        }
    },
    PUBLICATION_SERVICE {
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = HeaderContainer(item.publicationServiceTitle).apply {
            imageUrl = item.publicationServiceImage
        }

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            // Same two-pass scheme as PROGRAM_SET: the publication service comparator is primary,
            // and publication service title order survives among items it treats as equal.
            list.sortedWith(PublicationServiceTitleComparator(getSortable)).sortedWith(PublicationServiceComparator(getSortable))
        }
    },
    DATE {
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = HeaderContainer(ModelMapper.formatDate(item.date))

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            list.sortedWith(DateComparator(getSortable))
        }
    },
    TITLE {
        // first letter of the title; digits and other symbols are grouped under "#"
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = item.title?.filterNot { it == '"' }?.let {
            if (it.isNotEmpty()) HeaderContainer(it.first().toString().toUpperCase(Locale.ROOT).let { letter ->
                if (Regex("[^\\w]|[0-9_]").matches(letter)) "#" else letter
            }) else null
        }

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            list.sortedWith(TitleComparator(getSortable))
        }
    },
    SIZE {
        // Size is divided by 1,000,000 and checked against lower-inclusive bounds. For example,
        // 4,500,000 lands in "1 MB - 5 MB", while exactly 5,000,000 gives 5, which is not below 5,
        // so it lands in "5 - 10 MB".
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = item.size.div(1_000_000).let {
            TitleContainer(when {
                it < 1 -> "0 MB - 1 MB"
                it < 5 -> "1 MB - 5 MB"
                it < 10 -> "5 - 10 MB"
                it < 20 -> "10 - 20 MB"
                it < 30 -> "20 - 30 MB"
                it < 40 -> "30 - 40 MB"
                it < 50 -> "40 - 50 MB"
                it < 100 -> "50 - 100 MB"
                it < 200 -> "100 - 200 MB"
                it < 300 -> "200 - 300 MB"
                it < 400 -> "300 - 400 MB"
                it < 500 -> "400 - 500 MB"
                it < 600 -> "500 - 600 MB"
                it < 700 -> "600 - 700 MB"
                it < 800 -> "700 - 800 MB"
                it < 900 -> "800 - 900 MB"
                it < 1000 -> "900 MB - 1 GB"
                it < 2000 -> "1 - 2 GB"
                it < 5000 -> "2 - 5 GB"
                else -> "> 5 GB"
            })
        }

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            list.sortedWith(SizeComparator(getSortable))
        }
    },
    DURATION {
        // length is divided by 60 and compared with minute bounds, and only an exact 0 counts as
        // unknown. Example: 1800 gives 30.0, which is not below 30, so it becomes "30 - 45"
        // minutes; 59 gives about 0.98, which becomes "1 - 15".
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = item.length.div(60F).let {
            val context = (ServiceLocator.get() as AppComponent).context().resources
            TitleContainer(when {
                it == 0F -> context.getString(R.string.duration_unknown)
                it < 15 -> "1 - 15 ${context.getString(R.string.duration_min)}"
                it < 30 -> "15 - 30 ${context.getString(R.string.duration_min)}"
                it < 45 -> "30 - 45 ${context.getString(R.string.duration_min)}"
                it < 60 -> "45 - 60 ${context.getString(R.string.duration_min)}"
                it < 120 -> "1 - 2 ${context.getString(R.string.duration_hour)}"
                it < 180 -> "2 - 3 ${context.getString(R.string.duration_hour)}"
                it < 240 -> "3 - 4 ${context.getString(R.string.duration_hour)}"
                it < 300 -> "4 - 5 ${context.getString(R.string.duration_hour)}"
                it < 360 -> "5 - 6 ${context.getString(R.string.duration_hour)}"
                else -> "> 6 ${context.getString(R.string.duration_hour)}"
            })
        }

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            list.sortedWith(DurationComparator(getSortable))
        }
    },
    LAST_PLAYED {
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = HeaderContainer(ModelMapper.formatDate(item.lastPlayed))

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            list.sortedWith(LastPlayedComparator(getSortable))
        }
    },
    CREATION_DATE {
        // creationTime is wrapped in java.util.Date, which reads it as milliseconds since the
        // epoch, before formatting.
        override fun <T: Sortable> createHeader(item: T, defaultTitle: String) = HeaderContainer(ModelMapper.formatDate(Date(item.creationTime)))

        override fun <T> sort(list: List<T>, getSortable: (T) -> Sortable) = list.tryBlockOrReturnThis {
            list.sortedWith(CreationDateComparator(getSortable))
        }
    },
    ;

    /**
     * Null means the item opens no section of its own; the grouping helpers then append it to the
     * current section.
     */
    abstract fun <T: Sortable> createHeader(item: T, defaultTitle: String): SelectableContainer?
    /**
     * Sorts the list
     * @param getSortable should be defined in a multi type list so that the correct [Sortable] type can be extracted
     */
    abstract fun <T> sort(list: List<T>, getSortable: (T) -> Sortable): List<T>
}
