/*
 * Event value holding a query; two instances are equal exactly when their queries are equal, and
 * hashing and the string form use the query too.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnShowAllPodcastsClick implements QueryEvent {
    public final String query;

    public OnShowAllPodcastsClick(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OnShowAllPodcastsClick)) {
            return false;
        }
        String otherQuery = ((OnShowAllPodcastsClick) obj).query;
        // Intrinsics.areEqual counts two null queries as equal.
        return Intrinsics.areEqual(this.query, otherQuery);
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("OnShowAllPodcastsClick(query=", this.query, ")");
    }
}
