/*
 * Immutable pair of a URL and extra HTTP headers, compared by value: equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LoadUrl {
    public final String url;
    public final Map additionalHttpHeaders;

    public LoadUrl(Map additionalHttpHeaders, String url) {
        this.url = url;
        this.additionalHttpHeaders = additionalHttpHeaders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadUrl)) {
            return false;
        }
        LoadUrl loadUrl = (LoadUrl) other;
        if (!Intrinsics.areEqual(this.url, loadUrl.url) || !Intrinsics.areEqual(this.additionalHttpHeaders, loadUrl.additionalHttpHeaders)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so both must be non-null. For url "a" (hash 97) and an
        // empty map (hash 0), the result is 97*31+0 = 3007.
        return this.additionalHttpHeaders.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LoadUrl(url=" + this.url + ", additionalHttpHeaders=" + this.additionalHttpHeaders + ')';
    }
}
