/*
 * Converts the teasers of a SwiperTeaserWidget into MediaBrowserCompat entries, each paired with a
 * playback key or null. There are two parallel converters. buildItemPair makes list entries
 * through createPlayableItem and createListItem. buildIndexedItemPair makes entries through
 * createPlayableItemWithProgress and createGridItem, and it also receives the teaser's position.
 * buildItemPairs and the static toMediaItems each run a container's teasers through one converter
 * and drop the teasers that yield null. appendShowMore can then cut a buildItemPairs result to a
 * limit and add a browsable show-more entry. Both fields are set once in the constructor and never
 * reassigned.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import de.dradefen.audiothek.feature.auto.R;
import de.dradefen.audiothek.feature.auto.utils.MediaItemCreator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.time.Instant;
import kotlin.collections.CollectionsKt;

/**
 * Turns teasers from a content container into pairs of a browse MediaItem and the key used to
 * start playback. The second slot is an AudioKey, EventLivestreamKey or AssetSourceImpl for playable
 * entries, and null for entries that open another page or stream list.
 */
public final class MediaItemMapper {
    /**
     * Held by the mapper, but appendShowMore reads its show-more label through browseUtils.context
     * instead.
     */
    public final Context context;
    /**
     * Builds every MediaItem returned here. Each converter picks between this creator's playable
     * builder and its link builder according to the teaser kind.
     */
    public final MediaItemCreator browseUtils;

    public MediaItemMapper(Context context, MediaItemCreator browseUtils) {
        this.context = context;
        this.browseUtils = browseUtils;
    }

