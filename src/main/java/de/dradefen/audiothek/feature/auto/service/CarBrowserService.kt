/*
 * Serves the Android Auto browse tree, search, voice search and bookmark actions from one service.
 * onGetRoot picks a root id from the host's root hints and attaches list style hints and, if the
 * host allows them, two bookmark browse actions. onLoadChildren, onSearch and onCustomAction
 * detach their results and finish them in coroutines on coroutineScope, which runs on the main
 * dispatcher under serviceScope. onCreate connects the player service, starts player and session
 * setup, and subscribes to flows that call notifyChildrenChanged for fixed node ids whenever the
 * watched id lists change. onDestroy detaches the player and cancels serviceScope, which stops
 * every collector and pending launch.
 */
package de.dradefen.audiothek.feature.auto.service

import de.dradefen.audiothek.datalegacy.model.PaginationModel
import unnamed.PaginationSource
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.MediaBrowserServiceCompat.BrowserRoot
import androidx.media.MediaBrowserServiceCompat.Result
import dagger.hilt.android.AndroidEntryPoint
import de.briritra.ardplayer.lib.ArdPlayerMediaSession
import de.dradefen.apps.ui.design.system.icons.R as IconsR
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.AudioType
import de.dradefen.audiothek.datalegacy.model.toDomain
import de.dradefen.audiothek.datalegacy.model.toDomainLivestream
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.feature.auto.R
import de.dradefen.audiothek.feature.auto.browser.AutoPlaylistCreator
import de.dradefen.audiothek.feature.auto.browser.RecentSuggestionsBrowser
import de.dradefen.audiothek.feature.auto.usecases.FastForwardRewindUseCase
import de.dradefen.audiothek.feature.auto.usecases.SetPlayerInteractionsUseCase
import de.dradefen.audiothek.feature.auto.utils.ProfileMenuIcon
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.player.useCases.PlayPausePlaybackUseCase
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl
import javax.inject.Inject
import kotlin.concurrent.read
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AnalyticsTracker
import unnamed.AppLoggers
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer as ArdPlayerRef
import unnamed.ArdPlayerServiceConnector
import unnamed.ArgumentComparator
import unnamed.AudioCache
import unnamed.BOOKMARK_STATE_TIMEOUT
import unnamed.AudioItem
import unnamed.ContentCache as ContentLoader
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.DownloadsDependencies
import unnamed.AudioKey
import unnamed.FavoritePublisherLivestreamIdsUseCase
import unnamed.GroupingsUseCase
import unnamed.LivestreamRepository
import unnamed.PageResult
import unnamed.MediaItemMapper
import unnamed.ArdPlayerProvider as MediaSessionHolder
import unnamed.PageLoader
import unnamed.PlayerEventSource
import unnamed.PlaylistUseCase
import unnamed.RecentWidgetUpdater
import de.dradefen.audiothek.functionality.watchlist.use.cases.SetWatchlistedUseCase as ServiceHolder
import unnamed.PageRepository
import unnamed.UserPlaylistItemsUseCase
import unnamed.UserPlaylistsUseCase
import unnamed.WatchlistDataSourceHolder
import unnamed.parseUrn
import unnamed.ImageProviderUris
import unnamed.info
import unnamed.error
import unnamed.warn

/**
 * Media browser service for Android Auto. Builds the [onGetRoot]/[onLoadChildren]
 * tree shown by the head unit and handles search, voice search and the
 * bookmark browse actions.
 */
@AndroidEntryPoint
abstract class CarBrowserService : Hilt_CarBrowserService() {

    @Inject lateinit var userRepository: DownloadsDependencies
    @Inject lateinit
    var browserRoot: BrowserRoot

    @Inject lateinit
    var searchGateway: SearchGateway

    @Inject lateinit
    var autoPlaylistCreator: AutoPlaylistCreator

    @Inject lateinit
    var getFavoritePublisherLivestreamIdsUseCase: FavoritePublisherLivestreamIdsUseCase

    @Inject lateinit
    var getWatchlistUseCase: WatchlistDataSourceHolder

    @Inject lateinit
    var analyticsTracker: AnalyticsTracker

    @Inject lateinit
    var getUserPlaylistsUseCase: UserPlaylistsUseCase

    @Inject lateinit
    var getUserPlaylistsItemsUseCase: UserPlaylistItemsUseCase

    @Inject lateinit
    var getGroupingsUseCase: GroupingsUseCase

    @Inject lateinit
    var permanentLivestreamRepository: PermanentLivestreamRepository

    @Inject lateinit
    var audioPlayer: PlayerImpl

