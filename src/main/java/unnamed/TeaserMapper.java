package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser2.Teaser;
import de.dradefen.apps.functionality.shared.playout.api.model.DataPermanentLivestreamTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DataProgramPermanentLivestreamTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultButtonTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultCollectionPageTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultEpisodeTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultEventLivestreamTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultExternalTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultPermanentLivestreamTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultRubricPageTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.DefaultShowTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.ExternalTargetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.MainPermanentLivestreamTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.MultiRowEpisodeTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PageTargetNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaEpisodeTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaEventLivestreamTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaExternalTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PanoramaShowTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PermanentLivestreamTypeNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PosterPageTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.PublisherButtonTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.RankedShowTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.RecentAssetTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.SimpleButtonTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.SquareImageNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.StageEpisodeTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.StageEventLivestreamTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.StagePermanentLivestreamTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.StageShowTeaserNetwork;
import de.dradefen.apps.functionality.shared.playout.api.model.Tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;
import kotlin.collections.CollectionsKt;

/**
 * Converts playout API teaser models into the app's teaser types. It holds no state; everything
 * happens in the static mapper below.
 */
public abstract class TeaserMapper {
    /**
     * Maps each entry in list order to at most one teaser. An empty list gives an empty list.
     * Entries that are not TeaserNetwork are dropped. An unhandled network subtype calls
     * Unreachable.fail(); if that returns, the whole call returns null instead of a partial list.
     */
    public static final ArrayList toTeaserModels(List list) {
        ArrayList teasers = new ArrayList<>();
        for (TeaserModel model : (List<TeaserModel>) list) {
            TeaserNetwork teaserNetwork;
            // Only TeaserNetwork instances carry the fields mapped below. Any other TeaserModel
            // leaves teaserNetwork null and is skipped at the end of the loop.
            if (model instanceof TeaserNetwork) {
                teaserNetwork = (TeaserNetwork) model;
            } else {
                teaserNetwork = null;
            }
            Object teaser;
            if (teaserNetwork != null) {
                Tracking tracking = teaserNetwork.getTracking();
                Map pianoData;
                // pianoData is never null when it reaches a constructor. A missing Tracking object
                // or missing tracking data both fall back to TrackingData.EMPTY_MAP.
                if (tracking != null && (pianoData = tracking.data) != null) {
                    Map emptyMap = TrackingData.EMPTY_MAP;
                } else {
                    pianoData = TrackingData.EMPTY_MAP;
                }
                // The first instanceof that matches decides the teaser type. Reordering these
                // checks changes the mapping for any network object that matches more than one of
                // them.
                if (teaserNetwork instanceof DataProgramPermanentLivestreamTeaserNetwork) {
                    DataProgramPermanentLivestreamTeaserNetwork network = (DataProgramPermanentLivestreamTeaserNetwork) teaserNetwork;
                    teaser = new TeaserAudio(network.id, TargetMapperKt.toItemStreamRef(network.streamPageTarget), network.title, pianoData, network.assetId, ImageNetworkMapperKt.toImageInfo(network.image), network.isTitleHidden, PublisherMapperKt.toPublisher(network.publisher));
                } else if (teaserNetwork instanceof DataPermanentLivestreamTeaserNetwork) {
                    DataPermanentLivestreamTeaserNetwork network = (DataPermanentLivestreamTeaserNetwork) teaserNetwork;
                    teaser = new FavoriteWidget(network.id, network.title, pianoData, network.streamId, ImageNetworkMapperKt.toImageInfo(network.image), network.isTitleHidden, network.publisherName);
                } else if (teaserNetwork instanceof DefaultShowTeaserNetwork) {
                    DefaultShowTeaserNetwork network = (DefaultShowTeaserNetwork) teaserNetwork;
                    teaser = new AudioStreamLink(network.id, network.title, pianoData, TargetMapperKt.toItemStreamRef(network.pageTarget), network.category, network.streamId, ImageNetworkMapperKt.toImageInfo(network.image), network.description, network.rubricTitle, network.topline);
                } else if (teaserNetwork instanceof DefaultEpisodeTeaserNetwork) {
                    DefaultEpisodeTeaserNetwork network = (DefaultEpisodeTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.showPageTarget);
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    String publisherTitle = network.publisherTitle;
                    String showId = network.showId;
                    String showTitle = network.showTitle;
                    String assetId = network.assetId;
                    String downloadUrl = network.downloadUrl;
                    // publicationDate is parsed without a null check. availableTo is optional and
                    // stays null when absent.
                    Instant publicationDate = InstantCompanion.parse(network.publicationDate);
                    DurationCompanion durationCompanion = Duration.Companion;
                    // The network sends duration as a number of seconds, converted here with
                    // DurationUnit.SECONDS. For example, 90 becomes a duration of one minute
                    // thirty.
                    long duration = ColumnComposableKt.getToDuration(network.duration, DurationUnit.SECONDS);
                    String availableTo = network.availableTo;
                    Instant availableToInstant = availableTo != null ? InstantCompanion.parse(availableTo) : null;
                    teaser = new AudioEpisode(id, title, pianoData, target, image, publisherTitle, showId, showTitle, assetId, downloadUrl, publicationDate, duration, availableToInstant);
                } else if (teaserNetwork instanceof MultiRowEpisodeTeaserNetwork) {
                    MultiRowEpisodeTeaserNetwork network = (MultiRowEpisodeTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.showPageTarget);
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    String assetId = network.assetId;
                    String downloadUrl = network.downloadUrl;
                    Instant publicationDate = InstantCompanion.parse(network.publicationDate);
                    DurationCompanion durationCompanion = Duration.Companion;
                    long duration = ColumnComposableKt.getToDuration(network.duration, DurationUnit.SECONDS);
                    String availableTo = network.availableTo;
                    Instant availableToInstant = availableTo != null ? InstantCompanion.parse(availableTo) : null;
                    teaser = new SeriesEpisode(id, title, pianoData, target, image, assetId, downloadUrl, publicationDate, duration, availableToInstant);
                } else if (teaserNetwork instanceof DefaultPermanentLivestreamTeaserNetwork) {
                    DefaultPermanentLivestreamTeaserNetwork network = (DefaultPermanentLivestreamTeaserNetwork) teaserNetwork;
                    teaser = new DefaultPermanentLivestreamTeaser(network.id, network.title, pianoData, network.publisherName, network.streamId, ImageNetworkMapperKt.toImageInfo(network.image));
                } else if (teaserNetwork instanceof DefaultButtonTeaserNetwork) {
                    DefaultButtonTeaserNetwork network = (DefaultButtonTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    Target target = TargetMapperKt.toTarget(network.target);
                    DefaultButtonTeaserNetwork.IconType iconType = network.iconType;
                    // Only EXTERNAL keeps its meaning. Every other icon value, null included,
                    // becomes UNKNOWN, so a new network icon type needs its own case here.
                    Teaser.DefaultButtonTeaser.IconType icon = iconType == DefaultButtonTeaserNetwork.IconType.EXTERNAL ? Teaser.DefaultButtonTeaser.IconType.EXTERNAL : Teaser.DefaultButtonTeaser.IconType.UNKNOWN;
                    teaser = new DefaultButtonTeaser(id, title, pianoData, target, icon);
                } else if (teaserNetwork instanceof DefaultEventLivestreamTeaserNetwork) {
                    DefaultEventLivestreamTeaserNetwork network = (DefaultEventLivestreamTeaserNetwork) teaserNetwork;
                    teaser = new DefaultEventLivestreamTeaser(network.id, network.title, pianoData, network.streamId, ImageNetworkMapperKt.toImageInfo(network.image), network.isTitleHidden, network.overline, InstantCompanion.parse(network.publicationDate));
                } else if (teaserNetwork instanceof DefaultExternalTeaserNetwork) {
                    DefaultExternalTeaserNetwork network = (DefaultExternalTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    Target target = TargetMapperKt.toTarget(network.target);
                    String description = network.description;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    teaser = new DefaultTeaser(id, title, pianoData, target, description, image);
                } else if (teaserNetwork instanceof PosterPageTeaserNetwork) {
                    PosterPageTeaserNetwork network = (PosterPageTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.target);
                    String title = network.title;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    boolean titleHidden = network.titleHidden;
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.squareImage);
                    teaser = new PosterPageTeaser(image, squareImage, target, id, title, pianoData, titleHidden);
                } else if (teaserNetwork instanceof PublisherButtonTeaserNetwork) {
                    PublisherButtonTeaserNetwork network = (PublisherButtonTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    Target target = TargetMapperKt.toTarget(network.target);
                    String title = network.title;
                    Publisher publisher = PublisherMapperKt.toPublisher(network.publisher);
                    Iterable livestreamIds = network.mainPermanentLivestreamIds;
                    // Blank livestream ids are dropped before they are wrapped. For example, ["a",
                    // " ", ""] keeps only "a".
                    ArrayList nonBlankIds = new ArrayList<>();
                    for (Object livestreamId : livestreamIds) {
                        if (!StringExtensions.isBlank((String) livestreamId)) {
                            nonBlankIds.add(livestreamId);
                        }
                    }
                    // collectionSizeOrDefault only sizes the list up front. The loop below still
                    // adds exactly one AssetSourceImpl per non-blank id, in the same order.
                    ArrayList assetSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankIds, 10));
                    for (String assetId : (ArrayList<String>) nonBlankIds) {
                        assetSources.add(new AssetSourceImpl(assetId));
                    }
                    teaser = new ExternalLink(id, target, title, pianoData, publisher, assetSources);
                } else if (teaserNetwork instanceof PanoramaEpisodeTeaserNetwork) {
                    PanoramaEpisodeTeaserNetwork network = (PanoramaEpisodeTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.streamPageTarget);
                    String topline = network.topline;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    String backgroundColor = network.backgroundColor;
                    Object parsedColor;
                    // Throwable is caught so that any parse failure, including one for a null or
                    // malformed string, ends in the fallback color rather than an exception.
                    try {
                        parsedColor = Result.constructor_impl(ContextExtensionsKt.parseColor(backgroundColor));
                    } catch (Throwable error) {
                        parsedColor = ResultFailures.createFailure(error);
                    }
                    // A failed Result is turned into null, and null selects the fallback on the
                    // next line.
                    Integer colorValue = (Integer) (Result.isFailure_impl(parsedColor) ? null : parsedColor);
                    // Falls back to gray when the color can't be parsed
                    int color = colorValue != null ? colorValue.intValue() : -7829368;
                    String publisherTitle = network.publisherTitle;
                    String assetId = network.assetId;
                    Instant publicationDate = InstantCompanion.parse(network.publicationDate);
                    String showId = network.showId;
                    String showTitle = network.showTitle;
                    DurationCompanion durationCompanion = Duration.Companion;
                    long duration = ColumnComposableKt.getToDuration(network.duration, DurationUnit.SECONDS);
                    String downloadUrl = network.downloadUrl;
                    boolean isTitleHidden = network.isTitleHidden;
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.squareImage);
                    String overline = network.overline;
                    teaser = new Episode(id, title, pianoData, image, color, topline, target, publisherTitle, assetId, publicationDate, showId, showTitle, duration, downloadUrl, isTitleHidden, squareImage, overline);
                } else if (teaserNetwork instanceof PanoramaEventLivestreamTeaserNetwork) {
                    PanoramaEventLivestreamTeaserNetwork network = (PanoramaEventLivestreamTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    String topline = network.topline;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    String backgroundColor = network.backgroundColor;
                    Object parsedColor;
                    // This uses the same parse-or-fallback rule as the episode branch above.
                    try {
                        parsedColor = Result.constructor_impl(ContextExtensionsKt.parseColor(backgroundColor));
                    } catch (Throwable error) {
                        parsedColor = ResultFailures.createFailure(error);
                    }
                    Integer colorValue = (Integer) (Result.isFailure_impl(parsedColor) ? null : parsedColor);
                    // Falls back to gray when the color can't be parsed
                    int color = colorValue != null ? colorValue.intValue() : -7829368;
                    String assetId = network.assetId;
                    String publisherTitle = network.publisherTitle;
                    boolean isTitleHidden = network.isTitleHidden;
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.squareImage);
                    Instant publicationDate = InstantCompanion.parse(network.publicationDate);
                    teaser = new EventLivestream(id, title, pianoData, image, color, topline, assetId, publisherTitle, isTitleHidden, publicationDate, squareImage);
                } else if (teaserNetwork instanceof PanoramaExternalTeaserNetwork) {
                    PanoramaExternalTeaserNetwork network = (PanoramaExternalTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    ExternalTarget target = TargetMapperKt.toExternalTarget(network.target);
                    String description = network.description;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    String backgroundColor = network.backgroundColor;
                    Object parsedColor;
                    // This uses the same parse-or-fallback rule as the episode branch above.
                    try {
                        parsedColor = Result.constructor_impl(ContextExtensionsKt.parseColor(backgroundColor));
                    } catch (Throwable error) {
                        parsedColor = ResultFailures.createFailure(error);
                    }
                    Integer colorValue = (Integer) (Result.isFailure_impl(parsedColor) ? null : parsedColor);
                    // Falls back to gray when the color can't be parsed
                    int color = colorValue != null ? colorValue.intValue() : -7829368;
                    String overline = network.overline;
                    teaser = new ExternalTeaser(id, title, pianoData, target, image, color, description, overline);
                } else if (teaserNetwork instanceof PanoramaShowTeaserNetwork) {
                    PanoramaShowTeaserNetwork network = (PanoramaShowTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.streamPageTarget);
                    String topline = network.topline;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    String backgroundColor = network.backgroundColor;
                    Object parsedColor;
                    // This uses the same parse-or-fallback rule as the episode branch above.
                    try {
                        parsedColor = Result.constructor_impl(ContextExtensionsKt.parseColor(backgroundColor));
                    } catch (Throwable error) {
                        parsedColor = ResultFailures.createFailure(error);
                    }
                    Integer colorValue = (Integer) (Result.isFailure_impl(parsedColor) ? null : parsedColor);
                    // Falls back to gray when the color can't be parsed
                    int color = colorValue != null ? colorValue.intValue() : -7829368;
                    String publisherTitle = network.publisherTitle;
                    String assetId = network.assetId;
                    boolean isTitleHidden = network.isTitleHidden;
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.squareImage);
                    String overline = network.overline;
                    teaser = new VideoStreamLink(id, title, pianoData, target, image, color, topline, publisherTitle, assetId, isTitleHidden, squareImage, overline);
                } else if (teaserNetwork instanceof MainPermanentLivestreamTeaserNetwork) {
                    MainPermanentLivestreamTeaserNetwork network = (MainPermanentLivestreamTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    String publisherTitle = network.publisherTitle;
                    String streamId = network.streamId;
                    ImageInfo albumCover = ImageNetworkMapperKt.toImageInfo(network.albumCover);
                    ExternalTargetNetwork publisher = network.publisher;
                    // The publisher link is optional, and a null publisher gives a null external
                    // target.
                    ExternalTarget externalTarget = publisher != null ? TargetMapperKt.toExternalTarget(publisher) : null;
                    boolean isPlaylist = network.isPlaylist;
                    Iterable jumpmarkNetworks = network.jumpmarks;
                    // There is one mapped jumpmark per network jumpmark, in the same order. The
                    // size hint only affects capacity.
                    ArrayList jumpmarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jumpmarkNetworks, 10));
                    for (MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark jumpmark : (Iterable<MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark>) jumpmarkNetworks) {
                        MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark.Type type = jumpmark.type;
                        TargetNetwork jumpmarkTarget = jumpmark.target;
                        Object mappedJumpmark;
                        // A null type throws NullPointerException from this switch.
                        switch (type) {
                            case news:
                                {
                                    // A jumpmark without a target keeps a null target and is still
                                    // added.
                                    Target target = jumpmarkTarget != null ? TargetMapperKt.toTarget(jumpmarkTarget) : null;
                                    mappedJumpmark = new NewsJumpmark(target);
                                    break;
                                }
                            case weather:
                                {
                                    Target target = jumpmarkTarget != null ? TargetMapperKt.toTarget(jumpmarkTarget) : null;
                                    mappedJumpmark = new WeatherJumpmark(target);
                                    break;
                                }
                            case traffic:
                                {
                                    Target target = jumpmarkTarget != null ? TargetMapperKt.toTarget(jumpmarkTarget) : null;
                                    mappedJumpmark = new TrafficJumpmark(target);
                                    break;
                                }
                            // A type other than news, weather or traffic reaches this default. The
                            // return discards all teasers mapped so far, not just this one.
                            default:
                                Unreachable.fail();
                                return null;
                        }
                        jumpmarks.add(mappedJumpmark);
                    }
                    boolean isTitleHidden = network.isTitleHidden;
                    // Every MainPermanentLivestreamTeaser gets the same TargetHolder.INSTANCE.
                    TargetHolder targetHolder = TargetHolder.INSTANCE;
                    teaser = new MainPermanentLivestreamTeaser(id, title, targetHolder, pianoData, publisherTitle, streamId, albumCover, externalTarget, isPlaylist, jumpmarks, isTitleHidden);
                } else if (teaserNetwork instanceof RankedShowTeaserNetwork) {
                    RankedShowTeaserNetwork network = (RankedShowTeaserNetwork) teaserNetwork;
                    teaser = new RankedShowTeaser(network.id, network.title, network.isTitleHidden, TargetMapperKt.toItemStreamRef(network.pageTarget), pianoData, network.streamId, ImageNetworkMapperKt.toImageInfo(network.image));
                } else if (teaserNetwork instanceof DefaultCollectionPageTeaserNetwork) {
                    DefaultCollectionPageTeaserNetwork network = (DefaultCollectionPageTeaserNetwork) teaserNetwork;
                    teaser = new PageLinkAlt(network.id, TargetMapperKt.toItemStreamRef(network.pageTarget), network.title, pianoData, ImageNetworkMapperKt.toImageInfo(network.image), ImageNetworkMapperKt.toImageInfo(network.squareImage));
                } else if (teaserNetwork instanceof StageShowTeaserNetwork) {
                    StageShowTeaserNetwork network = (StageShowTeaserNetwork) teaserNetwork;
                    teaser = new StageShowTeaser(network.id, network.title, network.titleHidden, TargetMapperKt.toItemStreamRef(network.stageShowPageTarget), pianoData, network.streamId, ImageNetworkMapperKt.toImageInfo(network.image), network.description, network.rubricTitle, network.backgroundColor, network.remainingAvailabilityInformation, network.topline);
                } else if (teaserNetwork instanceof StageEpisodeTeaserNetwork) {
                    StageEpisodeTeaserNetwork network = (StageEpisodeTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    boolean titleHidden = network.titleHidden;
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.stageEpisodePageTarget);
                    String streamId = network.streamId;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    String description = network.description;
                    String rubricTitle = network.rubricTitle;
                    String backgroundColor = network.backgroundColor;
                    String topline = network.topline;
                    String downloadUrl = network.downloadUrl;
                    DurationCompanion durationCompanion = Duration.Companion;
                    long duration = ColumnComposableKt.getToDuration(network.duration, DurationUnit.SECONDS);
                    SquareImageNetwork showCover = network.showCover;
                    ImageInfo showCoverImage = showCover != null ? ImageNetworkMapperKt.toImageInfo(showCover) : null;
                    teaser = new AudioCollection(id, title, titleHidden, target, pianoData, streamId, image, downloadUrl, duration, backgroundColor, description, topline, rubricTitle, showCoverImage);
                } else if (teaserNetwork instanceof StageEventLivestreamTeaserNetwork) {
                    StageEventLivestreamTeaserNetwork network = (StageEventLivestreamTeaserNetwork) teaserNetwork;
                    teaser = new AudioLiveEvent(network.id, network.title, network.titleHidden, TargetMapperKt.toTarget(network.detailTarget), pianoData, network.streamId, ImageNetworkMapperKt.toImageInfo(network.image), InstantCompanion.parse(network.publicationDate), network.backgroundColor, network.description, network.topline, network.showCover != null ? ImageNetworkMapperKt.toImageInfo(network.showCover) : null);
                } else if (teaserNetwork instanceof StagePermanentLivestreamTeaserNetwork) {
                    StagePermanentLivestreamTeaserNetwork network = (StagePermanentLivestreamTeaserNetwork) teaserNetwork;
                    String description = network.description;
                    String backgroundColor = network.backgroundColor;
                    String title = network.title;
                    String availableTo = network.availableTo;
                    SquareImageNetwork showCoverImage = network.showCoverImage;
                    String showCoverId = network.showCoverId;
                    SquareImageNetwork image = network.image;
                    String streamId = network.streamId;
                    PageTargetNetwork pageTarget = network.stagePermanentLivestreamPageTarget;
                    String id = network.id;
                    PermanentLivestreamTypeNetwork type = network.type;
                    // LOOP and PROGRAM read identical fields and differ only in the teaser class
                    // they build.
                    switch (type) {
                        case LOOP:
                            {
                                ItemStreamRef target = TargetMapperKt.toItemStreamRef(pageTarget);
                                boolean titleHidden = network.titleHidden;
                                ImageInfo imageInfo = ImageNetworkMapperKt.toImageInfo(image);
                                ImageInfo showCover = ImageNetworkMapperKt.toImageInfo(showCoverImage);
                                String topline = network.topline;
                                Instant availableToInstant;
                                // A missing availableTo maps to a null Instant and is not parsed.
                                if (availableTo != null) {
                                    availableToInstant = InstantCompanion.parse(availableTo);
                                } else {
                                    availableToInstant = null;
                                }
                                // The arguments are passed in constructor order, which differs
                                // from the order the fields were read above.
                                teaser = new StagePermanentLivestreamLoop(id, target, pianoData, title, titleHidden, streamId, imageInfo, backgroundColor, showCoverId, showCover, description, topline, availableToInstant);
                                break;
                            }
                        case PROGRAM:
                            {
                                ItemStreamRef target = TargetMapperKt.toItemStreamRef(pageTarget);
                                boolean titleHidden = network.titleHidden;
                                ImageInfo imageInfo = ImageNetworkMapperKt.toImageInfo(image);
                                ImageInfo showCover = ImageNetworkMapperKt.toImageInfo(showCoverImage);
                                String topline = network.topline;
                                Instant availableToInstant;
                                if (availableTo != null) {
                                    availableToInstant = InstantCompanion.parse(availableTo);
                                } else {
                                    availableToInstant = null;
                                }
                                teaser = new StagePermanentLivestreamProgram(id, target, pianoData, title, titleHidden, streamId, imageInfo, backgroundColor, showCoverId, showCover, description, topline, availableToInstant);
                                break;
                            }
                        // Any other permanent livestream type returns null for the whole call if
                        // Unreachable.fail() returns.
                        default:
                            Unreachable.fail();
                            return null;
                    }
                } else if (teaserNetwork instanceof SimpleButtonTeaserNetwork) {
                    SimpleButtonTeaserNetwork network = (SimpleButtonTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    String title = network.title;
                    Target target = TargetMapperKt.toTarget(network.target);
                    teaser = new SimpleButtonTeaser(id, target, title, pianoData);
                } else if (teaserNetwork instanceof DefaultRubricPageTeaserNetwork) {
                    DefaultRubricPageTeaserNetwork network = (DefaultRubricPageTeaserNetwork) teaserNetwork;
                    String id = network.id;
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.target);
                    String title = network.title;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    boolean titleHidden = network.titleHidden;
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.squareImage);
                    teaser = new RubricPageTeaser(image, squareImage, target, id, title, pianoData, titleHidden);
                } else {
                    // RecentAssetTeaserNetwork is the last handled type. Anything else falls
                    // through to Unreachable.fail().
                    if (!(teaserNetwork instanceof RecentAssetTeaserNetwork)) {
                        Unreachable.fail();
                        return null;
                    }
                    RecentAssetTeaserNetwork network = (RecentAssetTeaserNetwork) teaserNetwork;
                    String assetId = network.assetId;
                    String id = network.id;
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.recentsTarget);
                    String title = network.title;
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.image);
                    Integer durationSeconds = network.duration;
                    Duration duration;
                    // A missing duration stays null instead of becoming zero.
                    if (durationSeconds != null) {
                        DurationCompanion durationCompanion = Duration.Companion;
                        long durationValue = ColumnComposableKt.getToDuration(durationSeconds, DurationUnit.SECONDS);
                        duration = new Duration(durationValue);
                    } else {
                        duration = null;
                    }
                    // assetId must parse to a TypedUrn. If it does not, the whole mapping call
                    // fails with IllegalStateException, and assetId is included in the message.
                    TypedUrn mediaType = MediaTypeTagHolderKt.toTypedUrn(assetId);
                    if (mediaType == null) {
                        throw new IllegalStateException("Could not parse AssetId: ".concat(assetId));
                    }
                    teaser = new MediaPairItem(id, target, title, pianoData, mediaType, image, duration);
                }
            } else {
                teaser = null;
            }
            // A null teaser here means the entry was not a TeaserNetwork and is left out.
            if (teaser != null) {
                teasers.add(teaser);
            }
        }
        return teasers;
    }
}
