/*
 * Page identifier that compares, hashes and prints by canonical web URL only, so two instances
 * with equal URL strings are interchangeable as map keys.
 */
package unnamed;

public final class ByCanonicalWebUrl implements PageIdentifier {
    public final String canonicalWebUrl;

    public ByCanonicalWebUrl(String string) {
        this.canonicalWebUrl = string;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof ByCanonicalWebUrl ? this.canonicalWebUrl.equals(((ByCanonicalWebUrl)object).canonicalWebUrl) : false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.canonicalWebUrl.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The printed form always shows trackingPageContext as null, since no such field is held.
        return StringConcat.concat("ByCanonicalWebUrl(canonicalWebUrl=", this.canonicalWebUrl, ", trackingPageContext=null)");
    }
}