    @Inject lateinit
    var audioCache: AudioCache

    @Inject lateinit
    var showMorePageCache: PageLoader

    @Inject lateinit
    var player: PlayerImpl

    @Inject lateinit
    var mediaSessionHolder: MediaSessionHolder

    @Inject lateinit
    var ardPlayerServiceConnector: ArdPlayerServiceConnector

    @Inject lateinit
    var recentWidgetUpdater: RecentWidgetUpdater

    @Inject lateinit
    var playerUseCase: PlayPausePlaybackUseCase

    @Inject lateinit
    var playlistUseCase: PlaylistUseCase

    @Inject lateinit
    var autoUseCase: SetPlayerInteractionsUseCase

    @Inject lateinit
    var fastForwardRewindUseCase: FastForwardRewindUseCase

    @Inject lateinit
    var getSeekIntervalUseCase: PlayerEventSource

    @Inject lateinit
    var mediaSessionSetup: MediaSessionSetup

    @Inject lateinit
    var pageLoader: ArgumentComparator

    @Inject lateinit
    var getPlayHistoryUseCase: LivestreamRepository

    @Inject lateinit
    var programSetRepository: ProgramSetsGateway

    @Inject lateinit
    /**
     * Injected as a function: each call with a program set id returns a pagination source for that
     * one id.
     */
    var programSetInteractorFactory: (programSetId: String) -> PaginationSource<PaginationModel<AudioModel>>

    @Inject lateinit
    var setWatchlistedUseCase: ServiceHolder

    @Inject lateinit
    var getPageUseCase: PageRepository

    @Inject lateinit
    var carPageCreator: MediaItemMapper

    @Inject lateinit
    var contentLoader: ContentLoader

    @Inject lateinit
    var getCachedWatchlistUseCase: BookmarkedEpisodesCacheImpl

    @Inject lateinit
    var recentPageCache: CoroutineDispatcher

    @Inject lateinit
    var mainDispatcher: CoroutineDispatcher

    /** The car's icon of a profile folder, by its media id (PROFILE_ and a [ProfileMenuIcon] name). */
    val navigationIconProvider: (String) -> Int = { mediaId ->
        when (ProfileMenuIcon.valueOf(mediaId.removePrefix("PROFILE_"))) {
            // For "PROFILE_HISTORY" the prefix is removed, leaving HISTORY, which maps to
            // ic_auto_history. An id without the prefix is passed whole to valueOf, and any name
            // that is no ProfileMenuIcon constant makes valueOf throw IllegalArgumentException.
            // The when is an expression, so it must cover every constant and needs no else.
            ProfileMenuIcon.ABO -> R.drawable.ic_auto_library
            ProfileMenuIcon.PLAYLISTS -> R.drawable.ic_auto_playlist_menu
            ProfileMenuIcon.BOOKMARK -> R.drawable.ic_auto_bookmark_menu
            ProfileMenuIcon.LIVESTREAM_FAVORITES -> R.drawable.ic_auto_livestream_favorites
            ProfileMenuIcon.DOWNLOADS -> R.drawable.ic_auto_file_download
            ProfileMenuIcon.HISTORY -> R.drawable.ic_auto_history
        }
    }

    /**
     * onDestroy clears this player's delegate and custom actions before the scope is cancelled.
     */
    internal var ardPlayer: ArdPlayerRef? = null

    internal var activeSession: ArdPlayerMediaSession.Delegate? = null

    @Volatile
    internal var pendingMediaId: String? = null

    /**
     * Set once the bookmark state fails to load within the timeout, so later
     * renders no longer wait for it.
     */
    @Volatile
    private var bookmarkStateLoadFailed: Boolean = false

    /** Job tied to this service's lifecycle; cancelled in [onDestroy]. */
    val serviceScope = SupervisorJob()

