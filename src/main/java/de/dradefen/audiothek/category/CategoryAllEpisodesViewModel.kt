/*
 * Turns a category's paginated items into episode teasers grouped under timeline headers: a
 * CategoryPaginator keyed by the category id supplies the items, getTeasers resolves and sections
 * them, and the nested Factory passes the category into the constructor.
 */
package de.dradefen.audiothek.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppComponent
import de.dradefen.audiothek.data.R
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.pagination.PaginationViewModel
import de.dradefen.audiothek.player.AppPlayerManager
import header.BookmarkState
import locator.ServiceLocator
import media.MediaPlayInfo
import paging.CategoryPaginator
import repository.AudioRepository
import teaser.EpisodeTeaser
import java.util.Date

class CategoryAllEpisodesViewModel(private val category: EditorialCategory) :
    PaginationViewModel<AudioModel>(CategoryPaginator(category.id)) {
    override fun getHeader() = BookmarkState("Thema", category.title, "Neue Episoden")

    override fun getTeasers(): List<Any> {
        // Resolves the current page's items into audio models, whose order decides the order of
        // headers below.
        val audios = AudioRepository.get().obtainAll(paginator.page.items)

        // Every teaser carries the state of the player got from AppPlayerManager and shows its
        // date.
        val episodeTeasers: List<EpisodeTeaser> =
            audios.map { audio ->
                EpisodeTeaser(
                    audio,
                    AppPlayerManager.getInstance((ServiceLocator.get() as AppComponent).context).player.state,
                    showDate = true
                ).apply { MediaPlayInfo.attach(this, null) }
            }

        // Puts a timeline header (today, yesterday, ...) in front of each section of episodes
        val sectionBy: (EpisodeTeaser) -> Date? = { it.audio.timestamp }
        val sectioned = ArrayList<Any>()
        // Example: timestamps today, today, yesterday give [today header, teaser, teaser,
        // yesterday header, teaser]; a later teaser of an earlier section goes at the end under no
        // new header.
        for (teaser in episodeTeasers) {
            val date = sectionBy(teaser)
            // Teasers with no timestamp, a zero epoch time or a section outside 0 to 5 are
            // dropped.
            if (date != null && date.time != 0L) {
                val header = when (DateConverter.getTimelineSection(date)) {
                    0 -> HeaderContainer(R.string.timeline_today)
                    1 -> HeaderContainer(R.string.timeline_yesterday)
                    2 -> HeaderContainer(R.string.timeline_this_week)
                    3 -> HeaderContainer(R.string.timeline_week_ago)
                    4 -> HeaderContainer(DateConverter.formatTimelineDate(date))
                    5 -> HeaderContainer(R.string.timeline_future)
                    else -> null
                }
                if (header != null) {
                    // contains uses equals, so each distinct header is added once.
                    if (!sectioned.contains(header)) {
                        sectioned.add(header)
                    }
                    sectioned.add(teaser)
                }
            }
        }
        return sectioned
    }

    class Factory(private val category: EditorialCategory) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CategoryAllEpisodesViewModel(category) as T
        }
    }
}
