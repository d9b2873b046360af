/*
 * Social link that only wraps a url; equality, hashing and text are all based on that url.
 */
package unnamed;

public final class SnapchatLink implements SocialLink {

    public final String mUrl;

    public SnapchatLink(String url) {
        mUrl = url;
    }

    @Override
    public final String getUrl() {
        return mUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SnapchatLink)) return false;

        SnapchatLink that = (SnapchatLink) o;

        // Dereferences mUrl, so a link built with a null url throws NullPointerException here and
        // in hashCode.
        return mUrl.equals(that.mUrl);

    }

    @Override
    public final int hashCode() {
        return mUrl.hashCode();
    }

    @Override
    public final String toString() {
        return "Snapchat(" + "url=" + mUrl + ")";
    }

}
