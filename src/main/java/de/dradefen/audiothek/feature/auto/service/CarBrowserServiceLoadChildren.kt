/*
 * Answers a car browse request by choosing a browser from parentId's exact value or prefix, then
 * sending that browser's children through result. Every branch yields a BrowseResult: a PageResult
 * carries media items plus audios, and a BrowseFailure carries nothing. The SHOW_MORE branch reads
 * only from showMorePageCache, the same cache the page browsers are handed, and writes playable
 * keys back into it. For a PageResult the audios go into audioCache before the list is sent, and
 * each outcome ends in one result.sendResult call.
 */
package de.dradefen.audiothek.feature.auto.service

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.apps.ui.design.system.icons.R as IconsR
import de.dradefen.audiothek.feature.auto.R
import de.dradefen.audiothek.feature.auto.browser.AboBrowser
import de.dradefen.audiothek.feature.auto.browser.DownloadsBrowser
import de.dradefen.audiothek.feature.auto.browser.DownloadsSuggestionsBrowser
import de.dradefen.audiothek.feature.auto.browser.HistoryBrowser
import de.dradefen.audiothek.feature.auto.browser.LivestreamFavoritesBrowser
import de.dradefen.audiothek.feature.auto.browser.PageBrowser
import de.dradefen.audiothek.feature.auto.browser.PlaylistBrowser
import de.dradefen.audiothek.feature.auto.browser.PlaylistsBrowser
import de.dradefen.audiothek.feature.auto.browser.PodcastBrowser
import de.dradefen.audiothek.feature.auto.browser.RadioBrowser
import de.dradefen.audiothek.feature.auto.browser.RecentSuggestionsBrowser
import de.dradefen.audiothek.feature.auto.browser.RootBrowser
import de.dradefen.audiothek.feature.auto.browser.UserSuggestionsBrowser
import de.dradefen.audiothek.feature.auto.browser.WatchlistBrowser
import unnamed.AppLoggers
import unnamed.AudioItem
import unnamed.BrowseFailure
import unnamed.BrowseResult
import androidx.media.MediaBrowserServiceCompat
import unnamed.PageResult
import unnamed.MediaItemMapper
import unnamed.SwiperTeaserWidget
import unnamed.createBrowsableMediaItem
import unnamed.ImageProviderUris
import unnamed.logError

