package de.dradefen.audiothek.feature.auto.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl;
import de.dradefen.audiothek.functionality.watchlist.entities.BookmarkAction;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.time.DurationUnit;

import unnamed.AppLoggers;
import unnamed.AudioKey;
import unnamed.ComposeHelpers3;
import unnamed.ConvertedItem;
import unnamed.CursorUtil;
import unnamed.Duration2;
import unnamed.Equality;
import unnamed.ItemStreamRef;
import kotlin.collections.CollectionsKt;
import unnamed.Logger3;
import unnamed.MediaTypeTagHolder;
import unnamed.ProgressRepository;
import unnamed.TeaserTarget;
import unnamed.TypedWrapper;
import unnamed.Unreachable;
import unnamed.UrlUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds Android Auto browse items. Routes come from toCarRoute, and artwork is served through
 * this app's own content URIs.
 */
public final class MediaItemCreator {

    public final Context context;
    public final PlayHistoryRepositoryImpl playHistoryDataSource;
    public final ProgressRepository progressRepository;
    public final TypedWrapper bookmarkRepository;

    public MediaItemCreator(Context context, PlayHistoryRepositoryImpl playHistoryDataSource, ProgressRepository progressRepository, TypedWrapper bookmarkRepository) {
        this.context = context;
        this.playHistoryDataSource = playHistoryDataSource;
        this.progressRepository = progressRepository;
        this.bookmarkRepository = bookmarkRepository;
    }

    /**
     * Maps a teaser target to a car browse route, or returns null after logging. Only
     * ItemStreamRef targets with a URL qualify. A URL that parses to UrlUtils becomes a PODCAST
     * route with its id. One that parses to any other type is rejected. One that does not parse at
     * all becomes a DEFAULT_PAGE route carrying the raw URL.
     */
    public static String toCarRoute(TeaserTarget teaserTarget) {
        if (teaserTarget instanceof ItemStreamRef) {
            String url = ((ItemStreamRef) teaserTarget).url;
            if (url == null) {
                url = null;
            }
            ConvertedItem converted;
            if (url != null) {
                converted = MediaTypeTagHolder.parseUrn(url);
            } else {
                converted = null;
            }
            if (converted instanceof UrlUtils) {
                return ComposeHelpers3.buildRoute("PODCAST", ((UrlUtils) converted).id);
            }
            if (converted != null) {
                Logger3.log(AppLoggers.DEFAULT, "Encountered invalid car navigation target: " + teaserTarget, null, 30);
                return null;
            }
            if (url != null) {
                return ComposeHelpers3.buildRoute("DEFAULT_PAGE", url);
            }
            Logger3.log(AppLoggers.DEFAULT, "Encountered invalid car navigation target: " + teaserTarget, null, 30);
            return null;
        }
        Logger3.log(AppLoggers.DEFAULT, "Could not parse navigation target: " + teaserTarget, null, 30);
        return null;
    }