    // The position of each teaser is passed on so ranked teasers can show it.
    public static List toMediaItems(MediaItemMapper mapper, SwiperTeaserWidget container) {
        List<PlaylistTeaserLike> items = (List) container.getTeasers();
        // A List is a Collection, so collectionSizeOrDefault uses the teaser count as the initial
        // capacity. The default of 10 would only apply to an Iterable that is not a collection.
        ArrayList mediaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) items, 10));
        int index = 0;
        for (Object element : items) {
            // nextIndex is computed before the check. index turns negative only after int overflow
            // past Integer.MAX_VALUE teasers, and then throwIndexOverflow raises an
            // ArithmeticException, so the throw null line is never reached.
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PlaylistTeaserLike item = (PlaylistTeaserLike) element;
            // The container title becomes the group title of every entry. A null title is replaced
            // by a single space rather than passed on as null.
            String title = container.getTitle();
            if (title == null) {
                title = " ";
            }
            // index counts every teaser, including ones that later turn into null. For example,
            // teasers [ranked A, UnsupportedTeaser, ranked C] get indexes 0, 1 and 2, so C is
            // titled "3  ·  C" even though only two entries remain.
            mediaItems.add(mapper.buildIndexedItemPair(item, title, index));
            index = nextIndex;
        }
        // Teasers whose converter returned null are removed here. These are skipped kinds, links
        // whose builder returned null, and media pairs keyed by EventLivestreamKey. The result can
        // therefore be shorter than the teaser list.
        return CollectionsKt.filterNotNull(mediaItems);
    }

    /**
     * Returns a list-style pair for one teaser, or null. The first matching instanceof branch
     * wins, so reordering branches changes the result for any teaser that is an instance of more
     * than one listed type. Playable kinds always get an item and a non-null key. Link kinds
     * return null whenever createListItem does.
     */
    public final Pair buildItemPair(PlaylistTeaserLike playlistTeaserLike, String groupTitle) {
        // On-demand kinds pass false as the last createPlayableItem argument and are keyed by
        // AudioKey. Their subtitle is the formatted duration for AudioEpisode and AudioCollection,
        // but the publisher title for Episode.
        if (playlistTeaserLike instanceof AudioEpisode) {
            AudioEpisode audioEpisode = (AudioEpisode) playlistTeaserLike;
            String id = audioEpisode.id;
            return new Pair(this.browseUtils.createPlayableItem(id, groupTitle, audioEpisode.title, DurationFormats.formatHoursMinutesSeconds(audioEpisode.duration), audioEpisode.image.templateUrl, false), new AudioKey(id));
        } else if (playlistTeaserLike instanceof Episode) {
            Episode episode = (Episode) playlistTeaserLike;
            String assetId = episode.assetId;
            return new Pair(this.browseUtils.createPlayableItem(assetId, groupTitle, episode.title, episode.publisherTitle, episode.squareImage.templateUrl, false), new AudioKey(assetId));
        } else if (playlistTeaserLike instanceof AudioCollection) {
            AudioCollection audioCollection = (AudioCollection) playlistTeaserLike;
            String id = audioCollection.id;
            return new Pair(this.browseUtils.createPlayableItem(id, groupTitle, audioCollection.title, DurationFormats.formatHoursMinutesSeconds(audioCollection.duration), audioCollection.image.templateUrl, false), new AudioKey(id));
        } else if (playlistTeaserLike instanceof DefaultEventLivestreamTeaser) {
            DefaultEventLivestreamTeaser defaultEventLivestreamTeaser = (DefaultEventLivestreamTeaser) playlistTeaserLike;
            String assetId = defaultEventLivestreamTeaser.assetId;
            // Event livestreams use the relative first-publication time as subtitle and get an
            // EventLivestreamKey key.
            return new Pair(this.browseUtils.createPlayableItem(assetId, groupTitle, defaultEventLivestreamTeaser.title, RelativeDateFormatting.formatRelativeDateTime(defaultEventLivestreamTeaser.firstPublicationDate), defaultEventLivestreamTeaser.image.templateUrl, true), new EventLivestreamKey(assetId));
        } else if (playlistTeaserLike instanceof EventLivestream) {
            EventLivestream eventLivestream = (EventLivestream) playlistTeaserLike;
            String assetId = eventLivestream.assetId;
            return new Pair(this.browseUtils.createPlayableItem(assetId, groupTitle, eventLivestream.title, RelativeDateFormatting.formatRelativeDateTime(eventLivestream.firstPublicationDate), eventLivestream.squareImage.templateUrl, true), new EventLivestreamKey(assetId));
        } else if (playlistTeaserLike instanceof AudioLiveEvent) {
            AudioLiveEvent audioLiveEvent = (AudioLiveEvent) playlistTeaserLike;
            String id = audioLiveEvent.getId();
            return new Pair(this.browseUtils.createPlayableItem(id, groupTitle, audioLiveEvent.getTitle(), RelativeDateFormatting.formatRelativeDateTime(audioLiveEvent.publicationDate), audioLiveEvent.image.templateUrl, true), new EventLivestreamKey(id));
        } else if (playlistTeaserLike instanceof DefaultPermanentLivestreamTeaser) {
            // Permanent livestreams, FavoriteWidget and TeaserAudio pass a null subtitle. Each is
            // keyed by an AssetSourceImpl built from the same id used as its media id.
            DefaultPermanentLivestreamTeaser defaultPermanentLivestreamTeaser = (DefaultPermanentLivestreamTeaser) playlistTeaserLike;
            String assetId = defaultPermanentLivestreamTeaser.assetId;
            return new Pair(this.browseUtils.createPlayableItem(assetId, groupTitle, defaultPermanentLivestreamTeaser.title, null, defaultPermanentLivestreamTeaser.image.templateUrl, true), new AssetSourceImpl(assetId));
        } else if (playlistTeaserLike instanceof MainPermanentLivestreamTeaser) {
            MainPermanentLivestreamTeaser mainLivestreamTeaser = (MainPermanentLivestreamTeaser) playlistTeaserLike;
            String id = mainLivestreamTeaser.getId();
            return new Pair(this.browseUtils.createPlayableItem(id, groupTitle, mainLivestreamTeaser.getTitle(), null, mainLivestreamTeaser.image.templateUrl, true), new AssetSourceImpl(id));
        } else if (playlistTeaserLike instanceof FavoriteWidget) {
            FavoriteWidget favoriteWidget = (FavoriteWidget) playlistTeaserLike;
            String id = favoriteWidget.getId();
            return new Pair(this.browseUtils.createPlayableItem(id, groupTitle, favoriteWidget.getTitle(), null, favoriteWidget.image.templateUrl, true), new AssetSourceImpl(id));
        } else {
            if (playlistTeaserLike instanceof TeaserAudio) {
                TeaserAudio teaserAudio = (TeaserAudio) playlistTeaserLike;
                String id = teaserAudio.getId();
                return new Pair(this.browseUtils.createPlayableItem(id, groupTitle, teaserAudio.getTitle(), null, teaserAudio.image.templateUrl, true), new AssetSourceImpl(id));
            } else if (playlistTeaserLike instanceof ScheduledItem) {
                ScheduledItem scheduledItem = (ScheduledItem) playlistTeaserLike;
                // The publication date may be null, and then the subtitle is null instead of a
                // formatted date. The same rule applies in buildIndexedItemPair.
                Instant publicationDate = scheduledItem.getPublicationDate();
                return new Pair(this.browseUtils.createPlayableItem(scheduledItem.getId(), groupTitle, scheduledItem.getTitle(), publicationDate != null ? RelativeDateFormatting.formatRelativeDateTime(publicationDate) : null, scheduledItem.getImage().templateUrl, true), new AssetSourceImpl(scheduledItem.getId()));
            } else if (playlistTeaserLike instanceof AudioStreamLink) {
                AudioStreamLink audioStreamLink = (AudioStreamLink) playlistTeaserLike;
                // Link kinds call createListItem with the argument order (target, groupTitle,
                // title, subtitle, image). That order differs from createGridItem's in
                // buildIndexedItemPair. Link entries carry no key in the second slot.
                MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(audioStreamLink.getTarget(), groupTitle, audioStreamLink.getTitle(), audioStreamLink.publisherTitle, audioStreamLink.image.templateUrl);
                // When createListItem returns null, the branch ends without a return and reaches
                // the final return null, so the teaser is dropped.
                if (item != null) {
                    return new Pair(item, null);
                }
            } else if (playlistTeaserLike instanceof VideoStreamLink) {
                VideoStreamLink videoStreamLink = (VideoStreamLink) playlistTeaserLike;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(videoStreamLink.getTarget(), groupTitle, videoStreamLink.getTitle(), videoStreamLink.publisherTitle, videoStreamLink.getImage().templateUrl);
                if (item != null) {
                    return new Pair(item, null);
                }
            } else if (playlistTeaserLike instanceof CollectionTeaser) {
                CollectionTeaser collectionTeaser = (CollectionTeaser) playlistTeaserLike;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(collectionTeaser.target, groupTitle, collectionTeaser.title, null, collectionTeaser.squareImage.templateUrl);
                if (item != null) {
                    return new Pair(item, null);
                }
            } else if (playlistTeaserLike instanceof CollectionTeaser) {
                CollectionTeaser pageLinkAlt = (CollectionTeaser) playlistTeaserLike;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(pageLinkAlt.target, groupTitle, pageLinkAlt.title, null, pageLinkAlt.image.templateUrl);
                if (item != null) {
                    return new Pair(item, null);
                }
            } else if (playlistTeaserLike instanceof RubricPageTeaser) {
                RubricPageTeaser rubricPageTeaser = (RubricPageTeaser) playlistTeaserLike;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(rubricPageTeaser.target, groupTitle, rubricPageTeaser.title, null, rubricPageTeaser.image.templateUrl);
                if (item != null) {
                    return new Pair(item, null);
                }
            } else if (playlistTeaserLike instanceof PosterPageTeaser) {
                PosterPageTeaser posterPageTeaser = (PosterPageTeaser) playlistTeaserLike;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(posterPageTeaser.target, groupTitle, posterPageTeaser.title, null, posterPageTeaser.squareImage.templateUrl);
                if (item != null) {
                    return new Pair(item, null);
                }
            } else if (playlistTeaserLike instanceof RankedShowTeaser) {
                RankedShowTeaser rankedShowTeaser = (RankedShowTeaser) playlistTeaserLike;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(rankedShowTeaser.target, groupTitle, rankedShowTeaser.title, null, rankedShowTeaser.image.templateUrl);
                if (item != null) {
                    return new Pair(item, null);
                }
            } else if (playlistTeaserLike instanceof StageShowTeaser) {
                StageShowTeaser stageShowTeaser = (StageShowTeaser) playlistTeaserLike;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(stageShowTeaser.target, groupTitle, stageShowTeaser.title, stageShowTeaser.rubricTitle, stageShowTeaser.image.templateUrl);
                if (item != null) {
                    return new Pair(item, null);
                }
            } else {
                if (playlistTeaserLike instanceof ExternalLink) {
                    ExternalLink externalLink = (ExternalLink) playlistTeaserLike;
                    // ExternalLink takes its image from the publisher's logo1x1LightPNG rather
                    // than a teaser image.
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createListItem(externalLink.getTarget(), groupTitle, externalLink.getTitle(), null, externalLink.publisher.logo1x1LightPNG);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else if (!(playlistTeaserLike instanceof ExternalTeaser2) && !(playlistTeaserLike instanceof UnsupportedTeaser) && !(playlistTeaserLike instanceof DefaultButtonTeaser) && !(playlistTeaserLike instanceof SeriesEpisode) && !(playlistTeaserLike instanceof SimpleButtonTeaser) && !(playlistTeaserLike instanceof UnsupportedTile) && !(playlistTeaserLike instanceof CreatePlaylistTeaser) && !(playlistTeaserLike instanceof PlaylistTeaser) && !(playlistTeaserLike instanceof ExternalTeaser) && !(playlistTeaserLike instanceof DefaultTeaser) && !(playlistTeaserLike instanceof MediaPairItem) && !(playlistTeaserLike instanceof LoginDestination) && !(playlistTeaserLike instanceof AddFavoritePublisherTeaser)) {
                    Unreachable.fail();
                    return null;
                } else {
                    AppLogging.info$default(AppLoggers.logger, "Skipped displaying teaser: " + playlistTeaserLike, null, 30);
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Grid-style counterpart of buildItemPair, used by toMediaItems. Playable entries come from
     * createPlayableItemWithProgress, which also receives a boxed duration or null. Links come
     * from createGridItem. index is the zero-based teaser position and only affects the
     * RankedShowTeaser title.
     */
    public final Pair buildIndexedItemPair(PlaylistTeaserLike playlistTeaserLike, String groupTitle, int index) {
        if (playlistTeaserLike instanceof MediaPairItem) {
            MediaPairItem mediaPairItem = (MediaPairItem) playlistTeaserLike;
            String title = mediaPairItem.title;
            ImageInfo image = mediaPairItem.image;
            // A MediaPairItem already carries its key in mediaType. The branch is chosen by that
            // key's type, and the same key object is returned as the pair's second slot.
            Object convertedItem = mediaPairItem.mediaType;
            if (convertedItem instanceof AudioKey) {
                String id = ((AudioKey) convertedItem).id;
                // The duration is boxed only when present; a missing duration passes null.
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(id, groupTitle, title, null, image.templateUrl, false, mediaPairItem.duration != null ? DurationBoxing.box(mediaPairItem.duration) : null);
                return new Pair(item, convertedItem);
            }
            if (convertedItem instanceof AssetSourceImpl) {
                String id = ((AssetSourceImpl) convertedItem).id;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(id, groupTitle, title, null, image.templateUrl, true, mediaPairItem.duration != null ? DurationBoxing.box(mediaPairItem.duration) : null);
                return new Pair(item, convertedItem);
            } else if (convertedItem instanceof UrlUtils) {
                // A UrlUtils media type yields a grid link built from the item's target, with no
                // key. createGridItem takes the entry title before groupTitle, the reverse of
                // createListItem.
                MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(mediaPairItem.target, title, null, groupTitle, image.templateUrl);
                if (item != null) {
                    return new Pair(item, null);
                }
            } else if (!(convertedItem instanceof EventLivestreamKey)) {
                Unreachable.fail();
                return null;
            }
        } else {
            if (playlistTeaserLike instanceof AudioEpisode) {
                AudioEpisode audioEpisode = (AudioEpisode) playlistTeaserLike;
                long duration = audioEpisode.duration;
                String id = audioEpisode.id;
                // The subtitle joins the teaser subtitle, the formatted duration and the relative
                // publication time. The raw duration is also handed on boxed for the entry.
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(id, groupTitle, audioEpisode.title, ArrangementSpacing.join(audioEpisode.publisherTitle, DurationFormats.formatHoursMinutesSeconds(duration), RelativeDateFormatting.formatRelativeTime(audioEpisode.publicationDate)), audioEpisode.image.templateUrl, false, DurationBoxing.box(duration));
                return new Pair(item, new AudioKey(id));
            } else if (playlistTeaserLike instanceof SeriesEpisode) {
                // SeriesEpisode has a branch here but is only skipped by buildItemPair. Its
                // subtitle joins just the duration and the relative time, with no publisher.
                SeriesEpisode seriesEpisode = (SeriesEpisode) playlistTeaserLike;
                long duration = seriesEpisode.duration;
                String assetId = seriesEpisode.assetId;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(assetId, groupTitle, seriesEpisode.title, ArrangementSpacing.join(DurationFormats.formatHoursMinutesSeconds(duration), RelativeDateFormatting.formatRelativeTime(seriesEpisode.publicationDate)), seriesEpisode.image.templateUrl, false, DurationBoxing.box(duration));
                return new Pair(item, new AudioKey(assetId));
            } else if (playlistTeaserLike instanceof Episode) {
                Episode episode = (Episode) playlistTeaserLike;
                long duration = episode.duration;
                String assetId = episode.assetId;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(assetId, groupTitle, episode.title, ArrangementSpacing.join(episode.publisherTitle, DurationFormats.formatHoursMinutesSeconds(duration), RelativeDateFormatting.formatRelativeTime(episode.firstPublicationDate)), episode.squareImage.templateUrl, false, DurationBoxing.box(duration));
                return new Pair(item, new AudioKey(assetId));
            } else if (playlistTeaserLike instanceof AudioCollection) {
                AudioCollection audioCollection = (AudioCollection) playlistTeaserLike;
                long duration = audioCollection.duration;
                String id = audioCollection.id;
                // The AudioCollection subtitle joins the rubric title with the duration and
                // carries no date.
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(id, groupTitle, audioCollection.title, ArrangementSpacing.join(audioCollection.rubricTitle, DurationFormats.formatHoursMinutesSeconds(duration)), audioCollection.image.templateUrl, false, DurationBoxing.box(duration));
                return new Pair(item, new AudioKey(id));
            } else if (playlistTeaserLike instanceof DefaultEventLivestreamTeaser) {
                DefaultEventLivestreamTeaser defaultEventLivestreamTeaser = (DefaultEventLivestreamTeaser) playlistTeaserLike;
                // Live kinds put the relative date-time first in the subtitle. It is followed by
                // the show title, publisher title or rubric title, depending on the kind.
                String assetId = defaultEventLivestreamTeaser.assetId;
                // Live kinds pass null instead of a duration.
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(assetId, groupTitle, defaultEventLivestreamTeaser.title, ArrangementSpacing.join(RelativeDateFormatting.formatRelativeDateTime(defaultEventLivestreamTeaser.firstPublicationDate), defaultEventLivestreamTeaser.showTitle), defaultEventLivestreamTeaser.image.templateUrl, true, null);
                return new Pair(item, new EventLivestreamKey(assetId));
            } else if (playlistTeaserLike instanceof EventLivestream) {
                EventLivestream eventLivestream = (EventLivestream) playlistTeaserLike;
                String assetId = eventLivestream.assetId;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(assetId, groupTitle, eventLivestream.title, ArrangementSpacing.join(RelativeDateFormatting.formatRelativeDateTime(eventLivestream.firstPublicationDate), eventLivestream.publisherTitle), eventLivestream.squareImage.templateUrl, true, null);
                return new Pair(item, new EventLivestreamKey(assetId));
            } else if (playlistTeaserLike instanceof AudioLiveEvent) {
                AudioLiveEvent audioLiveEvent = (AudioLiveEvent) playlistTeaserLike;
                String id = audioLiveEvent.getId();
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(id, groupTitle, audioLiveEvent.getTitle(), ArrangementSpacing.join(RelativeDateFormatting.formatRelativeDateTime(audioLiveEvent.publicationDate), audioLiveEvent.rubricTitle), audioLiveEvent.image.templateUrl, true, null);
                return new Pair(item, new EventLivestreamKey(id));
            } else if (playlistTeaserLike instanceof DefaultPermanentLivestreamTeaser) {
                DefaultPermanentLivestreamTeaser defaultPermanentLivestreamTeaser = (DefaultPermanentLivestreamTeaser) playlistTeaserLike;
                String assetId = defaultPermanentLivestreamTeaser.assetId;
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(assetId, groupTitle, defaultPermanentLivestreamTeaser.title, defaultPermanentLivestreamTeaser.publisherTitle, defaultPermanentLivestreamTeaser.image.templateUrl, true, null);
                return new Pair(item, new AssetSourceImpl(assetId));
            } else if (playlistTeaserLike instanceof MainPermanentLivestreamTeaser) {
                MainPermanentLivestreamTeaser mainLivestreamTeaser = (MainPermanentLivestreamTeaser) playlistTeaserLike;
                String id = mainLivestreamTeaser.getId();
                MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(id, groupTitle, mainLivestreamTeaser.getTitle(), null, mainLivestreamTeaser.image.templateUrl, true, null);
                return new Pair(item, new AssetSourceImpl(id));
            } else {
                if (playlistTeaserLike instanceof TeaserAudio) {
                    TeaserAudio teaserAudio = (TeaserAudio) playlistTeaserLike;
                    String id = teaserAudio.getId();
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(id, groupTitle, teaserAudio.getTitle(), null, teaserAudio.image.templateUrl, true, null);
                    return new Pair(item, new AssetSourceImpl(id));
                } else if (playlistTeaserLike instanceof FavoriteWidget) {
                    FavoriteWidget favoriteWidget = (FavoriteWidget) playlistTeaserLike;
                    String id = favoriteWidget.getId();
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createPlayableItemWithProgress(id, groupTitle, favoriteWidget.getTitle(), favoriteWidget.publisherTitle, favoriteWidget.image.templateUrl, true, null);
                    return new Pair(item, new AssetSourceImpl(id));
                } else if (playlistTeaserLike instanceof ScheduledItem) {
                    ScheduledItem scheduledItem = (ScheduledItem) playlistTeaserLike;
                    Instant publicationDate = scheduledItem.getPublicationDate();
                    return new Pair(this.browseUtils.createPlayableItemWithProgress(scheduledItem.getId(), groupTitle, scheduledItem.getTitle(), publicationDate != null ? RelativeDateFormatting.formatRelativeDateTime(publicationDate) : null, scheduledItem.getImage().templateUrl, true, null), new AssetSourceImpl(scheduledItem.getId()));
                } else if (playlistTeaserLike instanceof AudioStreamLink) {
                    AudioStreamLink audioStreamLink = (AudioStreamLink) playlistTeaserLike;
                    // Grid links may join two fields into the subtitle, here the publisher title
                    // and the description. createGridItem takes (target, title, subtitle,
                    // groupTitle, image).
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(audioStreamLink.getTarget(), audioStreamLink.getTitle(), ArrangementSpacing.join(audioStreamLink.publisherTitle, audioStreamLink.description), groupTitle, audioStreamLink.image.templateUrl);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else if (playlistTeaserLike instanceof VideoStreamLink) {
                    VideoStreamLink videoStreamLink = (VideoStreamLink) playlistTeaserLike;
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(videoStreamLink.getTarget(), videoStreamLink.getTitle(), videoStreamLink.publisherTitle, groupTitle, videoStreamLink.getImage().templateUrl);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else if (playlistTeaserLike instanceof CollectionTeaser) {
                    CollectionTeaser collectionTeaser = (CollectionTeaser) playlistTeaserLike;
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(collectionTeaser.target, collectionTeaser.title, null, groupTitle, collectionTeaser.squareImage.templateUrl);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else if (playlistTeaserLike instanceof CollectionTeaser) {
                    CollectionTeaser pageLinkAlt = (CollectionTeaser) playlistTeaserLike;
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(pageLinkAlt.target, pageLinkAlt.title, null, groupTitle, pageLinkAlt.image.templateUrl);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else if (playlistTeaserLike instanceof RubricPageTeaser) {
                    RubricPageTeaser rubricPageTeaser = (RubricPageTeaser) playlistTeaserLike;
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(rubricPageTeaser.target, rubricPageTeaser.title, null, groupTitle, rubricPageTeaser.image.templateUrl);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else if (playlistTeaserLike instanceof PosterPageTeaser) {
                    PosterPageTeaser posterPageTeaser = (PosterPageTeaser) playlistTeaserLike;
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(posterPageTeaser.target, posterPageTeaser.title, null, groupTitle, posterPageTeaser.squareImage.templateUrl);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else if (playlistTeaserLike instanceof RankedShowTeaser) {
                    RankedShowTeaser rankedShowTeaser = (RankedShowTeaser) playlistTeaserLike;
                    // Ranked shows get a one-based rank prefix followed by the separator. For
                    // example, index 0 with title "Top" gives "1  ·  Top", and index 4 gives "5  ·
                    // Top".
                    String rankedTitle = (index + 1) + "  ·  " + rankedShowTeaser.title;
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(rankedShowTeaser.target, rankedTitle, null, groupTitle, rankedShowTeaser.image.templateUrl);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else if (playlistTeaserLike instanceof StageShowTeaser) {
                    StageShowTeaser stageShowTeaser = (StageShowTeaser) playlistTeaserLike;
                    // The subtitle joins the rubric title with the contentReleaseInformation
                    // field.
                    MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(stageShowTeaser.target, stageShowTeaser.title, ArrangementSpacing.join(stageShowTeaser.rubricTitle, stageShowTeaser.contentReleaseInformation), groupTitle, stageShowTeaser.image.templateUrl);
                    if (item != null) {
                        return new Pair(item, null);
                    }
                } else {
                    if (playlistTeaserLike instanceof ExternalLink) {
                        ExternalLink externalLink = (ExternalLink) playlistTeaserLike;
                        MediaBrowserCompat.MediaItem item = this.browseUtils.createGridItem(externalLink.getTarget(), externalLink.getTitle(), null, groupTitle, externalLink.publisher.logo1x1LightPNG);
                        if (item != null) {
                            return new Pair(item, null);
                        }
                    } else if (!(playlistTeaserLike instanceof ExternalTeaser2) && !(playlistTeaserLike instanceof UnsupportedTeaser) && !(playlistTeaserLike instanceof UnsupportedTile) && !(playlistTeaserLike instanceof CreatePlaylistTeaser) && !(playlistTeaserLike instanceof PlaylistTeaser) && !(playlistTeaserLike instanceof DefaultButtonTeaser) && !(playlistTeaserLike instanceof SimpleButtonTeaser) && !(playlistTeaserLike instanceof ExternalTeaser) && !(playlistTeaserLike instanceof DefaultTeaser) && !(playlistTeaserLike instanceof LoginDestination) && !(playlistTeaserLike instanceof AddFavoritePublisherTeaser)) {
                        Unreachable.fail();
                        return null;
                    } else {
                        AppLogging.info$default(AppLoggers.logger, "Skipped displaying teaser: " + playlistTeaserLike, null, 30);
                        return null;
                    }
                }
            }
        }
        // Reached when a grid builder returned null, or when a MediaPairItem holds an
        // EventLivestreamKey key.
        return null;
    }

    /**
     * Builds list-style pairs for a container's teasers in order and keeps only the non-null
     * results. A non-null groupTitle overrides the container title for every entry. Otherwise the
     * container title is used, or a single space when that is null. The returned ArrayList is the
     * type appendShowMore expects.
     */
    public final ArrayList buildItemPairs(SwiperTeaserWidget container, String groupTitle) {
        List<PlaylistTeaserLike> items = (List) container.getTeasers();
        ArrayList itemPairs = new ArrayList();
        for (PlaylistTeaserLike playlistTeaserLike : items) {
            String title;
            // The title is resolved inside the loop, but every teaser gets the same value.
            if (groupTitle == null) {
                title = container.getTitle();
                if (title == null) {
                    title = " ";
                }
            } else {
                title = groupTitle;
            }
            Pair itemPair = buildItemPair(playlistTeaserLike, title);
            if (itemPair != null) {
                itemPairs.add(itemPair);
            }
        }
        return itemPairs;
    }

    // When the list holds more entries than the limit, a browsable "show more" entry is added.
    public final List appendShowMore(ArrayList items, String viewType, String title, int limit, String groupTitle) {
        // Only a list strictly longer than limit is cut. For example, 12 entries with limit 10
        // return the first 10 plus one show-more entry, 11 in all. Exactly 10 entries return the
        // same list object unchanged. A negative limit makes take throw IllegalArgumentException.
        int size = items.size();
        List list = items;
        if (size > limit) {
            List firstItems = CollectionsKt.take(items, limit);
            // The media id joins the view type and the title with semicolons. For example,
            // viewType "grid" and title "News" give "SHOW_MORE;grid;News". A title that contains
            // ';' adds extra fields to this id.
            String showMoreId = "SHOW_MORE;" + viewType + ";" + title;
            MediaItemCreator creator = this.browseUtils;
            // The label is read through the creator's context, not through this mapper's context
            // field.
            String showMore = creator.context.getString(R.string.browse_show_more);
            Bundle bundle = new Bundle();
            // These are the media browse content-style extras. The group-title hint receives
            // groupTitle, which may be null, and the single-item hint is set to 1.
            bundle.putInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT", 1);
            bundle.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle);
            // Flag 1 is MediaItem.FLAG_BROWSABLE, so the entry opens a node instead of playing.
            MediaBrowserCompat.MediaItem showMoreItem = new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder().setMediaId(showMoreId).setTitle(showMore)
                    .setExtras(bundle).build(), 1);
            // plus builds a new list, so the caller's ArrayList is left as it was. The show-more
            // entry has a null key slot.
            return CollectionsKt.plus(firstItems, new Pair(showMoreItem, null));
        }
        return list;
    }
}
