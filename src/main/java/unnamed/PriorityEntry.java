/*
 * Orders WorkItems by ascending int priority alone, and equal priorities compare as 0.
 */
package unnamed;

public final class PriorityEntry implements Comparable {
    public final int priority;
    public final WorkItem value;

    public PriorityEntry(int priority, WorkItem value) {
        this.priority = priority;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityEntry priorityEntry = (PriorityEntry) obj;
        // Integer.compare avoids subtraction overflow, so Integer.MIN_VALUE against 1 still comes
        // out negative.
        return Integer.compare(this.priority, priorityEntry.priority);
    }
}
