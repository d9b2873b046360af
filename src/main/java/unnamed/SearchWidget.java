/*
 * Holds a search result count and its teasers. hasContent is computed once in the constructor from
 * those two values.
 */
package unnamed;

import java.util.List;

/**
 * equals and hashCode use only totalResults and teasers. hasContent is derived from them, so equal
 * widgets also agree on it.
 */
public final class SearchWidget {
    public final int totalResults;
    public final List teasers;
    public final boolean hasContent;

    public SearchWidget(int totalResults, List teasers) {
        super();
        this.totalResults = totalResults;
        this.teasers = teasers;
        // hasContent is true only when totalResults is positive and teasers is non-empty. For
        // example, (3, []) gives false and (0, [x]) gives false.
        boolean hasContent = false;
        if (totalResults > 0) {
            hasContent = false;
            // XOR with true negates isEmpty. teasers is only checked here when the count is
            // positive, but equals and hashCode need it non-null.
            if (teasers.isEmpty() ^ true) {
                hasContent = true;
            }
        }

        this.hasContent = hasContent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SearchWidget) {
                SearchWidget widget = (SearchWidget) other;
                if (this.totalResults == widget.totalResults && this.teasers.equals(widget.teasers)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.totalResults) * 31 + this.teasers.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SearchWidget(totalResults=");
        builder.append(this.totalResults);
        builder.append(", teasers=");
        builder.append(this.teasers);
        builder.append(")");
        return builder.toString();
    }
}
