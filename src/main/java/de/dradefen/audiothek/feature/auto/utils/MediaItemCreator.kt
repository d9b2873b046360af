/*
 * Turns teaser targets and episode data into car browser media items. toCarRoute maps a target to
 * the media id that a browser node answers, and the list and grid builders wrap that id as
 * browsable folders. The playable builders use the content id itself as media id. Every icon is a
 * content uri served through the app's image provider, with a liveLabel query added when asked.
 * For listed episodes, the bookmark repository picks the custom browse action and the stored
 * progress becomes a completion bar.
 */
package de.dradefen.audiothek.feature.auto.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl
import de.dradefen.audiothek.functionality.watchlist.entities.BookmarkAction
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.runBlocking
import unnamed.AppLoggers
import unnamed.AudioKey
import unnamed.ImageProviderUris
import unnamed.ItemStreamRef
import unnamed.RepositoryWrapper
import unnamed.TeaserTarget
import unnamed.UrlUtils
import unnamed.buildMediaId
import unnamed.log
import unnamed.parseUrn

/**
 * bookmarkRepository decides the browse action of an episode; the whole instance is handed to
 * PlayableListProgress to read an item's progress.
 */
class MediaItemCreator(
    @JvmField val context: Context,
    @JvmField val playHistoryDataSource: PlayHistoryRepositoryImpl,
    @JvmField val progressRepository: RepositoryWrapper,
    @JvmField val bookmarkRepository: BookmarkedEpisodesCacheImpl,
) {

    companion object {
        /**
         * Only an ItemStreamRef yields a route: a url that parses to a UrlUtils URN becomes
         * PODCAST;<id>, a url that is no URN at all becomes DEFAULT_PAGE;<url>, and every other
         * case is logged and gives null.
         */
        @JvmStatic
        fun toCarRoute(teaserTarget: TeaserTarget?): String? {
            if (teaserTarget is ItemStreamRef) {
                val url = teaserTarget.url
                val converted = url?.let { parseUrn(it) }
                if (converted is UrlUtils) {
                    return buildMediaId("PODCAST", converted.id)
                }
                // A URN of any other kind has no car node, so it is dropped rather than opened as
                // a page.
                if (converted != null) {
                    AppLoggers.DEFAULT.log("Encountered invalid car navigation target: $teaserTarget")
                    return null
                }
                // Reached only when the url is not a URN; the whole url travels in the media id
                // for PageBrowser to load.
                if (url != null) {
                    return buildMediaId("DEFAULT_PAGE", url)
                }
                AppLoggers.DEFAULT.log("Encountered invalid car navigation target: $teaserTarget")
                return null
            }
            AppLoggers.DEFAULT.log("Could not parse navigation target: $teaserTarget")
            return null
        }
    }

    fun createListItem(target: TeaserTarget?, groupTitle: String?, title: String, subtitle: String?, imageId: String): MediaBrowserCompat.MediaItem? {
        // A target without a route yields no item, so callers must skip nulls.
        val mediaId = toCarRoute(target) ?: return null
        val bundle = Bundle()
        bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 2)
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
        // The icon points at the large image variant through the app's content provider, not at
        // the remote url.
        val iconUri = Uri.Builder().scheme("content").authority(ImageProviderUris.getImageProviderAuthority(context)).appendPath(ImageProviderUris.toImageUrlLarge(imageId)).build()
        val description = MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setIconUri(iconUri).setExtras(bundle).build()
        // Flag 1 is FLAG_BROWSABLE: opening the item browses the route built above.
        return MediaBrowserCompat.MediaItem(description, 1)
    }

    fun createGridItem(target: TeaserTarget?, title: String, subtitle: String?, groupTitle: String?, imageId: String): MediaBrowserCompat.MediaItem? {
        val mediaId = toCarRoute(target) ?: return null
        val bundle = Bundle()
        bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 1)
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
        val iconUri = Uri.Builder().scheme("content").authority(ImageProviderUris.getImageProviderAuthority(context)).appendPath(ImageProviderUris.toImageUrlSmall(imageId)).build()
        val description = MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle).setIconUri(iconUri).setExtras(bundle).build()
        return MediaBrowserCompat.MediaItem(description, 1)
    }

    /**
     * The content id is used unchanged as media id, so play requests receive it as given; flag 2
     * marks the item playable.
     */
    fun createPlayableItem(contentId: String, groupTitle: String?, title: String, subtitle: String?, imageId: String, isLive: Boolean): MediaBrowserCompat.MediaItem {
        val bundle = Bundle()
        bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 2)
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
        val builderAppendPath = Uri.Builder().scheme("content").authority(ImageProviderUris.getImageProviderAuthority(context)).appendPath(ImageProviderUris.toImageUrlLarge(imageId))
        // A live item gets liveLabel=true on its icon uri, so the query reaches the image provider
        // with the request.
        if (isLive) {
            builderAppendPath.appendQueryParameter("liveLabel", "true")
        }
        val iconUri = builderAppendPath.build()
        val description = MediaDescriptionCompat.Builder().setMediaId(contentId).setTitle(title).setSubtitle(subtitle).setIconUri(iconUri).setExtras(bundle).build()
        return MediaBrowserCompat.MediaItem(description, 2)
    }

    /**
     * Builds a playable episode item with a bookmark browse action and a completion bar; a null
     * duration skips the progress lookup entirely.
     */
    @JvmName("createPlayableItemWithProgress")
    fun createPlayableItemWithProgress(id: String, group: String?, title: String, subtitle: String?, iconUrl: String, canSeek: Boolean, duration: Duration?): MediaBrowserCompat.MediaItem {
        val bundle = Bundle()
        bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 1)
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", group)
        // Ids that are no URN get no browse action, because the bookmark lookup needs the parsed
        // key.
        val converted = parseUrn(id)
        if (converted != null) {
            val bookmarked = bookmarkRepository.isInWatchlist(converted)
            // Bookmark actions are only offered for audio items
            val bookmarkAction = if (converted is AudioKey) if (bookmarked) BookmarkAction.REMOVE else BookmarkAction.ADD
            else BookmarkAction.HIDDEN
            when (bookmarkAction) {
                BookmarkAction.HIDDEN -> {
                    // Do nothing
                }
                BookmarkAction.ADD ->
                    bundle.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST", arrayListOf("custom_browse_action_add_bookmark"))
                BookmarkAction.REMOVE ->
                    bundle.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST", arrayListOf("custom_browse_action_remove_bookmark"))
            }
        }
        if (duration != null) {
            // runBlocking holds the calling thread until the stored progress has been read.
            val progress = runBlocking(EmptyCoroutineContext) { PlayableListProgress(this@MediaItemCreator, id)(this) }
            if (progress > Duration.ZERO) {
                val durationUnit = DurationUnit.SECONDS
                // An item counts as finished once progress passes the larger of 97% of its length
                // and its length minus 180 s. For 3600 s that is max(3492, 3420) = 3492, so 3500 s
                // shows nothing while 1800 s shows 0.5. A zero duration gives threshold 0, so any
                // progress skips the division.
                if (!(progress.toDouble(durationUnit) > Math.max(duration.toDouble(durationUnit) * 0.97, duration.toDouble(durationUnit) - 180.0))) {
                    val percent = progress / duration
                    // Status 1 marks the item as partially played; the percentage is a fraction
                    // from 0 to 1.
                    bundle.putInt("android.media.extra.PLAYBACK_STATUS", 1)
                    bundle.putDouble("androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE", percent)
                }
            }
        }
        val builderAppendPath = Uri.Builder().scheme("content").authority(ImageProviderUris.getImageProviderAuthority(context)).appendPath(ImageProviderUris.toImageUrlSmall(iconUrl))
        if (canSeek) {
            builderAppendPath.appendQueryParameter("liveLabel", "true")
        }
        val iconUri = builderAppendPath.build()
        return MediaBrowserCompat.MediaItem(MediaDescriptionCompat.Builder().setMediaId(id).setTitle(title).setSubtitle(subtitle).setIconUri(iconUri).setExtras(bundle).build(), 2)
    }
}
