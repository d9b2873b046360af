/*
 * Builds the flow of a page for the screen: the remote config's query parameters and any chosen
 * filters go into a page request by id, and each loaded page is then filled with client-side data.
 * Three kinds of client widget (recent swipers, favorite livestreams, favorite loopstreams) get
 * teasers from the play history, the publisher preferences and the loopstream favorites. Publisher
 * pages then get the studio feedback flag and the preferred livestream, and every page finally
 * passes through the legacy widget enrichment. The chained flatMapLatest and transformLatest steps
 * mean a new upstream value cancels any enrichment still running for the previous one.
 */
package de.dradefen.apps.functionality.shared.page.data

import de.dradefen.apps.functionality.shared.page.data.source.PageRemoteDataSource as PageRemoteDataSourceImpl
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.functionality.shared.teaser.data.source.getFavoriteLivestreamTeasers
import de.dradefen.apps.functionality.shared.teaser.data.source.getFavoriteLoopstreamTeasers
import de.dradefen.apps.functionality.shared.teaser.data.source.getTeasers
import de.dradefen.apps.functionality.shared.teaser.data.source.withPlaybackProgress
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.getPreferredLivestream
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource as FeatureFlagsRepository
import de.dradefen.audiothek.functionality.shared.legacy.page.data.source.data.LegacyPageRemoteDataSourceImpl as LegacyPageRemoteDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import unnamed.DispatcherProvider
import unnamed.FavoriteLivestreamWidget
import unnamed.FavoriteLoopstreamWidget
import unnamed.MainPermanentLivestreamWidget
import unnamed.Page
import unnamed.PageArguments
import unnamed.PageLoaded
import unnamed.PageRepository
import unnamed.PageState
import unnamed.PageStateData
import unnamed.PageStateEmpty
import unnamed.PageStateList
import unnamed.PublisherPage
import unnamed.RecentSwiperClientWidget
import unnamed.Section
import unnamed.copy
import unnamed.AccountStatus as RemoteDataSource

