/*
 * Teaser for an event livestream, with ids, title, tracking map, image, title visibility, show
 * title and first publication date. Its target is always the shared TargetHolder singleton, and
 * its asset reference is an EventLivestreamKey built from assetId. equals, hashCode and toString
 * cover the stored fields; the target part is the same for every instance.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultEventLivestreamTeaser implements EventLivestreamTeaser, Teaser {
    public final Instant firstPublicationDate;
    public final boolean isTitleHidden;
    public final String eventId;
    public final String showTitle;
    public final String assetId;
    public final String title;
    public final Map tracking;
    public final ImageInfo image;

    public DefaultEventLivestreamTeaser(final String eventId, final String title, final Map map, final String assetId, final ImageInfo image, final boolean isTitleHidden, final String showTitle, final Instant firstPublicationDate) {
        // getClass() makes null tracking maps and null publication dates fail at construction.
        map.getClass();
        firstPublicationDate.getClass();
        this.eventId = eventId;
        this.title = title;
        this.tracking = map;
        this.assetId = assetId;
        this.image = image;
        this.isTitleHidden = isTitleHidden;
        this.showTitle = showTitle;
        this.firstPublicationDate = firstPublicationDate;
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    @Override
    public final AudioItem getAssetRef() {
        // Builds a new key object on each call rather than caching one.
        return new EventLivestreamKey(this.assetId);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof DefaultEventLivestreamTeaser) {
                final DefaultEventLivestreamTeaser defaultEventLivestreamTeaser = (DefaultEventLivestreamTeaser)o;
                if (this.eventId.equals(defaultEventLivestreamTeaser.eventId)) {
                    final TargetHolder target = TargetHolder.INSTANCE;
                    // Both sides use the same singleton target, so this check never separates two
                    // teasers; only the stored fields decide equality.
                    if (target.equals(target) && this.title.equals(defaultEventLivestreamTeaser.title)) {
                        if (Intrinsics.areEqual(this.tracking, defaultEventLivestreamTeaser.tracking) && this.assetId.equals(defaultEventLivestreamTeaser.assetId) && this.image.equals(defaultEventLivestreamTeaser.image) && this.isTitleHidden == defaultEventLivestreamTeaser.isTitleHidden && this.showTitle.equals(defaultEventLivestreamTeaser.showTitle) && Intrinsics.areEqual(this.firstPublicationDate, defaultEventLivestreamTeaser.firstPublicationDate)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final TeaserTarget getTarget() {
        return TargetHolder.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // After the eventId hash a fixed constant is mixed in, then the remaining fields are
        // folded with multiplier 31. The publication date hash is added last without a further
        // multiply.
        final int titleHash = ((this.eventId.hashCode() * 31 - 442722421) * 31 + Objects.hashCode(this.title)) * 31;
        final int assetHash = ((titleHash + Objects.hashCode(this.tracking)) * 31 + Objects.hashCode(this.assetId)) * 31;
        final int showTitleHash = (((assetHash + Objects.hashCode(this.image)) * 31 + Boolean.hashCode(this.isTitleHidden)) * 31 + Objects.hashCode(this.showTitle)) * 31;
        return this.firstPublicationDate.hashCode() + showTitleHash;
    }

    @Override
    public final String getEventId() {
        return this.eventId;
    }

    /**
     * getId and getEventId both return eventId, so the teaser's generic id is the event id.
     */
    @Override
    public final String getId() {
        return this.eventId;
    }

    @Override
    public final String toString() {
        final String a = this.eventId;
        // Tracking is printed through TrackingData.describe instead of the map's own toString.
        final String debugString = TrackingData.describe(this.tracking);
        final String formatValue = this.assetId;
        final StringBuilder sb = new StringBuilder("DefaultEventLivestreamTeaser(id=");
        sb.append(a);
        sb.append(", target=");
        sb.append(TargetHolder.INSTANCE);
        sb.append(", title=");
        sb.append(this.title).append(", tracking=").append(debugString).append(", assetId=");
        sb.append(formatValue);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", isTitleHidden=");
        sb.append(this.isTitleHidden).append(", showTitle=").append(this.showTitle).append(", firstPublicationDate=");
        sb.append(this.firstPublicationDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
