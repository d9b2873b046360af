/*
 * Wraps an iterator so that one element can be looked at without consuming it. The element is
 * cached until next() hands it out, and hasNext and remove take that cached element into account.
 */
package unnamed;

import java.util.Iterator;

public final class PeekingIterator implements Iterator {
    public final Iterator iterator;
    public boolean hasPeeked;
    public Object peekedElement;

    public PeekingIterator(Iterator it) {
        // Calling getClass on the argument throws at once for a null iterator.
        it.getClass();
        this.iterator = it;
    }

    /**
     * Pulls from the wrapped iterator only on the first peek, so repeated peeks return the same
     * element; on an exhausted iterator it fails as the wrapped next() does.
     */
    public final Object peek() {
        if (!this.hasPeeked) {
            this.peekedElement = this.iterator.next();
            this.hasPeeked = true;
        }
        return this.peekedElement;
    }

    @Override
    public final boolean hasNext() {
        // A cached element counts as a next element even if the wrapped iterator is exhausted.
        if (!this.hasPeeked) {
            if (!this.iterator.hasNext()) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final Object next() {
        // Returns the cached element first and clears the cache, dropping the reference it held.
        if (!this.hasPeeked) {
            return this.iterator.next();
        }
        Object e = this.peekedElement;
        this.hasPeeked = false;
        this.peekedElement = null;
        return e;
    }

    @Override
    public final void remove() {
        // Removal is refused after a peek, because the wrapped iterator has already moved past the
        // element the caller last received.
        AppUtils.checkStateMessage("Can't remove after you've peeked at next", !this.hasPeeked);
        this.iterator.remove();
    }
}