/**
 * The unchecked casts below cover the untyped data of PageLoaded and the id lists handed to the
 * teaser source.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class PageRepositoryImpl(private val pageDataSource: PageRemoteDataSourceImpl,
                         private val legacyPageDataSource: LegacyPageRemoteDataSource,
                         private val teaserDataSource: TeaserRemoteDataSource,
                         private val loopstreamLocalDataSource: LoopstreamLocalDataSourceImpl,
                         private val publisherPreferencesRepository: PublisherUserPreferencesRepository,
                         private val playHistoryLocalDataSource: PlayHistoryLocalDataSourceImpl,
                         private val remoteDataSource: RemoteDataSource,
                         private val featureFlags: FeatureFlagsRepository,
                         private val dispatcher: DispatcherProvider): PageRepository {

    /**
     * The two-argument overload adds filter parameters only when the filters are a PageStateList.
     * They are merged over the config's query parameters, so a duplicate key takes the filter's
     * value: config {sort=new} plus a filter sort=old requests sort=old. Because of
     * distinctUntilChanged, a config emission with unchanged query parameters does not send a new
     * request.
     */
    override fun getPage(pageId: String) = getPage(pageId, PageStateEmpty)

    /** The page with the chosen [filters] as further query parameters. */
    fun getPage(pageId: String, filters: PageStateData) =
        remoteDataSource.config
            .map { it.queryParams }
            .distinctUntilChanged()
            .flatMapLatest { queryParams ->
                pageDataSource.getById(pageId, queryParams + (filters as? PageStateList)?.items.orEmpty()
                    .associate { it.getParameterName() to it.getParameterValue() })
            }
            .transformLatest { state ->
                // Loading and error states pass through; a loaded page is enriched.
                if (state is PageLoaded) emitAll(enrichPage(state.data as Page)) else emit(state as PageState)
            }

    /** An episode's page comes from the legacy backend; any other page is the playout page. */
    override fun load(arguments: PageArguments, filters: PageStateData) =
        if (arguments.episode) legacyPageDataSource.getEpisodePage(arguments.pageId) else getPage(arguments.pageId, filters)

    /**
     * Each of the three widget kinds gets its own source flow. If the page has no widget of that
     * kind, the source is a constant empty list, because combine emits only once every source has
     * emitted. Any teaser change in one source rebuilds the whole page from the original page.
     */
    fun enrichPage(page: Page) =
        combine(
            page.widgets.filterIsInstance<RecentSwiperClientWidget>()
                .takeIf { it.isNotEmpty() }
                ?.let { recentSwiperWidgets ->
                    recentAssetTeasers()
                        .map { teasers ->
                            PageLoaded(recentSwiperWidgets.map { it.copy(teasers = teasers) })
                        }
                } ?:
                flowOf(PageLoaded(emptyList<RecentSwiperClientWidget>())),
            page.widgets.filterIsInstance<FavoriteLivestreamWidget>()
                .takeIf { it.isNotEmpty() }
                ?.let { favoriteLivestreamWidgets ->
                    getFavoriteLivestreamTeasers()
                        .map { teasers ->
                            PageLoaded(favoriteLivestreamWidgets.map { it.copy(teasers = teasers) })
                        }
                } ?:
                flowOf(PageLoaded(emptyList<FavoriteLivestreamWidget>())),
            page.widgets.filterIsInstance<FavoriteLoopstreamWidget>()
                .takeIf { it.isNotEmpty() }
                ?.let { favoriteLoopstreamWidgets ->
                    getFavoriteLoopstreamTeasers()
                        .map { teasers ->
                            PageLoaded(favoriteLoopstreamWidgets.map { it.copy(teasers = teasers) })
                        }
                } ?: flowOf(PageLoaded(emptyList<FavoriteLoopstreamWidget>()))
        ) { recentSwipers, favoriteLivestreams, favoriteLoopstreams ->
            // each client widget is replaced by its enriched counterpart, in the order of the page
            val recentSwiperIterator = (recentSwipers.data as List<Section>).iterator()
            // Each list was built by mapping the same filterIsInstance list, so each iterator
            // holds exactly as many items as the page has widgets of that kind, and next() cannot
            // run out.
            val favoriteLivestreamIterator = (favoriteLivestreams.data as List<Section>).iterator()
            val favoriteLoopstreamIterator = (favoriteLoopstreams.data as List<Section>).iterator()
            // The widgets keep their page order. With [Recent, X, Recent], the first and second
            // enriched recent swipers replace positions 0 and 2.
            PageLoaded(
                page.copy(
                    widgets = page.widgets.map { widget ->
                        when (widget) {
                            is RecentSwiperClientWidget -> recentSwiperIterator.next()
                            is FavoriteLivestreamWidget -> favoriteLivestreamIterator.next()
                            is FavoriteLoopstreamWidget -> favoriteLoopstreamIterator.next()
                            else -> widget
                        }
                    }
                )
            )
        }
            .transformLatest { loaded ->
                val loadedPage = loaded.data
                // Only publisher pages get the studio feedback flag and the preferred livestream.
                // Other pages pass on unchanged.
                if (loadedPage is PublisherPage) {
                    emitAll(enrichPublisherPage(loadedPage))
                } else {
                    emit(loaded)
                }
            }
            .transformLatest { loaded ->
                emitAll(legacyPageDataSource.enrichLegacyWidgets(loaded))
            }
            .distinctUntilChanged()

    /**
     * The feature flag is read once while the flow is built. hasStudioFeedback stays true only if
     * both the flag and the publisher are true: flag false with publisher true gives false.
     */
    suspend fun enrichPublisherPage(page: PublisherPage) =
        page.copy(
            publisher = page.publisher.copy(
                hasStudioFeedback = isStudioFeedbackEnabled() && page.publisher.hasStudioFeedback
            )
        ).let { publisherPage ->
            val livestreamWidget = publisherPage.widgets.filterIsInstance<MainPermanentLivestreamWidget>().firstOrNull()
            // Without a main permanent livestream widget, the page is emitted once and no
            // preference is observed.
            if (livestreamWidget == null) {
                flowOf(PageLoaded(publisherPage))
            } else {
                // Each change of the stored preferred livestream for this publisher id emits the
                // page again with the new livestream.
                publisherPreferencesRepository.localDataSource.getPreferredLivestream(publisherPage.publisher.id)
                    .flatMapLatest { preferredLivestream ->
                        flowOf(
                            PageLoaded(
                                publisherPage.copy(
                                    widgets = publisherPage.widgets.map { widget ->
                                        if (widget === livestreamWidget) {
                                            // Only the first MainPermanentLivestreamWidget is matched, by
                                            // identity, so any further livestream widgets keep
                                            // their own livestream.
                                            livestreamWidget.copy(livestream = preferredLivestream)
                                        } else {
                                            widget
                                        }
                                    }
                                )
                            )
                        )
                    }
            }
        }

    /**
     * Waits for the first flags emission and takes its studio feedback value. Later flag changes
     * do not alter a page that has already been built.
     */
    private suspend fun isStudioFeedbackEnabled() =
        featureFlags.flags
            .transformLatest { emit(it.studioFeedbackEnabled) }
            .first()

    /**
     * Each change in the stored publisher ids requests the favorite livestream teasers again and
     * cancels the request for the previous ids.
     */
    private fun getFavoriteLivestreamTeasers() =
        publisherPreferencesRepository.localDataSource.observePublisherIds()
            .flatMapLatest { ids ->
                teaserDataSource.getFavoriteLivestreamTeasers(ids as List<String>)
            }

    /**
     * Works like the livestream favorites, but is driven by the locally stored loopstream
     * favorites.
     */
    private fun getFavoriteLoopstreamTeasers() =
        loopstreamLocalDataSource.observeFavorites()
            .flatMapLatest {
                // A new favorites list cancels the teaser request for the old one.
                teaserDataSource.getFavoriteLoopstreamTeasers(it as List<String>)
            }

    /**
     * Reads up to 50 play history entries, unfinished ones included, and keeps each asset id once
     * in its first position: [a, b, a, c] becomes [a, b, c]. Teasers are requested again only when
     * that id list changes, and playback progress is then attached to them.
     */
    private fun recentAssetTeasers() =
        playHistoryLocalDataSource.getPlayHistory(limit = 50, onlyCompleted = false)
            .map { entries -> entries.map { it.audioKey.id }.distinct() }
            .distinctUntilChanged()
            .flatMapLatest { assetIds ->
                teaserDataSource.getTeasers(assetIds)
            }
            .transformLatest { teasers ->
                emitAll(teaserDataSource.withPlaybackProgress(teasers))
            }
}
