/*
 * Value type that holds a URL string and returns it as its UrlSource value; equality and hash
 * follow the string, so two instances with the same url are equal and hash alike.
 */
package unnamed;

public final class RemoteUrl implements UrlSource {
    public final String url;

    public RemoteUrl(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        boolean isEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUrl) || !this.url.equals(((RemoteUrl) obj).url)) {
            isEqual = false;
        } else {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final String getValue() {
        return this.url;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "Remote(url=" + this.url + ")";
    }
}
