/*
 * Value type whose equality, hash code and text derive only from its MediaPreviewConfig, so
 * instances with equal configs are interchangeable.
 */
package unnamed;

public final class OnOpenMedia implements ExtendedCallback {
    public final MediaPreviewConfig mediaPreviewConfig;

    public OnOpenMedia(MediaPreviewConfig mediaPreviewConfig) {
        this.mediaPreviewConfig = mediaPreviewConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnOpenMedia) {
                OnOpenMedia onOpenMedia = (OnOpenMedia) obj;
                // Delegates to the config's equals, so a null config throws NullPointerException
                // here and in hashCode.
                if (this.mediaPreviewConfig.equals(onOpenMedia.mediaPreviewConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mediaPreviewConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "OnOpenMedia(mediaPreviewConfig=" + this.mediaPreviewConfig + ")";
    }
}
