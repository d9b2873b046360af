package unnamed;

import java.util.Map;

/**
 * The teaser of a recently played audio or stream: {@code mediaType} is its key by the type its asset id names. {@code duration} (null where unknown) holds a kotlin.time.Duration.
 */
public final class MediaPairItem implements PlaylistTeaserLike, Teaser {
    public final String id;
    public final ItemStreamRef target;
    public final String title;
    public final Map tracking;
    public final AudioItem mediaType;
    public final ImageInfo image;
    public final Long duration;

    public MediaPairItem(String id, ItemStreamRef target, String title, Map tracking, AudioItem mediaType, ImageInfo image, Long duration) {
        this.id = id;
        this.target = target;
        this.title = title;
        this.tracking = tracking;
        this.mediaType = mediaType;
        this.image = image;
        this.duration = duration;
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
}
