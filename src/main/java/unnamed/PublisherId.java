/*
 * Value type wrapping one publisher id string. Equality and hash depend on the id alone, and
 * getValue returns it unchanged, so a PublisherId can serve wherever an AudioItem or publisher
 * reference value is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PublisherId implements PublisherReference, AudioItem {
    public final String publisherId;

    public PublisherId(String publisherId) {
        // Throws NullPointerException on null, so equals, hashCode and getValue may assume a
        // non-null id.
        publisherId.getClass();
        this.publisherId = publisherId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublisherId)) {
            return false;
        }
        return Intrinsics.areEqual(this.publisherId, ((PublisherId) obj).publisherId);
    }

    @Override
    public final int hashCode() {
        return this.publisherId.hashCode();
    }

    /** The publisher's id, as teasers are loaded by asset id. */
    @Override
    public final String getValue() {
        return this.publisherId;
    }

    @Override
    public final String toString() {
        return "Publisher(publisherId=" + this.publisherId + ")";
    }
}
