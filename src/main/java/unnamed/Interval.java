/*
 * Immutable pair of int indices with value equality, checked at construction so that 0 <= start <=
 * end.
 */
package unnamed;

public final class Interval {
    public final int end;
    public final int start;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        // Checks run after the fields are assigned. An empty interval with start equal to end,
        // such as (3, 3), passes both.
        if (!(start >= 0)) {
            Preconditions.fail("negative start index");
        }
        if (!(end >= start)) {
            Preconditions.fail("end index greater than start");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        return this.start == interval.start && this.end == interval.end;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is 31*start + end, so (2, 5) gives 67; it uses the same two fields as equals.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.build("Interval(start=", this.start, ", end=", this.end, ")");
    }
}
