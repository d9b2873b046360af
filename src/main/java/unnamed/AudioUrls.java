/*
 * Immutable pair of a required url and an optional downloadUrl, with equality, hashing and
 * toString based on both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AudioUrls {
    public final Object url;
    public final Object downloadUrl;

    public AudioUrls(Object url, Object downloadUrl) {
        this.url = url;
        this.downloadUrl = downloadUrl;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // url is compared with equals and so must be non-null, while downloadUrl goes through
            // a null-tolerant comparison.
            return (obj instanceof AudioUrls) && this.url.equals(((AudioUrls) obj).url) && Intrinsics.areEqual(this.downloadUrl, ((AudioUrls) obj).downloadUrl);
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.url.hashCode() * 0x1f;
        Object downloadUrl = this.downloadUrl;
        // Standard 31-multiplier combination, in which a null downloadUrl contributes 0.
        return hashCode + (downloadUrl == null ? 0 : downloadUrl.hashCode());
    }

    public String toString() {
        return "Audio(url=" + this.url + ", downloadUrl=" + this.downloadUrl + ")";
    }
}
