/*
 * Publishes the app's audio catalogue to car media clients through the media browser service
 * protocol. onGetRoot decides whether a client may connect and which of two roots it gets.
 * onLoadChildren maps each parent id to a list of media items, using exact ids first and prefix
 * ids after. onSearch answers search queries. Subclasses supply the player manager, the enable
 * switch and player release, while initAutoMode links the player's session to this service the
 * first time a root is handed out.
 */
package de.dradefen.audiothek.auto.service

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import androidx.media.MediaBrowserServiceCompat
import browsers.BookmarksBrowser
import browsers.DownloadsBrowser
import browsers.HistoryBrowser
import browsers.LivestreamFavoritesBrowser
import browsers.RootBrowser
import component.AppComponent
import crypto.encrypt
import de.dradefen.audiothek.auto.R
import de.dradefen.audiothek.auto.browser.AboBrowser
import de.dradefen.audiothek.auto.browser.PlaylistBrowser
import de.dradefen.audiothek.auto.browser.PlaylistsBrowser
import de.dradefen.audiothek.auto.browser.PodcastsBrowser
import de.dradefen.audiothek.auto.browser.SearchBrowser
import de.dradefen.audiothek.auto.browser.SenderBrowser
import de.dradefen.audiothek.auto.browser.SenderOverviewBrowser
import de.dradefen.audiothek.auto.browser.StartBrowser
import de.dradefen.audiothek.auto.browser.StartHistoryBrowser
import de.dradefen.audiothek.auto.browser.SuggestionsBrowser
import de.dradefen.audiothek.auto.browser.TopicBrowser
import de.dradefen.audiothek.auto.browser.TopicsCollectionsBrowser
import de.dradefen.audiothek.auto.search.MediaIdAudioResolver
import de.dradefen.audiothek.auto.search.SuggestionSyncWorker
import de.dradefen.audiothek.auto.utils.loadSync
import de.dradefen.audiothek.data.CategoryInteractorRegistry
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import de.dradefen.audiothek.data.model.CategoryOverview
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.home.HomePageModel
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.player.PlayerManager
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.data.utils.isAutomotive
import di.Injector
import editorialcollection.EditorialCollectionLoader
import editorialcollection.EditorialCollectionTask
import mapper.MediaItemMapper
import menu.DefaultAudioManager
import observable.EditorialCollectionObservable
import programset.ProgramSetLoader
import programset.ProgramSetQuery
import programset.ProgramSetTask
import provider.buildMediaId
import provider.extractId
import provider.getAuthority
import repository.EditorialCollectionRepository

/**
 * Each browse and search request is answered on the calling thread, and some branches block on
 * network loads before replying.
 */
abstract class CarBrowserService : MediaBrowserServiceCompat() {

    /**
     * These three hooks are what a concrete service must provide: the player whose session is
     * exposed, whether car browsing is allowed at all, and how the player is torn down.
     */
    abstract fun getPlayerManager(): PlayerManager
    abstract fun isAutoEnabled(): Boolean
    abstract fun releasePlayer()

