/*
 * Builds a one-section list of episode teasers from a fixed list of audio ids. requestUpdate runs
 * during construction. buildItems looks up each id in the audio repository, attaches the player's
 * play info and configures the teaser. getHeader takes the header from the chapter strings.
 */
package de.dradefen.audiothek.search.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppComponent
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import locator.ServiceLocator
import repository.AudioRepository
import teaser.EpisodeTeaser
import teaserutil.configure
import tracking.ApiModel
import tracking.BookmarkState
import tracking.TrackingProvider

class SearchOfflineItemsViewModel(
    private val resultIds: List<String>,
    private val trackingChapters: List<String>
) : BaseListViewModel(), TrackingProvider {
    @Override
    override fun buildItems(): List<Any> {
        return listStructure.structured {
            BaseListViewModel.addSection(
                this,
                resultIds
                    .map { AudioRepository.get().find(it) as AudioObservable }
                    .map {
                        EpisodeTeaser(
                                observable = it,
                                mediaPlayInfo = AppPlayerManager
                                        .getInstance((ServiceLocator.get() as AppComponent).context)
                                        .get()
                                        .playInfo
                        ).apply {
                            configure()
                        }
                    },
                null
            )
        }
    }

    @Override
    override fun getSortOrder(): ApiModel? {
        return null
    }

    @Override
    override fun getHeader(): BookmarkState {
        return BookmarkState(
            breadCrumb = trackingChapters[0],
            title = trackingChapters[1],
            subtitle = trackingChapters[2]
        )
    }

    init {
        // Builds the list right away. This works because the constructor properties are set before
        // the init block runs.
        requestUpdate()
    }

    class Factory(private val results: List<String>, private val trackingChapters: List<String>) :
        ViewModelProvider.Factory {
        @Override
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SearchOfflineItemsViewModel(results, trackingChapters) as T
        }
    }
}
