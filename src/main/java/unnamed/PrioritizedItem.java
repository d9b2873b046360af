/*
 * Buffer with a sort order: items with flag 4 come last, then lower setNextNode values come first,
 * then lower sequence numbers, so items with equal priority keep sequence order.
 */
package unnamed;

public final class PrioritizedItem extends SizedBuffer implements Comparable {

    public long sequence;

    @Override
    public final int compareTo(Object obj) {
        PrioritizedItem other = (PrioritizedItem) obj;

        boolean thisPrioritized = this.hasFlag(4);
        boolean otherPrioritized = other.hasFlag(4);

        // items carrying flag 4 sort after all others
        if (thisPrioritized != otherPrioritized) {
            return this.hasFlag(4) ? 1 : -1;
        }

        // For example, setNextNode 3 against 5 gives -2, so this item sorts first; sequence
        // decides only when both setNextNode values match.
        long priorityDiff = this.setNextNode - other.setNextNode;
        if (priorityDiff == 0L) {
            priorityDiff = this.sequence - other.sequence;
            if (priorityDiff == 0L) {
                return 0;
            }
        }

        return priorityDiff > 0L ? 1 : -1;
    }

    public PrioritizedItem(int capacity) {
        super(capacity);
    }
}
