/*
 * Immutable item with a required title and date, optional content, an optional last-updated
 * instant and a boolean flag.
 */
package unnamed;

import kotlin.time.Instant;

public class DatedItem {
    public final String title;
    public final Instant date;
    public final PlaylistTeaserLike content;
    public final Instant lastUpdated;
    public final boolean flagged;

    // Bit 8 of the mask selects the default end date, bit 16 the default flag.
    public DatedItem(String title, Instant date, PlaylistTeaserLike content, Instant lastUpdated, boolean flagged, int mask) {
        // These getClass calls throw NullPointerException for a null title or date. Content and
        // lastUpdated may be null.
        title.getClass();
        date.getClass();
        // A mask containing 8 discards the passed lastUpdated in favour of null, and 16 discards
        // flagged in favour of false. For example, mask 24 discards both.
        lastUpdated = (mask & 8) != 0 ? null : lastUpdated;
        flagged = (mask & 16) != 0 ? false : flagged;
        this.title = title;
        this.date = date;
        this.content = content;
        this.lastUpdated = lastUpdated;
        this.flagged = flagged;
    }

    public DatedItem(String title, Instant date, PlaylistTeaserLike content, Instant lastUpdated, boolean flagged) {
        // Mask 0 keeps every argument as passed.
        this(title, date, content, lastUpdated, flagged, 0);
    }
}
