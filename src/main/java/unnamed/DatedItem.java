package unnamed;

import kotlin.time.Instant;

public class DatedItem {
    public final String key;
    public final Instant date;
    public final PlaylistTeaserLike item;
    public final Instant endDate;
    public final boolean flagged;

    // Bit 8 of the mask selects the default end date, bit 16 the default flag.
    public DatedItem(String str, Instant instant, PlaylistTeaserLike playlistTeaserLike, Instant instant2, boolean z, int i) {
        // getClass throws NullPointerException for a null key or date. The item is not checked and
        // may be null.
        str.getClass();
        instant.getClass();
        instant2 = (i & 8) != 0 ? null : instant2;
        z = (i & 16) != 0 ? false : z;
        this.key = str;
        this.date = instant;
        this.item = playlistTeaserLike;
        this.endDate = instant2;
        this.flagged = z;
    }
}
