/*
 * FacebookLink is a value type around one URL string. Equality, hash and text all derive from url,
 * so two links with equal URLs are interchangeable as map keys.
 */
package unnamed;

public final class FacebookLink implements SocialLink {
    public final String url;

    /**
     * url must be non-null, because equals and hashCode call methods on it.
     */
    public FacebookLink(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FacebookLink) && url.equals(((FacebookLink) obj).url);
        }
        return true;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "Facebook(url=" + this.url + ")";
    }
}