    /**
     * Returns null when the target has no car route, so callers must drop null entries. Flag 1
     * marks the item as browsable, not playable.
     */
    public final MediaBrowserCompat.MediaItem createListItem(TeaserTarget target, String groupTitle, String title, String subtitle, String imageId) {
        title.getClass();
        imageId.getClass();
        String mediaId = toCarRoute(target);
        if (mediaId == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 2);
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle);
        Uri iconUri = new Uri.Builder().scheme("content").authority(CursorUtil.authority(context)).appendPath(CursorUtil.gridIconPath(imageId)).build();
        MediaDescriptionCompat description = new MediaDescriptionCompat(mediaId, title, subtitle, null, null, iconUri, bundle, null);
        return new MediaBrowserCompat.MediaItem(description, 1);
    }

    /**
     * Same as createListItem, but it uses content-style hint 1 and the list icon path. It also
     * returns null for unroutable targets.
     */
    public final MediaBrowserCompat.MediaItem createGridItem(TeaserTarget target, String title, String subtitle, String groupTitle, String imageId) {
        title.getClass();
        imageId.getClass();
        String mediaId = toCarRoute(target);
        if (mediaId == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 1);
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle);
        Uri iconUri = new Uri.Builder().scheme("content").authority(CursorUtil.authority(context)).appendPath(CursorUtil.listIconPath(imageId)).build();
        MediaDescriptionCompat description = new MediaDescriptionCompat(mediaId, title, subtitle, null, null, iconUri, bundle, null);
        return new MediaBrowserCompat.MediaItem(description, 1);
    }

    /**
     * Flag 2 marks the item as playable. Its media id is contentId as given, not a car route.
     */
    public final MediaBrowserCompat.MediaItem createPlayableItem(String contentId, String groupTitle, String title, String subtitle, String imageId, boolean isLive) {
        contentId.getClass();
        title.getClass();
        imageId.getClass();
        Bundle bundle = new Bundle();
        bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 2);
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle);
        Uri.Builder builderAppendPath = new Uri.Builder().scheme("content").authority(CursorUtil.authority(context)).appendPath(CursorUtil.gridIconPath(imageId));
        // The live marker travels as a query parameter on the icon URI, so the icon provider can
        // draw the label.
        if (isLive) {
            builderAppendPath.getClass();
            builderAppendPath.appendQueryParameter("liveLabel", "true");
        }
        Uri iconUri = builderAppendPath.build();
        MediaDescriptionCompat description = new MediaDescriptionCompat(contentId, title, subtitle, null, null, iconUri, bundle, null);
        return new MediaBrowserCompat.MediaItem(description, 2);
    }

    /**
     * Playable item that also carries bookmark actions and partial-play progress. It blocks the
     * calling thread while loading progress.
     */
    public final MediaBrowserCompat.MediaItem playableList(String contentId, String groupTitle, String title, String subtitle, String imageId, boolean isLive, Duration2 duration) {
        contentId.getClass();
        title.getClass();
        imageId.getClass();
        Bundle bundle = new Bundle();
        bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 1);
        bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle);
        ConvertedItem converted = MediaTypeTagHolder.parseUrn(contentId);
        // When contentId does not parse, no bookmark action list is attached at all.
        if (converted != null) {
            boolean bookmarked = this.bookmarkRepository.isInWatchlist(converted);
            // Bookmark actions are only offered for audio items
            BookmarkAction bookmarkAction = converted instanceof AudioKey ? bookmarked ? BookmarkAction.REMOVE : BookmarkAction.ADD
                    : BookmarkAction.HIDDEN;
            switch (bookmarkAction) {
                case HIDDEN:
                    // Do nothing
                    break;
                case ADD:
                    bundle.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST", CollectionsKt.arrayListOf(new String[]{"custom_browse_action_add_bookmark"}));
                    break;
                case REMOVE:
                    bundle.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST", CollectionsKt.arrayListOf(new String[]{"custom_browse_action_remove_bookmark"}));
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        // Without a duration, no progress extras are set.
        if (duration != null) {
            long value = duration.rawValue;
            MediaItemCreator$playableList$progress$1 mediaItemCreator$playableList$progress$1 = new MediaItemCreator$playableList$progress$1(this, contentId, null);
            // runBlocking suspends nothing; the caller's thread waits until the stored progress is
            // read.
            long value2 = ((Duration2) Equality.runBlocking(EmptyCoroutineContext.INSTANCE, mediaItemCreator$playableList$progress$1)).rawValue;
            // Zero progress means unplayed, so no playback status is added.
            if (Duration2.compare(value2, 0L) > 0) {
                DurationUnit durationUnit = DurationUnit.SECONDS;
                // Counts as finished past max(97%, duration minus 180 s). For 3600 s the limit is
                // 3492 s; for 7200 s it is 7020 s. Finished items get no partial-play extras.
                if (!(Duration2.toDouble(value2, durationUnit) > Math.max(Duration2.toDouble(value, durationUnit) * 0.97d, Duration2.toDouble(value, durationUnit) - 180.0d))) {
                    // A ratio, not a percentage: 1800 s played of 3600 s gives 0.5.
                    double percent = Duration2.div(value2, value);
                    bundle.putInt("android.media.extra.PLAYBACK_STATUS", 1);
                    bundle.putDouble("androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE", percent);
                }
            }
        }
        Uri.Builder builderAppendPath = new Uri.Builder().scheme("content").authority(CursorUtil.authority(context)).appendPath(CursorUtil.listIconPath(imageId));
        if (isLive) {
            builderAppendPath.getClass();
            builderAppendPath.appendQueryParameter("liveLabel", "true");
        }
        Uri iconUri = builderAppendPath.build();
        return new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat(contentId, title, subtitle, null, null, iconUri, bundle, null), 2);
    }
}
