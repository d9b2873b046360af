/*
 * Adapts a LongSource to an Iterator. hasNext forwards the source's hasNext field, next converts
 * each long into a date value, and remove throws for every kind because the iterator is read-only.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.YearMonth;

/**
 * Maps the values of a long iterator to LocalDate (kind 0) or YearMonth values.
 */
public final class TemporalIterator implements Iterator, ReadOnlyMarker {
    /**
     * Kind 0 selects LocalDate; every other value selects YearMonth.
     */
    public final byte kind;
    public final LongSource source;

    public TemporalIterator(LongSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        byte typeID = this.kind;
        LongSource source = this.source;
        switch (typeID) {
            case 0:
                // Both kinds read the same field, so kind has no effect on hasNext.
                return source.hasNext;
            default:
                return source.hasNext;
        }
    }

    @Override
    public final Object next() {
        byte typeID = this.kind;
        LongSource source = this.source;
        switch (typeID) {
            case 0:
                {
                    LocalDateCompanion companion = LocalDate.Companion;
                    // Each next consumes exactly one long, which fromEpochDay treats as a day
                    // count from the epoch.
                    long nextLong = source.nextLong();
                    companion.getClass();
                    return LocalDateCompanion.fromEpochDay(nextLong);
                }
            default:
                // Any non-zero kind converts the long through fromEpochMonth.
                return YearMonthUtils.fromEpochMonth(YearMonth.Companion, source.nextLong());
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
