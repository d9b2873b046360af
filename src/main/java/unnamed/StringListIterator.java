/*
 * Read-only ListIterator over a delegate, where each element is cast to String. Navigation and
 * index calls are forwarded to the delegate. add, set and remove always throw
 * UnsupportedOperationException. Both values of kind behave the same way in every method. delegate
 * must be assigned before first use, or each forwarded call throws NullPointerException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    /**
     * Assigned after construction, because the constructor only takes kind.
     */
    public ListIterator delegate;
    public final byte kind;

    public StringListIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void add(Object element) {
        switch (this.kind) {
            case 0:
                String str = (String) element;
                throw new UnsupportedOperationException();
            default:
                String str2 = (String) element;
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasPrevious();
            default:
                return this.delegate.hasPrevious();
        }
    }

    /**
     * Both branches cast the element to String, so a non-String element in the delegate throws
     * ClassCastException here.
     */
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.delegate.nextIndex();
            default:
                return this.delegate.nextIndex();
        }
    }

    /**
     * Walks backwards through the delegate, with the same String cast as next.
     */
    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                return (String) this.delegate.previous();
            default:
                return (String) this.delegate.previous();
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.delegate.previousIndex();
            default:
                return this.delegate.previousIndex();
        }
    }

    /**
     * Removal is never supported, whatever the delegate's position.
     */
    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object element) {
        switch (this.kind) {
            case 0:
                String str = (String) element;
                throw new UnsupportedOperationException();
            default:
                String str2 = (String) element;
                throw new UnsupportedOperationException();
        }
    }
}
