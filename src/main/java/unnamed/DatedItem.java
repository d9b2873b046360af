package unnamed;

import kotlin.time.Instant;

public class DatedItem {
    public final String title;
    public final Instant date;
    public final PlaylistTeaserLike content;
    public final Instant lastUpdated;
    public final boolean flagged;

    // Bit 8 of the mask selects the default end date, bit 16 the default flag.
    public DatedItem(String str, Instant instant, PlaylistTeaserLike playlistTeaserLike, Instant instant2, boolean z, int i) {
        // getClass throws NullPointerException for a null key or date. The item is not checked and
        // may be null.
        str.getClass();
        instant.getClass();
        instant2 = (i & 8) != 0 ? null : instant2;
        z = (i & 16) != 0 ? false : z;
        this.title = str;
        this.date = instant;
        this.content = playlistTeaserLike;
        this.lastUpdated = instant2;
        this.flagged = z;
    }

    public DatedItem(String title, Instant date, PlaylistTeaserLike content, Instant lastUpdated, boolean flagged) {
        this(title, date, content, lastUpdated, flagged, 0);
    }
}