internal suspend fun CarBrowserService.loadChildren(
    parentId: String,
    extras: Bundle?,
    result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>,
) {
    // This is awaited before pendingMediaId is set and before any browser runs, so no branch below
    // starts until it returns.
    awaitBookmarkStateOnce(parentId)
    // The id is recorded before loading, so it is already set while a slower browser below is
    // still suspended.
    pendingMediaId = parentId
    // Branches are tried top to bottom and the first match wins. An exact id must therefore stay
    // above any prefix test it would also pass: "PROFILE_PLAYLISTS" and "PODCAST" are matched
    // exactly before their startsWith branches.
    val childResult: BrowseResult = when {
        parentId == "ROOT" -> {
            // Top-level browse categories
            val context = applicationContext
            // The root lists four fixed categories and no audios, so nothing is added to
            // audioCache for it.
            PageResult(
                listOf(
                    createBrowsableMediaItem(context, "START", R.string.browse_start, IconsR.drawable.ic_home, true),
                    createBrowsableMediaItem(context, "PODCAST", R.string.browse_podcasts, IconsR.drawable.ic_headphones, false),
                    createBrowsableMediaItem(context, "RADIO", R.string.browse_stations, IconsR.drawable.ic_radio, false),
                    createBrowsableMediaItem(context, "PROFILE", R.string.browse_profile, IconsR.drawable.ic_heart, false),
                ),
                emptyList(),
            )
        }

        parentId == "ROOT_SUGGESTIONS" ->
            UserSuggestionsBrowser(
                repository = getPageUseCase,
                mapper = carPageCreator,
                loader = showMorePageCache,
                context = applicationContext,
            ).browse()

        parentId == "ROOT_RECENT" ->
            RecentSuggestionsBrowser(
                repository = getPlayHistoryUseCase,
                permanentLivestreamRepository = permanentLivestreamRepository,
                searchBrowser = autoPlaylistCreator,
            ).browse()

        parentId == "ROOT_DOWNLOADS" ->
            DownloadsSuggestionsBrowser(
                downloadRepository = userRepository,
                playlistCreator = autoPlaylistCreator,
            ).browse()

        parentId == "START" ->
            PageBrowser(
                repository = getPageUseCase,
                mapper = carPageCreator,
                loader = showMorePageCache,
            ).loadPageFlow(PageIds.HOME.id)

        // substringAfter returns the whole parentId when it has no ";". So "PAGE_BY_URL;abc" loads
        // "abc", while a bare "PAGE_BY_URL" loads "PAGE_BY_URL" itself.
        parentId.startsWith("PAGE_BY_URL") ->
            PageBrowser(
                repository = getPageUseCase,
                mapper = carPageCreator,
                loader = showMorePageCache,
            ).loadPage(parentId.substringAfter(";"))

        // The id is split the same way as above, but it goes through loadPageFlow, which START and
        // PODCAST also use with fixed page ids.
        parentId.startsWith("DEFAULT_PAGE") ->
            PageBrowser(
                repository = getPageUseCase,
                mapper = carPageCreator,
                loader = showMorePageCache,
            ).loadPageFlow(parentId.substringAfter(";"))

        parentId == "RADIO" ->
            RadioBrowser(
                repository = getPageUseCase,
                mapper = carPageCreator,
                loader = showMorePageCache,
            ).browse()

        parentId == "PODCAST" ->
            PageBrowser(
                repository = getPageUseCase,
                mapper = carPageCreator,
                loader = showMorePageCache,
            ).loadPageFlow(PageIds.RUBRICS_OVERVIEW.id)

        parentId == "PROFILE" ->
            RootBrowser(
                context = applicationContext,
                favoritePublisherLivestreamIdsUseCase = getFavoritePublisherLivestreamIdsUseCase,
                navigationIconProvider = navigationIconProvider,
                getPlayHistory = getPlayHistoryUseCase,
                playlistCreator = autoPlaylistCreator,
            ).browse()

        parentId == "PROFILE_ABO" ->
            AboBrowser(
                authority = ImageProviderUris.getImageProviderAuthority(applicationContext),
                groupingsSource = getGroupingsUseCase,
                programSetLoader = programSetRepository,
            ).browse()

        parentId == "PROFILE_PLAYLISTS" ->
            PlaylistsBrowser(
                getUserPlaylistsUseCase = getUserPlaylistsUseCase,
            ).browse()

        // Only ids longer than "PROFILE_PLAYLISTS" reach this branch; "PROFILE_PLAYLISTS;p7" gives
        // PlaylistBrowser the id "p7".
        parentId.startsWith("PROFILE_PLAYLISTS") ->
            PlaylistBrowser(
                parentMediaId = parentId.substringAfter(";"),
                getUserPlaylistsItemsUseCase = getUserPlaylistsItemsUseCase,
                playlistCreator = autoPlaylistCreator,
            ).browse()

        parentId == "PROFILE_BOOKMARK" ->
            WatchlistBrowser(
                watchlistRepository = getWatchlistUseCase,
                creator = autoPlaylistCreator,
            ).browse()

        parentId == "PROFILE_DOWNLOADS" ->
            DownloadsBrowser(
                downloadRepository = userRepository,
                playlistCreator = autoPlaylistCreator,
            ).browse()

        parentId == "PROFILE_HISTORY" -> HistoryBrowser(getPlayHistoryUseCase, autoPlaylistCreator).browse()
        parentId == "PROFILE_LIVESTREAM_FAVORITES" -> {
            LivestreamFavoritesBrowser(
                playlistCreator = autoPlaylistCreator,
                favoritesSource = getFavoritePublisherLivestreamIdsUseCase,
            ).browse()
        }

        // Any other id starting with "PODCAST", such as "PODCAST;42", is passed to PodcastBrowser
        // whole, without splitting.
        parentId.startsWith("PODCAST") -> {
            PodcastBrowser(
                parentMediaId = parentId,
                programSetInteractorFactory = programSetInteractorFactory,
                playlistCreator = autoPlaylistCreator,
            ).browse()
        }
        parentId.startsWith("SHOW_MORE") -> {
            // Expected format: SHOW_MORE;<pageId>;<sectionId>
            val pageCache = showMorePageCache
            val displayCreator = carPageCreator
            // Only exactly three fields are accepted: "SHOW_MORE;home;s1" gives pageId "home" and
            // sectionId "s1", while "SHOW_MORE;home" or a fourth field gives BrowseFailure.
            val pageId = parentId.split(";").let { if (it.size == 3) it[1] else null }
            // The second split runs only when pageId was found, so sectionId is null exactly when
            // the field count is not three.
            val sectionId = if (pageId != null) parentId.split(";").let { if (it.size == 3) it[2] else null } else null
            if (pageId == null || sectionId == null) {
                BrowseFailure
            } else {
                // The page is taken only from showMorePageCache, the same cache the page browsers
                // receive, and is never fetched here; a miss is logged and yields BrowseFailure.
                val page = pageCache.pages.get(pageId)
                if (page == null) {
                    AppLoggers.logError("failed to get cached page: $parentId")
                    BrowseFailure
                } else {
                    // A section that is missing or is not a ContentContainer leads to an empty
                    // list, and so to BrowseFailure.
                    val section = page.widgets.filterIsInstance<SwiperTeaserWidget>().firstOrNull { it.id == sectionId }
                    // The first half of each display pair is sent to the car; the second, a playable
                    // item's key, is kept with the page's keys, which play it by its media id.
                    val pairs = if (section == null) emptyList() else MediaItemMapper.toMediaItems(displayCreator, section).map { it as Pair<*, *> }
                    pairs.forEach { (item, key) ->
                        if (key is AudioItem) pageCache.playbackKeys[(item as MediaBrowserCompat.MediaItem).mediaId!!] = key
                    }
                    // The items keep the order toMediaItems returned, whether or not their key was
                    // stored above.
                    val items = pairs.map { it.first as MediaBrowserCompat.MediaItem }
                    if (items.isEmpty()) BrowseFailure else PageResult(items, emptyList())
                }
            }
        }
        else -> {
            // An id that no branch matches, such as "PROFILE_UNKNOWN", is logged and then answered
            // below with an empty list.
            AppLoggers.logError("Failed to navigate to $parentId")
            BrowseFailure
        }
    }

    when (childResult) {
        is PageResult -> {
            val children = childResult.items
            // The page's audios are cached before its children are sent.
            audioCache.add(childResult.audios)
            // This runs on the page's children with the request's extras before they are copied
            // into the mutable list that is sent back.
            stripBookmarkActionsIfUnsupported(children, extras)
            result.sendResult(children.toMutableList())
        }
        is BrowseFailure -> {
            // BrowseFailure still sends a result, so the browse request does not stay unanswered.
            result.sendResult(mutableListOf())
        }
    }
}
