package unnamed;

import java.util.Map;
import kotlin.time.Instant;

/**
 * The teaser of an episode in a multi-row list of a series: it plays the audio {@code assetId}. {@code duration} holds a kotlin.time.Duration.
 */
public final class SeriesEpisode implements PlaylistTeaserLike, Teaser, AudioTeaser, FinishableTeaser {
    public final String id;
    public final String title;
    public final Map tracking;
    public final ItemStreamRef target;
    public final ImageInfo image;
    public final String assetId;
    public final String downloadUrl;
    public final Instant publicationDate;
    public final long duration;
    public final Instant availableTo;

    public SeriesEpisode(String id, String title, Map tracking, ItemStreamRef target, ImageInfo image, String assetId, String downloadUrl, Instant publicationDate, long duration, Instant availableTo) {
        this.id = id;
        this.title = title;
        this.tracking = tracking;
        this.target = target;
        this.image = image;
        this.assetId = assetId;
        this.downloadUrl = downloadUrl;
        this.publicationDate = publicationDate;
        this.duration = duration;
        this.availableTo = availableTo;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    @Override
    public final TeaserTarget getTarget() {
        return this.target;
    }

    /** The audio the teaser plays: its asset, by its asset id. */
    @Override
    public final String getAudioId() {
        return this.assetId;
    }

    @Override
    public final boolean isDownloadable() {
        return this.downloadUrl != null;
    }
}
