/*
 * Uses one FilterConfig for two jobs. As a value transform it returns the item or null. As a
 * timed-event listener it passes each timestamp and buffer to the config's SEI message parser.
 */
package unnamed;

/**
 * Drops null items and, when flag 0x800 is set, items whose state is hidden.
 */
public final class ItemFilter implements ValueTransform, TimedEventListener {

    public final FilterConfig owner;

    public ItemFilter(FilterConfig filterConfig) {
        this.owner = filterConfig;
    }

    @Override
    public Object apply(Object object) {
        Item item = (Item) object;
        boolean filter = true;
        int flags = this.owner.flags;
        // The null test comes first, so item.state is never read for a null item; with bit 0x800
        // clear, every non-null item passes.
        if (item == null || ((flags & 2048) != 0 && ItemChecks.isHidden(item.state))) {
            filter = false;
        }
        if (filter) {
            return item;
        }
        return null;
    }

    @Override
    public void onTimedEvent(long timestamp, TimedEventBuffer buffer) {
        SharedHelpers.parseSeiMessages(timestamp, buffer, this.owner.seiMessages);
    }

}
