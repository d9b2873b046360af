/*
 * Base for read-only iterators that produce values on demand. A subclass's computeNext must either
 * store a value in nextValue and set state 1, or set state 2 at the end. hasNext and next set
 * state 3 before calling it, so a computeNext that throws or sets no state leaves the iterator
 * failed.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ComputingIterator implements Iterator, KMappedMarker {
    /** 0: nothing computed, 1: value ready in [nextValue], 2: exhausted, 3: computing or failed. */
    public byte state;

    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (this.state)
        {
            case 0:
                // Setting 3 first means an exception inside computeNext leaves the failed state
                // behind.
                this.state = 3;
                computeNext();

                return this.state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                CoroutineErrors.fail("hasNext called when the iterator is in the FAILED state.");

                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.state)
        {
            case 1:
                // Returning to 0 makes the following hasNext or next compute a fresh value.
                this.state = 0;

                return this.nextValue;
            default:
                break;
            case 2:
                IteratorUtils.noSuchElement();
                return null;
        }
        // This is reached from state 0 or 3, so next works without a prior hasNext and also
        // retries after a failure.
        this.state = 3;
        computeNext();
        if (this.state == 1) {
            this.state = 0;
            return this.nextValue;
        }
        IteratorUtils.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
