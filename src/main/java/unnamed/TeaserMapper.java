/*
 * Turns a list of teaser references from the playout network model into playlist teaser objects,
 * keeping input order. Each element goes through a chain of instanceof checks, and the first
 * matching network type picks the constructor. Its fields are converted through TargetMapperKt,
 * ImageNetworkMapperKt and PublisherMapperKt, Kotlin Instant parsing and second-based Durations.
 * Every teaser gets the same tracking map, taken from the element's piano data or
 * TrackingData.EMPTY_MAP. References that are not TeaserNetwork instances produce nothing. A bad
 * date, an unconvertible recent-asset id or an unmatched type ends the whole call instead of
 * skipping one element.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser.IconType;
import android.graphics.Color;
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

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds only a static method and is abstract, so it cannot be instantiated itself.
 */
public abstract class TeaserMapper {
    /**
     * Takes a raw List whose elements are treated as TeaserReferenceNetwork and returns a new
     * ArrayList; the output is never longer than the input, because elements that yield no teaser
     * are dropped, and an empty input gives an empty list. If a branch reaches Unreachable.fail()
     * and that call returns, the method returns null rather than a list, so callers can see null.
     * Example: [default episode, plain reference, default button] gives [AudioEpisode,
     * DefaultButtonTeaser].
     */
    public static final ArrayList<PlaylistTeaserLike> toTeaserModels(List list) {
        ArrayList<PlaylistTeaserLike> teasers = new ArrayList<>();
        // The raw list is cast unchecked, so each element is cast to TeaserReferenceNetwork as it
        // is read; an element of another class throws ClassCastException here, while a null
        // element passes and then fails the instanceof test below.
        for (TeaserReferenceNetwork model : (List<TeaserReferenceNetwork>) list) {
            TeaserNetwork teaserNetwork;
            // Only TeaserNetwork values carry the fields read below; other references, and nulls,
            // leave teaserNetwork null and are skipped at the end of the loop.
            if (model instanceof TeaserNetwork) {
                teaserNetwork = (TeaserNetwork) model;
            } else {
                teaserNetwork = null;
            }
            // Declared as Object so each branch can assign its own teaser class; the single cast
            // to PlaylistTeaserLike happens when the teaser is added to the result.
            Object teaser;
            if (teaserNetwork != null) {
                Tracking tracking = teaserNetwork.getTracking();
                Map pianoData;
                // The assignment inside the condition keeps the piano map when both tracking and
                // its piano entry exist; otherwise the else branch substitutes
                // TrackingData.EMPTY_MAP, so a missing tracking block or piano entry never reaches
                // a constructor as null.
                if (tracking != null && (pianoData = tracking.getPiano()) != null) {
                    Map emptyMap = TrackingData.EMPTY_MAP;
                } else {
                    pianoData = TrackingData.EMPTY_MAP;
                }
                // Branches are tested in order and the first match wins; the order only matters
                // for a value that is an instance of more than one listed type.
                if (teaserNetwork instanceof DataProgramPermanentLivestreamTeaserNetwork) {
                    DataProgramPermanentLivestreamTeaserNetwork network = (DataProgramPermanentLivestreamTeaserNetwork) teaserNetwork;
                    // Built in one expression: the target becomes an ItemStreamRef, the image an
                    // ImageInfo and the publisher network object a publisher through
                    // PublisherMapperKt.
                    teaser = new TeaserAudio(network.getId(), TargetMapperKt.toItemStreamRef(network.getTarget()), network.getTitle(), pianoData, network.getAssetId(), ImageNetworkMapperKt.toImageInfo(network.getImage()), network.isTitleHidden(), PublisherMapperKt.toPublisher(network.getPublisher()));
                } else if (teaserNetwork instanceof DataPermanentLivestreamTeaserNetwork) {
                    DataPermanentLivestreamTeaserNetwork network = (DataPermanentLivestreamTeaserNetwork) teaserNetwork;
                    // Unlike the program variant above, only the publisher title string is copied,
                    // and no target is mapped.
                    teaser = new FavoriteWidget(network.getId(), network.getTitle(), pianoData, network.getAssetId(), ImageNetworkMapperKt.toImageInfo(network.getImage()), network.isTitleHidden(), network.getPublisherTitle());
                } else if (teaserNetwork instanceof DefaultShowTeaserNetwork) {
                    DefaultShowTeaserNetwork network = (DefaultShowTeaserNetwork) teaserNetwork;
                    // The target, image and descriptive strings are passed through unchanged, with
                    // no dates or durations to parse.
                    teaser = new AudioStreamLink(network.getId(), network.getTitle(), pianoData, TargetMapperKt.toItemStreamRef(network.getTarget()), network.getPublisherTitle(), network.getAssetId(), ImageNetworkMapperKt.toImageInfo(network.getImage()), network.getDescription(), network.getRubricTitle(), network.getLabel());
                } else if (teaserNetwork instanceof DefaultEpisodeTeaserNetwork) {
                    DefaultEpisodeTeaserNetwork network = (DefaultEpisodeTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    // Episode targets go through toItemStreamRef, while button and external
                    // teasers use toTarget or toExternalTarget.
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.getTarget());
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    String publisherTitle = network.getPublisherTitle();
                    String showId = network.getShowId();
                    String showTitle = network.getShowTitle();
                    String assetId = network.getAssetId();
                    String downloadUrl = network.getAssetDownloadURL();
                    // The first publication date is required: Instant.parse throws
                    // IllegalArgumentException on a string it cannot read, which escapes the
                    // method and aborts mapping of the whole list.
                    Instant publicationDate = Instant.Companion.parse(network.getFirstPublicationDate());
                    Duration.Companion durationCompanion = Duration.Companion;
                    // The network duration is a count of seconds; toDuration wraps it as a Kotlin
                    // Duration, whose inline representation is the long stored here. For example
                    // 90 becomes one minute thirty seconds.
                    long duration = DurationKt.toDuration(network.getDuration(), DurationUnit.SECONDS);
                    String availableTo = network.getAvailableTo();
                    // availableTo is optional: null means no end of availability and stays null
                    // instead of being parsed.
                    Instant availableToInstant = availableTo != null ? Instant.Companion.parse(availableTo) : null;
                    // Publisher title, show id and show title are passed here but are not read in
                    // the multi-row branch below.
                    teaser = new AudioEpisode(id, title, pianoData, target, image, publisherTitle, showId, showTitle, assetId, downloadUrl, publicationDate, duration, availableToInstant);
                } else if (teaserNetwork instanceof MultiRowEpisodeTeaserNetwork) {
                    MultiRowEpisodeTeaserNetwork network = (MultiRowEpisodeTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.getTarget());
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    String assetId = network.getAssetId();
                    String downloadUrl = network.getAssetDownloadURL();
                    Instant publicationDate = Instant.Companion.parse(network.getFirstPublicationDate());
                    Duration.Companion durationCompanion = Duration.Companion;
                    long duration = DurationKt.toDuration(network.getDuration(), DurationUnit.SECONDS);
                    String availableTo = network.getAvailableTo();
                    Instant availableToInstant = availableTo != null ? Instant.Companion.parse(availableTo) : null;
                    // Same conversions as the default episode, but SeriesEpisode gets no publisher
                    // or show fields.
                    teaser = new SeriesEpisode(id, title, pianoData, target, image, assetId, downloadUrl, publicationDate, duration, availableToInstant);
                } else if (teaserNetwork instanceof DefaultPermanentLivestreamTeaserNetwork) {
                    DefaultPermanentLivestreamTeaserNetwork network = (DefaultPermanentLivestreamTeaserNetwork) teaserNetwork;
                    // No target is mapped for this livestream; only id, title, tracking, publisher
                    // title, asset id and image are kept.
                    teaser = new DefaultPermanentLivestreamTeaser(network.getId(), network.getTitle(), pianoData, network.getPublisherTitle(), network.getAssetId(), ImageNetworkMapperKt.toImageInfo(network.getImage()));
                } else if (teaserNetwork instanceof DefaultButtonTeaserNetwork) {
                    DefaultButtonTeaserNetwork network = (DefaultButtonTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    // Buttons use toTarget, producing a general TeaserTarget rather than an
                    // ItemStreamRef.
                    TeaserTarget target = TargetMapperKt.toTarget(network.getTarget());
                    DefaultButtonTeaserNetwork.IconType iconType = network.getIconType();
                    // Only the external icon type is recognised; every other enum value, and a
                    // null icon type, becomes UNKNOWN because the check is a plain equality.
                    IconType icon = iconType == DefaultButtonTeaserNetwork.IconType.external ? IconType.EXTERNAL : IconType.UNKNOWN;
                    teaser = new DefaultButtonTeaser(id, title, pianoData, target, icon);
                } else if (teaserNetwork instanceof DefaultEventLivestreamTeaserNetwork) {
                    DefaultEventLivestreamTeaserNetwork network = (DefaultEventLivestreamTeaserNetwork) teaserNetwork;
                    // The first publication date is parsed eagerly, so a malformed date throws
                    // here as in the episode branches.
                    teaser = new DefaultEventLivestreamTeaser(network.getId(), network.getTitle(), pianoData, network.getAssetId(), ImageNetworkMapperKt.toImageInfo(network.getImage()), network.isTitleHidden(), network.getShowTitle(), Instant.Companion.parse(network.getFirstPublicationDate()));
                } else if (teaserNetwork instanceof DefaultExternalTeaserNetwork) {
                    DefaultExternalTeaserNetwork network = (DefaultExternalTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    TeaserTarget target = TargetMapperKt.toTarget(network.getTarget());
                    String description = network.getDescription();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    // External teasers become a DefaultTeaser carrying a general TeaserTarget plus
                    // description and image; no asset id is read.
                    teaser = new DefaultTeaser(id, title, pianoData, target, description, image);
                } else if (teaserNetwork instanceof PosterPageTeaserNetwork) {
                    PosterPageTeaserNetwork network = (PosterPageTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.getTarget());
                    String title = network.getTitle();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    boolean titleHidden = network.isTitleHidden();
                    // Both the regular and the square image are converted; this constructor takes
                    // the images first, then target, id and title, unlike most teasers here.
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.getSquareImage());
                    teaser = new PosterPageTeaser(image, squareImage, target, id, title, pianoData, titleHidden);
                } else if (teaserNetwork instanceof PublisherButtonTeaserNetwork) {
                    PublisherButtonTeaserNetwork network = (PublisherButtonTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    TeaserTarget target = TargetMapperKt.toTarget(network.getTarget());
                    String title = network.getTitle();
                    Publisher3 publisher = PublisherMapperKt.toPublisher(network.getPublisher());
                    // Blank entries are removed before mapping: isBlank is true for empty and
                    // whitespace-only strings, so ["a", " ", ""] keeps only "a".
                    Iterable livestreamIds = network.getMainPermanentLivestreamIds();
                    ArrayList nonBlankIds = new ArrayList<>();
                    for (Object livestreamId : livestreamIds) {
                        if (!StringsKt.isBlank((String) livestreamId)) {
                            nonBlankIds.add(livestreamId);
                        }
                    }
                    // collectionSizeOrDefault only presizes the list, using the filtered list's
                    // size here. Each kept id becomes one AssetSourceImpl, in the same order.
                    ArrayList assetSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankIds, 10));
                    for (String assetId : (ArrayList<String>) nonBlankIds) {
                        assetSources.add(new AssetSourceImpl(assetId));
                    }
                    teaser = new ExternalLink(id, target, title, pianoData, publisher, assetSources);
                } else if (teaserNetwork instanceof PanoramaEpisodeTeaserNetwork) {
                    PanoramaEpisodeTeaserNetwork network = (PanoramaEpisodeTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.getTarget());
                    // The network description is passed on as the topline, and further down the
                    // label becomes the overline.
                    String topline = network.getDescription();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    String backgroundColor = network.getBackgroundColor();
                    Object parsedColor;
                    try {
                        // Color.parseColor throws for an unrecognised string; catching Throwable
                        // turns any failure into null instead of aborting the list. Its int result
                        // is boxed into Object so the null case can share the variable.
                        parsedColor = Color.parseColor(backgroundColor);
                    } catch (Throwable error) {
                        parsedColor = null;
                    }
                    // A null here means parsing failed, which selects the fallback on the next
                    // line.
                    Integer colorValue = (Integer) parsedColor;
                    // Falls back to gray when the color can't be parsed
                    int color = colorValue != null ? colorValue.intValue() : -7829368;
                    String publisherTitle = network.getPublisherTitle();
                    String assetId = network.getAssetId();
                    // Parsed eagerly like the other first publication dates; a malformed value
                    // throws and aborts the list.
                    Instant publicationDate = Instant.Companion.parse(network.getFirstPublicationDate());
                    String showId = network.getShowId();
                    String showTitle = network.getShowTitle();
                    Duration.Companion durationCompanion = Duration.Companion;
                    // Seconds become a Kotlin Duration as in the episode branches, for example
                    // 3600 becomes one hour.
                    long duration = DurationKt.toDuration(network.getDuration(), DurationUnit.SECONDS);
                    String downloadUrl = network.getAssetDownloadURL();
                    boolean isTitleHidden = network.isTitleHidden();
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.getSquareImage());
                    String overline = network.getLabel();
                    // Episode takes the most arguments of any teaser built here, combining the
                    // parsed color, publication date, duration and both images.
                    teaser = new Episode(id, title, pianoData, image, color, topline, target, publisherTitle, assetId, publicationDate, showId, showTitle, duration, downloadUrl, isTitleHidden, squareImage, overline);
                } else if (teaserNetwork instanceof PanoramaEventLivestreamTeaserNetwork) {
                    PanoramaEventLivestreamTeaserNetwork network = (PanoramaEventLivestreamTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    String topline = network.getDescription();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    String backgroundColor = network.getBackgroundColor();
                    Object parsedColor;
                    try {
                        // Same color parsing and fallback as the panorama episode branch.
                        parsedColor = Color.parseColor(backgroundColor);
                    } catch (Throwable error) {
                        parsedColor = null;
                    }
                    Integer colorValue = (Integer) parsedColor;
                    // Falls back to gray when the color can't be parsed
                    int color = colorValue != null ? colorValue.intValue() : -7829368;
                    String assetId = network.getAssetId();
                    String publisherTitle = network.getPublisherTitle();
                    boolean isTitleHidden = network.isTitleHidden();
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.getSquareImage());
                    Instant publicationDate = Instant.Companion.parse(network.getFirstPublicationDate());
                    // Unlike the panorama episode, no target or duration is mapped, but the
                    // publication date is parsed and can throw.
                    teaser = new EventLivestream(id, title, pianoData, image, color, topline, publisherTitle, assetId, isTitleHidden, publicationDate, squareImage);
                } else if (teaserNetwork instanceof PanoramaExternalTeaserNetwork) {
                    PanoramaExternalTeaserNetwork network = (PanoramaExternalTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    // Panorama externals use toExternalTarget, a third target conversion besides
                    // toTarget and toItemStreamRef.
                    ExternalTarget target = TargetMapperKt.toExternalTarget(network.getTarget());
                    String description = network.getDescription();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    String backgroundColor = network.getBackgroundColor();
                    Object parsedColor;
                    try {
                        // Color handling mirrors the other panorama branches; an unreadable color
                        // never aborts mapping.
                        parsedColor = Color.parseColor(backgroundColor);
                    } catch (Throwable error) {
                        parsedColor = null;
                    }
                    Integer colorValue = (Integer) parsedColor;
                    // Falls back to gray when the color can't be parsed
                    int color = colorValue != null ? colorValue.intValue() : -7829368;
                    String overline = network.getLabel();
                    teaser = new ExternalTeaser(id, title, pianoData, target, image, color, description, overline);
                } else if (teaserNetwork instanceof PanoramaShowTeaserNetwork) {
                    PanoramaShowTeaserNetwork network = (PanoramaShowTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.getTarget());
                    String topline = network.getDescription();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    String backgroundColor = network.getBackgroundColor();
                    Object parsedColor;
                    try {
                        parsedColor = Color.parseColor(backgroundColor);
                    } catch (Throwable error) {
                        parsedColor = null;
                    }
                    Integer colorValue = (Integer) parsedColor;
                    // Falls back to gray when the color can't be parsed
                    int color = colorValue != null ? colorValue.intValue() : -7829368;
                    String publisherTitle = network.getPublisherTitle();
                    String assetId = network.getAssetId();
                    boolean isTitleHidden = network.isTitleHidden();
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.getSquareImage());
                    String overline = network.getLabel();
                    // Panorama show carries no date or duration; otherwise it takes the same
                    // color, images and labels as the panorama episode.
                    teaser = new VideoStreamLink(id, title, pianoData, target, image, color, topline, publisherTitle, assetId, isTitleHidden, squareImage, overline);
                } else if (teaserNetwork instanceof MainPermanentLivestreamTeaserNetwork) {
                    MainPermanentLivestreamTeaserNetwork network = (MainPermanentLivestreamTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    String publisherTitle = network.getPublisherTitle();
                    String streamId = network.getAssetId();
                    ImageInfo albumCover = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    // The contact target is optional; when absent the teaser gets a null external
                    // target instead of the mapper being called with null.
                    ExternalTargetNetwork publisher = network.getContactTarget();
                    ExternalTarget externalTarget = publisher != null ? TargetMapperKt.toExternalTarget(publisher) : null;
                    boolean isPlaylist = network.getShowPlaylist();
                    Iterable jumpmarkNetworks = network.getPlaylistJumpmarks();
                    // Every jumpmark becomes one typed object in the same order; the initial
                    // capacity only presizes the list.
                    ArrayList jumpmarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jumpmarkNetworks, 10));
                    for (MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark jumpmark : (Iterable<MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark>) jumpmarkNetworks) {
                        // The type selects the jumpmark class; the target is read here but only
                        // converted when non-null.
                        MainPermanentLivestreamTeaserNetwork.PlaylistJumpmark.Type type = jumpmark.getType();
                        TargetNetwork jumpmarkTarget = jumpmark.getTarget();
                        Object mappedJumpmark;
                        // A jumpmark without a target is still kept, with a null target passed to
                        // its constructor.
                        switch (type) {
                            case news:
                                {
                                    TeaserTarget target = jumpmarkTarget != null ? TargetMapperKt.toTarget(jumpmarkTarget) : null;
                                    mappedJumpmark = new NewsJumpmark(target);
                                    break;
                                }
                            case weather:
                                {
                                    TeaserTarget target = jumpmarkTarget != null ? TargetMapperKt.toTarget(jumpmarkTarget) : null;
                                    mappedJumpmark = new WeatherJumpmark(target);
                                    break;
                                }
                            case traffic:
                                {
                                    TeaserTarget target = jumpmarkTarget != null ? TargetMapperKt.toTarget(jumpmarkTarget) : null;
                                    mappedJumpmark = new TrafficJumpmark(target);
                                    break;
                                }
                            default:
                                // A type outside news, weather and traffic calls
                                // Unreachable.fail(); if that returns, the method returns null for
                                // the whole input, discarding teasers already collected.
                                Unreachable.fail();
                                return null;
                        }
                        jumpmarks.add(mappedJumpmark);
                    }
                    boolean isTitleHidden = network.isTitleHidden();
                    // The shared TargetHolder.INSTANCE is passed in place of a mapped target;
                    // network.getTarget() is not read in this branch.
                    TargetHolder targetHolder = TargetHolder.INSTANCE;
                    // Jumpmarks are passed as the mapped list, already in network order, alongside
                    // the playlist flag.
                    teaser = new MainPermanentLivestreamTeaser(id, title, targetHolder, pianoData, publisherTitle, streamId, albumCover, externalTarget, isPlaylist, jumpmarks, isTitleHidden);
                } else if (teaserNetwork instanceof RankedShowTeaserNetwork) {
                    RankedShowTeaserNetwork network = (RankedShowTeaserNetwork) teaserNetwork;
                    // The title-hidden flag comes before the target in this constructor, the same
                    // order the stage teasers use.
                    teaser = new RankedShowTeaser(network.getId(), network.getTitle(), network.isTitleHidden(), TargetMapperKt.toItemStreamRef(network.getTarget()), pianoData, network.getAssetId(), ImageNetworkMapperKt.toImageInfo(network.getImage()));
                } else if (teaserNetwork instanceof DefaultCollectionPageTeaserNetwork) {
                    DefaultCollectionPageTeaserNetwork network = (DefaultCollectionPageTeaserNetwork) teaserNetwork;
                    // Collection pages keep both images and no asset id.
                    teaser = new CollectionTeaser(network.getId(), TargetMapperKt.toItemStreamRef(network.getTarget()), network.getTitle(), pianoData, ImageNetworkMapperKt.toImageInfo(network.getImage()), ImageNetworkMapperKt.toImageInfo(network.getSquareImage()));
                } else if (teaserNetwork instanceof StageShowTeaserNetwork) {
                    StageShowTeaserNetwork network = (StageShowTeaserNetwork) teaserNetwork;
                    // The background color is passed as the raw string, whereas the panorama
                    // branches parse it into an int.
                    teaser = new StageShowTeaser(network.getId(), network.getTitle(), network.isTitleHidden(), TargetMapperKt.toItemStreamRef(network.getTarget()), pianoData, network.getAssetId(), ImageNetworkMapperKt.toImageInfo(network.getImage()), network.getDescription(), network.getRubricTitle(), network.getBackgroundColor(), network.getContentReleaseInformation(), network.getLabel());
                } else if (teaserNetwork instanceof StageEpisodeTeaserNetwork) {
                    StageEpisodeTeaserNetwork network = (StageEpisodeTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    boolean titleHidden = network.isTitleHidden();
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.getTarget());
                    String streamId = network.getAssetId();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    String description = network.getDescription();
                    String rubricTitle = network.getRubricTitle();
                    // The background color stays an unparsed string here, as for the other stage
                    // teasers.
                    String backgroundColor = network.getBackgroundColor();
                    // The label becomes the topline here, whereas the panorama branches use the
                    // description as topline.
                    String topline = network.getLabel();
                    String downloadUrl = network.getAssetDownloadURL();
                    Duration.Companion durationCompanion = Duration.Companion;
                    long duration = DurationKt.toDuration(network.getDuration(), DurationUnit.SECONDS);
                    SquareImageNetwork showCover = network.getShowImage();
                    // The show image is optional and mapped only when present, so showCoverImage
                    // may be null.
                    ImageInfo showCoverImage = showCover != null ? ImageNetworkMapperKt.toImageInfo(showCover) : null;
                    teaser = new AudioCollection(id, title, titleHidden, target, pianoData, streamId, image, downloadUrl, duration, backgroundColor, description, topline, rubricTitle, showCoverImage);
                } else if (teaserNetwork instanceof StageEventLivestreamTeaserNetwork) {
                    StageEventLivestreamTeaserNetwork network = (StageEventLivestreamTeaserNetwork) teaserNetwork;
                    // Uses a general target via toTarget, parses the required publication date
                    // eagerly, and maps the optional show image only when present.
                    teaser = new AudioLiveEvent(network.getId(), network.getTitle(), network.isTitleHidden(), TargetMapperKt.toTarget(network.getTarget()), pianoData, network.getAssetId(), ImageNetworkMapperKt.toImageInfo(network.getImage()), Instant.Companion.parse(network.getFirstPublicationDate()), network.getBackgroundColor(), network.getDescription(), network.getRubricTitle(), network.getShowImage() != null ? ImageNetworkMapperKt.toImageInfo(network.getShowImage()) : null);
                } else if (teaserNetwork instanceof StagePermanentLivestreamTeaserNetwork) {
                    StagePermanentLivestreamTeaserNetwork network = (StagePermanentLivestreamTeaserNetwork) teaserNetwork;
                    String description = network.getDescription();
                    String backgroundColor = network.getBackgroundColor();
                    String title = network.getTitle();
                    // Holds the first publication date; both cases below parse it, when present,
                    // into the instant passed last to the constructor.
                    String availableTo = network.getFirstPublicationDate();
                    // Publisher image and publisher id fill the show-cover parameters of both
                    // stage livestream classes.
                    SquareImageNetwork showCoverImage = network.getPublisherImage();
                    String showCoverId = network.getPublisherId();
                    SquareImageNetwork image = network.getImage();
                    String streamId = network.getAssetId();
                    PageTargetNetwork pageTarget = network.getTarget();
                    String id = network.getId();
                    // The livestream type picks between the loop and program classes; both cases
                    // run the same conversions and differ only in the class constructed.
                    PermanentLivestreamTypeNetwork type = network.getPermanentLivestreamType();
                    switch (type) {
                        case LOOP:
                            {
                                ItemStreamRef target = TargetMapperKt.toItemStreamRef(pageTarget);
                                boolean titleHidden = network.isTitleHidden();
                                ImageInfo imageInfo = ImageNetworkMapperKt.toImageInfo(image);
                                ImageInfo showCover = ImageNetworkMapperKt.toImageInfo(showCoverImage);
                                String topline = network.getContentReleaseInformation();
                                Instant availableToInstant;
                                // Null skips parsing and leaves the instant null; a present but
                                // malformed string still throws.
                                if (availableTo != null) {
                                    availableToInstant = Instant.Companion.parse(availableTo);
                                } else {
                                    availableToInstant = null;
                                }
                                // Loop variant built from the values read before the switch.
                                teaser = new StagePermanentLivestreamLoop(id, target, pianoData, title, titleHidden, streamId, imageInfo, backgroundColor, showCoverId, showCover, description, topline, availableToInstant);
                                break;
                            }
                        case PROGRAM:
                            {
                                ItemStreamRef target = TargetMapperKt.toItemStreamRef(pageTarget);
                                boolean titleHidden = network.isTitleHidden();
                                ImageInfo imageInfo = ImageNetworkMapperKt.toImageInfo(image);
                                ImageInfo showCover = ImageNetworkMapperKt.toImageInfo(showCoverImage);
                                String topline = network.getContentReleaseInformation();
                                Instant availableToInstant;
                                if (availableTo != null) {
                                    availableToInstant = Instant.Companion.parse(availableTo);
                                } else {
                                    availableToInstant = null;
                                }
                                // Program variant takes the same arguments in the same order as
                                // the loop variant.
                                teaser = new StagePermanentLivestreamProgram(id, target, pianoData, title, titleHidden, streamId, imageInfo, backgroundColor, showCoverId, showCover, description, topline, availableToInstant);
                                break;
                            }
                        default:
                            // Any other livestream type calls Unreachable.fail(); if it returns,
                            // the whole method returns null.
                            Unreachable.fail();
                            return null;
                    }
                } else if (teaserNetwork instanceof SimpleButtonTeaserNetwork) {
                    SimpleButtonTeaserNetwork network = (SimpleButtonTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    String title = network.getTitle();
                    TeaserTarget target = TargetMapperKt.toTarget(network.getTarget());
                    // Only id, a general target, title and tracking are kept; target comes before
                    // title in this constructor.
                    teaser = new SimpleButtonTeaser(id, target, title, pianoData);
                } else if (teaserNetwork instanceof DefaultRubricPageTeaserNetwork) {
                    DefaultRubricPageTeaserNetwork network = (DefaultRubricPageTeaserNetwork) teaserNetwork;
                    String id = network.getId();
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.getTarget());
                    String title = network.getTitle();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    boolean titleHidden = network.isTitleHidden();
                    ImageInfo squareImage = ImageNetworkMapperKt.toImageInfo(network.getSquareImage());
                    // Same field set and argument order as the poster page teaser.
                    teaser = new RubricPageTeaser(image, squareImage, target, id, title, pianoData, titleHidden);
                } else {
                    // A TeaserNetwork that matches none of the types above and is not a recent
                    // asset calls Unreachable.fail(), and the whole method returns null if that
                    // call returns.
                    if (!(teaserNetwork instanceof RecentAssetTeaserNetwork)) {
                        Unreachable.fail();
                        return null;
                    }
                    RecentAssetTeaserNetwork network = (RecentAssetTeaserNetwork) teaserNetwork;
                    String assetId = network.getAssetId();
                    String id = network.getId();
                    ItemStreamRef target = TargetMapperKt.toItemStreamRef(network.getTarget());
                    String title = network.getTitle();
                    ImageInfo image = ImageNetworkMapperKt.toImageInfo(network.getImage());
                    // A null duration stays null rather than becoming zero; a present value is
                    // converted from seconds and boxed into a Long.
                    Integer durationSeconds = network.getDuration();
                    Long duration;
                    if (durationSeconds != null) {
                        Duration.Companion durationCompanion = Duration.Companion;
                        long durationValue = DurationKt.toDuration(durationSeconds, DurationUnit.SECONDS);
                        duration = durationValue;
                    } else {
                        duration = null;
                    }
                    // The asset id must convert to a typed media item; a null result throws
                    // IllegalStateException naming the id, which aborts mapping of the whole list
                    // rather than skipping this teaser.
                    AudioItem mediaType = MediaTypeTagHolderKt.toTypedUrn(assetId);
                    if (mediaType == null) {
                        throw new IllegalStateException("Could not parse AssetId: ".concat(assetId));
                    }
                    // The duration is passed as a nullable Long, unlike the primitive long the
                    // episode classes receive.
                    teaser = new MediaPairItem(id, target, title, pianoData, mediaType, image, duration);
                }
            } else {
                teaser = null;
            }
            // Only references that were not TeaserNetwork instances reach here with a null teaser;
            // each built teaser is cast to PlaylistTeaserLike, which throws ClassCastException for
            // a class that does not implement it.
            if (teaser != null) {
                teasers.add((PlaylistTeaserLike) teaser);
            }
        }
        // The result keeps input order, minus the skipped references.
        return teasers;
    }
}
