/*
 * Value holder for a publisher footer section: an id, a title, a subtitle, an image, a
 * description, contact and social lists, and a tracking map. equals, hashCode and toString cover
 * all eight fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PublisherFooterWidget implements Section {
    public final String id;
    public final String title;
    public final Map trackingContext;
    public final String subtitle;
    public final ImageInfo image;
    public final List contacts;
    public final String description;
    public final List socials;

    public PublisherFooterWidget(String id, String title, Map trackingContext, String subtitle, ImageInfo image, List contacts, String description, List socials) {
        // Only contacts and socials are null-checked here. equals and hashCode dereference id,
        // trackingContext and image directly, so those must not be null either; title, subtitle
        // and description may be null.
        contacts.getClass();
        socials.getClass();

        this.id = id;
        this.title = title;
        this.trackingContext = trackingContext;
        this.subtitle = subtitle;
        this.image = image;
        this.contacts = contacts;
        this.description = description;
        this.socials = socials;
    }

    public final Map getTrackingContext() {
        return this.trackingContext;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PublisherFooterWidget) {
                PublisherFooterWidget other = (PublisherFooterWidget) o;

                // Non-null fields use equals directly; nullable ones go through
                // Intrinsics.areEqual, which treats two nulls as equal.
                if (this.id.equals(other.id) && Intrinsics.areEqual(this.title, other.title) && this.trackingContext.equals(other.trackingContext) && Intrinsics.areEqual(this.subtitle, other.subtitle) && this.image.equals(other.image) && Intrinsics.areEqual(this.contacts, other.contacts) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.socials, other.socials)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        // Each field is added and the sum multiplied by 31, with null counting 0. Id "a" gives 97
        // × 31 = 3007, and a null title then gives 3007 × 31 = 93217.
        int result = this.id.hashCode() * prime;
        String text = this.title;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        result = (this.trackingContext.hashCode() + result) * prime;
        text = this.subtitle;
        result = (result + (text == null ? 0 : text.hashCode())) * prime;
        // The image hash is folded in first, then ResourceUtils.hashCombineList mixes in contacts
        // with the same multiplier.
        result = ResourceUtils.hashCombineList((this.image.hashCode() + result) * prime, prime, this.contacts);
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * prime;
        return this.socials.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PublisherFooterWidget(id=" + this.id + ", title=" + this.title + ", trackingContext=" + this.trackingContext + ", subtitle=" + this.subtitle + ", image=" + this.image + ", contacts=" + this.contacts + ", description=" + this.description + ", socials=" + this.socials + ")";
    }
}
