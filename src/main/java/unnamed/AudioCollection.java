/*
 * An immutable teaser record whose fields are all set once by the constructor and never change. It
 * serves as a Teaser and as a PlaylistTeaserLike. The four overriding getters hand back the stored
 * id, title, tracking map and target, and every other field is read directly as a public final.
 * The constructor stores each argument as given, with no checks, so null passes through.
 */
package unnamed;

import java.util.Map;

/**
 * The stage teaser of an episode: it plays the audio {@code assetId} over its {@code backgroundColor}. {@code duration} holds a kotlin.time.Duration.
 */
public final class AudioCollection implements PlaylistTeaserLike, Teaser {
    public final String id;
    public final String title;
    public final boolean isTitleHidden;
    public final ItemStreamRef target;
    /**
     * A raw Map, kept as the same instance the caller passed; getTracking returns that instance,
     * so later changes to it show here.
     */
    public final Map tracking;
    public final String assetId;
    public final ImageInfo image;
    public final String downloadUrl;
    public final long duration;
    public final String backgroundColor;
    public final String description;
    public final String label;
    public final String rubricTitle;
    public final ImageInfo showImage;

    /**
     * Argument order matches field order; two ImageInfo and several String parameters sit side by
     * side, so swapped arguments still compile.
     */
    public AudioCollection(String id, String title, boolean isTitleHidden, ItemStreamRef target, Map tracking, String assetId, ImageInfo image, String downloadUrl, long duration, String backgroundColor, String description, String label, String rubricTitle, ImageInfo showImage) {
        this.id = id;
        this.title = title;
        this.isTitleHidden = isTitleHidden;
        this.target = target;
        this.tracking = tracking;
        this.assetId = assetId;
        this.image = image;
        this.downloadUrl = downloadUrl;
        this.duration = duration;
        this.backgroundColor = backgroundColor;
        this.description = description;
        this.label = label;
        this.rubricTitle = rubricTitle;
        this.showImage = showImage;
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

    /**
     * The stored ItemStreamRef is returned as a TeaserTarget, which compiles only because
     * ItemStreamRef is a TeaserTarget.
     */
    @Override
    public final TeaserTarget getTarget() {
        return this.target;
    }
}
