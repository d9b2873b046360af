package unnamed;

import kotlin.time.Instant;

public final class ScheduledItem2 extends DatedItem {
    public final long offsetMillis;
    public final boolean autoPlay;

    public ScheduledItem2(String itemId, Instant publishedAt, UnsupportedTeaser teaser, long offsetMillis, boolean autoPlay) {
        super(itemId, publishedAt, teaser, null, false, 24);

        this.offsetMillis = offsetMillis;
        this.autoPlay = autoPlay;
    }
}
