/*
 * An immutable value that holds a media id, its URI and a title. Its equality, hash and string
 * form all follow those three fields in that order.
 */
package unnamed;

import java.net.URI;

public final class DownloadRequest {
    public final String mediaId;
    public final URI mediaUri;
    public final String title;

    public DownloadRequest(String mediaId, URI uri, String title) {
        this.mediaId = mediaId;
        this.mediaUri = uri;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest downloadRequest = (DownloadRequest) other;
        // The id and title are compared through Intrinsics.areEqual, while the URI is compared
        // with its own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mediaId, downloadRequest.mediaId) && this.mediaUri.equals(downloadRequest.mediaUri) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, downloadRequest.title);
    }

    public final int hashCode() {
        // Uses a 31-multiplier fold in field order. For example, field hashes 1, 2 and 3 give
        // ((1*31)+2)*31+3 = 1026.
        return this.title.hashCode() + ((this.mediaUri.hashCode() + (this.mediaId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DownloadRequest(mediaId=").append(this.mediaId).append(", mediaUri=").append(this.mediaUri).append(", title=");
        return builder.append(this.title).append(")").toString();
    }
}
