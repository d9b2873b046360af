/*
 * Iterator that yields its one stored value once, even if that value is null. After that, hasNext
 * is false and next() goes to IteratorUtils.throwNoSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends ReadOnlyIterator {

    public final Object value;
    public boolean consumed;

    public SingleValueIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        } else {
            IteratorUtils.throwNoSuchElement();
            return null;
        }
    }

}