    /**
     * SupervisorJob as parent means one failing child does not cancel its siblings or the other
     * flow collectors. Once serviceScope is cancelled in onDestroy, any coroutine launched here is
     * cancelled at once.
     */
    val coroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main + serviceScope) }

    override fun onCreate() {
        // Must run first: the injected fields used by the following lines are only set inside
        // super.onCreate().
        super.onCreate()
        AppLoggers.channel.logObject(true, "isAuto")
        ardPlayerServiceConnector.connect()
        // Dispatchers.Main dispatches instead of running inline, so this setup starts only after
        // onCreate has returned.
        coroutineScope.launch { initPlayerAndMediaSession() }
        updateRecentWidget()
        // The history is reduced to its list of audio keys, so after distinctUntilChanged only a
        // change in keys or their order notifies the four nodes. For example, an entry that
        // changes but keeps its key notifies nothing.
        invalidateOnChange(
            getPlayHistoryUseCase.observeHistory().map { entries -> entries.map { it.audioKey } },
            "PROFILE",
            "PROFILE_HISTORY",
            "START",
            "ROOT_RECENT",
        )
        // Each of these watches a list of ids and invalidates just the profile node that shows it.
        invalidateOnChange(getWatchlistUseCase.repository.createWatchlistSource().map { entries -> entries.map { it.id } }, "PROFILE_BOOKMARK")
        invalidateOnChange(getUserPlaylistsUseCase().map { playlists -> playlists.map { it.id } }, "PROFILE_PLAYLISTS")
        invalidateOnChange(getGroupingsUseCase().map { groupings -> groupings.map { it.id } }, "PROFILE_ABO")
        // The favorite livestream ids flow is compared as emitted, and a change refreshes both the
        // profile menu and the favorites node.
        invalidateOnChange(getFavoritePublisherLivestreamIdsUseCase(), "PROFILE", "PROFILE_LIVESTREAM_FAVORITES")
        refreshOpenNodeOnBookmarkChanges()
    }

    private fun updateRecentWidget() {
        // Fires once per change of the current item id, including a change to null and the first
        // value emitted, so the widget is updated on start and on each track switch.
        player.playerEventFlow
            .map { it.currentItem?.id }
            .distinctUntilChanged()
            .onEach { recentWidgetUpdater.update() }
            .launchIn(coroutineScope)
    }

    /** Rebuilds the bookmarks node and the open node whenever the cached bookmark state changes. */
    private fun refreshOpenNodeOnBookmarkChanges() {
        // No distinctUntilChanged here: every emission, including the first, notifies the
        // bookmarks node and then passes the ids to BookmarkChangeRefresher.
        getCachedWatchlistUseCase.bookmarkedIdsFlow
            .onEach {
                notifyChildrenChanged("PROFILE_BOOKMARK")
                BookmarkChangeRefresher(this)(it)
            }
            .launchIn(coroutineScope)
    }

    override fun onDestroy() {
        AppLoggers.channel.logObject(false, "isAuto")
        // The player is detached and its custom actions emptied before the scope is cancelled and
        // super.onDestroy() runs last.
        ardPlayer?.playerDelegate = null
        ardPlayer?.mediaSession?.setCustomActions(emptyList())
        activeSession = null
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, outFlags: Int, startId: Int): Int {
        // Voice search can arrive as a start intent. Its query extra may be missing, in which case
        // null is passed on.
        if (intent != null && intent.action == "android.media.action.MEDIA_PLAY_FROM_SEARCH") {
            val query = intent.getStringExtra("query")
            onPlayFromSearch(query)
        }
        return super.onStartCommand(intent, outFlags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // Stops the service when the app's task is removed.
        stopSelf()
    }

    override fun onCustomAction(action: String, extras: Bundle?, result: Result<Bundle>) {
        // Only the two bookmark action ids are handled. Any other action is answered at once with
        // an empty bundle.
        val add = when (action) {
            "custom_browse_action_add_bookmark" -> true
            "custom_browse_action_remove_bookmark" -> false
            else -> {
                result.sendResult(Bundle())
                return
            }
        }
        // The host passes the media id of the item the action was pressed on in the extras.
        val mediaId = extras?.getString("androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_MEDIA_ITEM_ID")
        val parsedId = mediaId?.let { parseUrn(it) }
        // Only a media id that parses to an AudioKey yields an episode id. A null id, an
        // unparsable id or another key type ends in a warning and an empty result.
        val episodeId = (parsedId as? AudioKey)?.id
        if (episodeId == null) {
            AppLoggers.channel.warn("Bookmark browse action received an unusable media id: $mediaId")
            result.sendResult(Bundle())
            return
        }
        // MediaBrowserServiceCompat requires the result to be sent or detached before this method
        // returns. Detaching lets the coroutine send it later.
        result.detach()
        coroutineScope.launch { handleBookmarkCustomAction(episodeId, add, result) }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // The hints are checked in a fixed order: SUGGESTED, then RECENT, then OFFLINE, then the
        // default. The first key present wins. Null hints fall through to ROOT, and
        // buildBookmarkActions(null) returns null, so that root carries no browse actions.
        if (rootHints != null && rootHints["android.service.media.extra.SUGGESTED"] != null) {
            val extras = Bundle().apply {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1) // 1 = list
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1) // 1 = list
                putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
                buildBookmarkActions(rootHints)?.let {
                    putParcelableArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ROOT_LIST", ArrayList(it))
                }
            }
            return BrowserRoot("ROOT_SUGGESTIONS", extras)
        }
        if (rootHints != null && rootHints["android.service.media.extra.RECENT"] != null) {
            val extras = Bundle().apply {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
                putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
                buildBookmarkActions(rootHints)?.let {
                    putParcelableArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ROOT_LIST", ArrayList(it))
                }
                // Only the recent root repeats the RECENT flag in its own extras.
                putBoolean("android.service.media.extra.RECENT", true)
            }
            return BrowserRoot("ROOT_RECENT", extras)
        }
        if (rootHints != null && rootHints["android.service.media.extra.OFFLINE"] != null) {
            val extras = Bundle().apply {
                putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
                putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
                putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
                buildBookmarkActions(rootHints)?.let {
                    putParcelableArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ROOT_LIST", ArrayList(it))
                }
            }
            return BrowserRoot("ROOT_SUGGESTIONS", extras)
        }
        val extras = Bundle()
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1) // 1 = list
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1) // 1 = list
        extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
        buildBookmarkActions(rootHints)?.let {
            extras.putParcelableArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ROOT_LIST", ArrayList(it))
        }
        return BrowserRoot("ROOT", extras)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // Detached for the same reason as in onCustomAction: the list is sent from the coroutine
        // after onLoadChildren has returned.
        result.detach()
        // Read here, during the framework's call, because browserRootHints is tied to the request
        // being handled and cannot be relied on from the later coroutine.
        val rootHints = browserRootHints
        coroutineScope.launch {
            // loadChildren waits for the bookmark state before the children are built, so their
            // bookmark state is current, unless an earlier timeout disabled the wait.
            loadChildren(parentId, rootHints, result)
        }
    }

    override fun onSearch(query: String, extras: Bundle?, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.detach()
        // Captured before launching for the same reason as in onLoadChildren.
        val rootHints = browserRootHints
        coroutineScope.launch {
            SearchRequest(this@CarBrowserService, query, result, rootHints)()
        }
    }

    /** Waits a bounded time for the bookmark state before a list is built; gives up for good after one timeout. */
    suspend fun awaitBookmarkStateOnce(parentId: String) {
        // After one timeout the flag stays set, since nothing shown resets it, so every later call
        // returns at once without waiting.
        if (bookmarkStateLoadFailed) return
        val loaded = withTimeoutOrNull(BOOKMARK_STATE_TIMEOUT) {
            // first() suspends until the flow emits its first value. The Unit below makes the
            // block non-null, so a null result can only mean the timeout passed.
            getCachedWatchlistUseCase.bookmarkedIdsFlow.first()
            Unit
        }
        if (loaded == null) {
            bookmarkStateLoadFailed = true
            AppLoggers.channel.warn("Bookmark state did not load in time for $parentId, building list without it")
        }
    }

    /** Returns both bookmark browse actions, or null if the host allows none or one could not be built. */
    fun buildBookmarkActions(rootHints: Bundle?): List<Bundle>? {
        // Missing hints or a missing key give 0. Any limit of 1 or more admits the actions, and 0
        // returns null.
        val limit = rootHints?.getInt("androidx.media.utils.MediaBrowserCompat.extras.CUSTOM_BROWSER_ACTION_LIMIT", 0) ?: 0
        if (limit >= 1) {
            val actions = arrayOf(
                buildBrowseAction(
                    IconsR.drawable.ic_add,
                    "custom_browse_action_add_bookmark",
                    getString(R.string.bookmark_add),
                ),
                buildBrowseAction(
                    IconsR.drawable.ic_check,
                    "custom_browse_action_remove_bookmark",
                    getString(R.string.bookmark_remove),
                ),
            ).filterNotNull()
            // Either both actions or none: if one icon URI fails to build, filterNotNull leaves
            // one entry and the method returns null.
            if (actions.size == 2) return actions
        }
        return null
    }

    fun buildBrowseAction(iconRes: Int, actionId: String, label: String): Bundle? {
        // A failure to build the resource URI is logged and turns the action into null instead of
        // throwing.
        val iconUri = runCatching { ImageProviderUris.resourceUri(this, iconRes) }
            .onFailure { AppLoggers.channel.error(it) }
            .getOrNull()
            ?: return null
        val action = Bundle()
        action.putString("androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_ID", actionId)
        action.putString("androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_LABEL", label)
        action.putString("androidx.media.utils.extras.KEY_CUSTOM_BROWSER_ACTION_ICON_URI", iconUri.toString())
        return action
    }

    /** Falls back to the recent audios when the query is blank; a failed search yields an empty list. */
    suspend fun findVoiceSearchAudios(query: String?): List<AudioModel> {
        // Both null and whitespace-only queries, such as "  ", return the recent audios instead of
        // searching.
        if (query == null || query.isBlank()) {
            return recentAudios()
        }
        return runCatching { searchGateway.fetch(query).items }
            .onFailure {
                // runCatching also catches CancellationException. ensureActive rethrows it when
                // this coroutine was cancelled, so a cancellation is not logged as an error or
                // turned into an empty list.
                coroutineContext.ensureActive()
                AppLoggers.channel.error(it)
            }
            .getOrElse { emptyList() }
    }

    fun invalidateOnChange(flow: Flow<*>, vararg parentIds: String) {
        // distinctUntilChanged still passes the first value, so each subscription notifies its
        // nodes once on start. Later values are compared with equals, which for lists is element
        // by element.
        flow.distinctUntilChanged()
            .onEach { parentIds.forEach { notifyChildrenChanged(it) } }
            .launchIn(coroutineScope)
    }

    fun onPlayFromMediaId(mediaId: String) {
        val cache = audioCache
        // The map is copied under the read lock, so the coroutine below can use the copy without
        // holding the lock while others modify the cache.
        val audios = cache.lock.read { LinkedHashMap(cache.audios) }
        val model = audios[mediaId]
        if (model != null) {
            val audio = when (model.type) {
                AudioType.PermanentLiveStream -> model.toDomainLivestream()
                else -> model.toDomain()
            }
            coroutineScope.launch {
                // The whole snapshot is handed on together with the chosen audio and its id.
                playFromCache(audios, audio, mediaId)
            }
            return
        }
        // A media id that is no asset URN plays by the key of the browsed page item it names; one of neither is
        // passed on as null.
        val contentId = parseUrn(mediaId) as? AudioItem ?: showMorePageCache.playbackKeys[mediaId]
        coroutineScope.launch {
            playAsset(contentId)
        }
    }

    fun onPlayFromSearch(query: String?) {
        AppLoggers.channel.info("Auto voice search received: query=\"$query\"", tag = "AutoVoiceSearch")
        coroutineScope.launch {
            // A missing query reads as a blank one: both play the recent audios.
            playFromSearch(query.orEmpty())
        }
    }

    fun onPlayerBookmarkAction(bookmarked: Boolean) {
        // Reads the current value only. If nothing is playing, or the current item is no AudioKey,
        // a warning is logged and nothing changes.
        val currentId = player.playerEventFlow.value.currentItem?.id
        val episodeId = (currentId as? AudioKey)?.id
        if (episodeId == null) {
            AppLoggers.channel.warn("Bookmark player action fired while no episode was playing")
            return
        }
        coroutineScope.launch {
            // The returned success flag is not used here; a failure is only logged inside
            // setBookmarked.
            setBookmarked(episodeId, bookmarked)
        }
    }

    suspend fun recentAudios(): List<AudioModel> {
        // A new browser is built on each call, so each call reads the history afresh.
        val browser = RecentSuggestionsBrowser(getPlayHistoryUseCase, permanentLivestreamRepository, autoPlaylistCreator)
        val result = browser.browse()
        // Any result other than PageResult yields an empty list.
        return (result as? PageResult)?.audios ?: emptyList()
    }

    /** Returns whether the bookmark change was stored. */
    suspend fun setBookmarked(episodeId: String, bookmarked: Boolean): Boolean {
        val result = runCatching { setWatchlistedUseCase(episodeId, bookmarked) }
        result.exceptionOrNull()?.let {
            // As in findVoiceSearchAudios, a cancellation is rethrown instead of being logged. Any
            // other failure is logged and makes the method return false.
            coroutineContext.ensureActive()
            AppLoggers.channel.error(it)
        }
        return result.isSuccess
    }

    /** Removes the per-item browse action ids when the host gets no bookmark actions. */
    fun stripBookmarkActionsIfUnsupported(items: List<MediaBrowserCompat.MediaItem>, rootHints: Bundle?) {
        // Calls buildBookmarkActions again, so the icon URIs are rebuilt on each call. If both
        // actions can be built, the items keep their action id lists.
        if (buildBookmarkActions(rootHints) == null) {
            for (item in items) {
                // Items are changed in place. An item whose description has no extras is skipped
                // by the safe call.
                item.description.extras?.remove("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST")
            }
        }
    }

    /** The handler reads it only to start this class, as the screens read MainActivity.zeroValue. */
    companion object {
        const val noFlags = 0
    }
}