    override fun onDestroy() {
        // The player is released before the framework's own teardown runs, so it never outlives
        // the service.
        releasePlayer()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        releasePlayer()
        super.onTaskRemoved(rootIntent)
        // Besides releasing the player, removing the task also stops the service, so no browsing
        // service stays alive without its app task.
        this.stopSelf()
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {

        // The system UI's request for recent media gets no root
        val isSystemUiCall = clientPackageName == "com.android.systemui"
                && rootHints != null
                && rootHints.containsKey("android.service.media.extra.RECENT")

        // A null root refuses the connection, so clients get nothing to browse while the enable
        // switch is off.
        if (isSystemUiCall || !isAutoEnabled()) {
            return null
        }

        // The session token is installed here, before any root is returned, so a connecting client
        // always finds a session to attach to.
        initAutoMode()

        // Only the presence of the SUGGESTED hint matters, not its value: hints holding that key
        // with any non-null value pick the suggestions root, and null hints or hints without it
        // pick the normal root.
        return if (rootHints == null || rootHints["android.service.media.extra.SUGGESTED"] == null
        ) {
            // Default root node.
            val extras = Bundle()
            // Both branches send the same extras and differ only in the root id, which
            // onLoadChildren later uses to choose between suggestions and the full menu.
            extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
            extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
            extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
            BrowserRoot("Audiothek_Root", extras)

        } else {

            // Root node for the suggestions shown to clients.
            val extras = Bundle()
            extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
            extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
            extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
            BrowserRoot("Audiothek_Root_Suggestions", extras)
        }
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {

        // Exact ids are matched before the prefix checks in the else branch, so the plain
        // "Playlists" id lists all playlists, while longer ids that start with it open a single
        // playlist.
        val children = when (parentId) {
            "Audiothek_Root_Suggestions" -> SuggestionsBrowser(applicationContext).browse()
            "Audiothek_Root" -> {
                // The non-null assertion throws if the automotive flag has not been set yet.
                val browser = RootBrowser(applicationContext, isAutomotive.value!!)
                browser.browse()
            }
            "Start" -> StartBrowser(applicationContext).browse()
            "StartHistory" -> StartHistoryBrowser(applicationContext).browse()
            "Radio" -> SenderOverviewBrowser(applicationContext).browse()
            "Listen" -> TopicsCollectionsBrowser(applicationContext).browse()
            "Sammlungen" -> {
                // The cast requires the home page model to be loaded already; if the observable
                // still holds null, the cast throws instead of returning an empty list.
                val collectionSections =
                    (HomePageInteractorRegistry.getInteractor().observable.value as HomePageModel).sections
                        .filter { it.type == "GRID_LIST" || it.type == "favorites" }
                // Grouping and then flattening reorders the sections so that all sections of one
                // type stay together in the order their type first appears; types favorites,
                // GRID_LIST, favorites come out as favorites, favorites, GRID_LIST.
                val groupedByType = collectionSections.groupBy { it.type }
                val sectionItems = groupedByType.entries.mapNotNull { it.value }.flatten()
                sectionItems.flatMap { section ->
                    section.teasers.mapNotNull { it.model }.filterIsInstance<EditorialCollection>()
                        .map { collection ->
                            MediaBrowserCompat.MediaItem(
                                MediaDescriptionCompat.Builder()
                                    .setMediaId(buildMediaId("Sammlungen", collection.id))
                                    .setTitle(collection.title.orEmpty())
                                    .setIconUri(Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                                        .authority(getAuthority(applicationContext))
                                        .appendPath(
                                        collection.imageLink.encrypt()
                                    ).build())
                                    .setExtras(
                                        Bundle().apply {
                                            // Each collection carries its section's title as a
                                            // group hint, so clients can show collections under
                                            // their section headings.
                                            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
                                            putString(
                                                "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT",
                                                section.title
                                            )
                                        }
                                    )
                                    .build(), MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                            )
                        }
                }

            }
            "Sendungen" -> PodcastsBrowser(applicationContext).browse()
            "Themen" -> {
                // A null item list gives an empty menu through the elvis operator below, but a
                // missing overview object makes the cast throw.
                val items =
                    (CategoryInteractorRegistry.getInteractor().observable.value as CategoryOverview).items
                items?.map {
                    MediaBrowserCompat.MediaItem(
                        MediaDescriptionCompat.Builder()
                            .setMediaId(buildMediaId("Themen", it.id))
                            .setTitle(it.title)
                            .setIconUri(Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                                .authority(getAuthority(applicationContext))
                                .appendPath(it.imageLink.encrypt())
                                .build())
                            .setExtras(
                                Bundle().apply {
                                    putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
                                }
                            )
                            .build(), MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
                    )
                } ?: emptyList()
            }
            "Meins" -> {
                // The six entries use media ids that equal the exact ids handled further down, so
                // picking one calls back into this method with that id as the parent.
                val defaults = DefaultAudioManager(applicationContext)
                listOf(
                    defaults.create(
                        applicationContext,
                        "Abo",
                        R.string.browse_profile_abos,
                        R.drawable.ic_auto_notifications,
                        useBrowserStyle = true
                    ),
                    defaults.create(
                        applicationContext,
                        "Playlists",
                        R.string.browse_profile_playlists,
                        R.drawable.ic_auto_playlist_menu
                    ),
                    defaults.create(
                        applicationContext,
                        "Merkliste",
                        R.string.browse_profile_bookmarks,
                        R.drawable.ic_auto_bookmark_menu
                    ),
                    defaults.create(
                        applicationContext,
                        "Livestream Favoriten",
                        R.string.browse_profile_livestream_favorites,
                        R.drawable.ic_auto_livestream_favorites
                    ),
                    defaults.create(
                        applicationContext,
                        "Downloads",
                        R.string.browse_profile_downloads,
                        R.drawable.ic_auto_file_download
                    ),
                    defaults.create(
                        applicationContext,
                        "Verlauf",
                        R.string.browse_profile_history,
                        R.drawable.ic_auto_history
                    )
                )
            }
            "Abo" -> AboBrowser(applicationContext).browse()
            "Playlists" -> PlaylistsBrowser(applicationContext).browse()
            "Merkliste" -> BookmarksBrowser(applicationContext).browse()
            "Downloads" -> DownloadsBrowser(applicationContext).browse()
            "Verlauf" -> HistoryBrowser(applicationContext).browse()
            "Livestream Favoriten" -> LivestreamFavoritesBrowser(
                applicationContext
            ).browse()
            else -> {
                // Prefix checks run in this order, and the first match wins; any id that matches
                // none of them falls through to the root listing.
                when {
                    parentId.startsWith("Playlists") ->
                        PlaylistBrowser(applicationContext, parentId).browse()
                    parentId.startsWith("Sendungen") -> {
                        // The numeric or string id is taken from the composite media id built
                        // earlier by buildMediaId for the "Sendungen" entries.
                        val id = extractId(parentId)
                        val task = ProgramSetTask(
                            id,
                            ProgramSetQuery(),
                            25,
                            (Injector.getComponent() as AppComponent).graphQLGateway()
                        )
                        val loader = ProgramSetLoader(
                            ExecutorServiceRegistry.getExecutorService(),
                            task,
                            ProgramSetRepository.getInstance().getObservable(task.id) as ProgramSetObservable
                        )
                        // The loader is only run when the cached program set has no items, so a
                        // set that is already filled is served from memory without a network call.
                        if ((loader.observable.value as ProgramSet).items.isNullOrEmpty()) {
                            loader.loadSync()
                        }
                        // A set that is still empty after loading maps to an empty list rather
                        // than failing.
                        MediaItemMapper(applicationContext)
                            .toBrowser((loader.observable.value as ProgramSet).items.orEmpty(), null)
                    }
                    parentId.startsWith("Radio") ->
                        SenderBrowser(applicationContext, parentId).browse()
                    parentId.startsWith("Sammlungen") -> {
                        val id = extractId(parentId)
                        // Sections may contain null entries, which the safe call below turns into
                        // empty lists instead of failing.
                        val sections =
                            (HomePageInteractorRegistry.getInteractor().observe().value as HomePageModel).sections
                        val collection = sections.flatMap { section ->
                            section?.let {
                                it.teasers.mapNotNull { teaser -> teaser.model }
                                    .filterIsInstance<EditorialCollection>()
                            } ?: emptyList()
                        }.firstOrNull { it.id == id } ?: EditorialCollection()
                        if (collection.items.isEmpty()) {
                            val repository = EditorialCollectionRepository.getInstance()
                            val task = EditorialCollectionTask(
                                id,
                                repository,
                                (Injector.getComponent() as AppComponent).graphQLGateway()
                            )
                            val loader = EditorialCollectionLoader(
                                ExecutorServiceRegistry.getExecutorService(),
                                task,
                                EditorialCollectionRepository.getInstance()
                                    .getObservable(task.key) as EditorialCollectionObservable
                            )
                            // This blocks until the collection is fetched, because the result must
                            // be sent before this method returns.
                            loader.loadSync()
                            // The loaded data is copied into the collection object found above, so
                            // the mapping below works on the same instance whether or not it came
                            // from the home page.
                            collection.set(loader.observable.value as EditorialCollection)
                        }
                        MediaItemMapper(applicationContext).toBrowser(collection.items, null)
                    }
                    parentId.startsWith("Themen") ->
                        TopicBrowser(applicationContext, parentId).browse()
                    else -> {
                        // Unknown parent ids get the root listing instead of an empty list.
                        RootBrowser(applicationContext, isAutomotive.value!!)
                            .browse()
                    }
                }
            }
        }
        // The result is sent exactly once, at the end, and never detached, so every branch above
        // must finish synchronously.
        result.sendResult(children)
    }

    override fun onSearch(
        query: String,
        extras: Bundle?,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        // Detaching is followed by sending on the same thread, so the search runs blocking in this
        // call.
        result.detach()
        val searchBrowser = SearchBrowser(applicationContext, query)
        // The browser's results are copied into a list, the type the result object takes.
        val mediaItemList = searchBrowser.browse().toList()
        result.sendResult(mediaItemList)
    }

    /**
     * It is open so subclasses can extend the setup, and onGetRoot calls it on each successful
     * connection.
     */
    open fun initAutoMode() {
        // Hands the player's session token to the browser service once.
        if (sessionToken == null) {
            sessionToken = getPlayerManager()
                .mediaSession
                .session
                .sessionToken

            // Both callbacks are only installed if no recommendation callback is present yet; if
            // one was set elsewhere, onFallback is left as it is too.
            if (getPlayerManager().onSynchronizeRecommendations == null) {
                getPlayerManager().onSynchronizeRecommendations = { mediaId ->
                    if (mediaId != null) {
                        // Null media ids are ignored, and each non-null one schedules a suggestion
                        // sync for the player's session.
                        SuggestionSyncWorker(
                            (Injector.getComponent() as AppComponent).suggestionInteractor(),
                            getPlayerManager().mediaSession,
                            mediaId
                        ).schedule()
                    }
                }

                getPlayerManager().onFallback = { mediaId ->
                    if (mediaId != null) {
                        // When playback needs a fallback, the media id is resolved through
                        // MediaIdAudioResolver, and null ids do nothing.
                        MediaIdAudioResolver(mediaId).resolve()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
