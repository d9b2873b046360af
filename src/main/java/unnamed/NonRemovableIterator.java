package unnamed;

import java.util.Iterator;

public abstract class NonRemovableIterator implements Iterator {

    /**
     * Subclasses are read-only; remove always throws UnsupportedOperationException.
     */
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
