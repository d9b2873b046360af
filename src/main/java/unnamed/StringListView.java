/*
 * A read-only ProtocolStringList view over a StringList. get, size and both iterators delegate to
 * the wrapped list. getRaw returns entries of its items list uncast, and getUnderlyingElements
 * wraps that items list as unmodifiable. Adding a ByteString throws UnsupportedOperationException,
 * and so do AbstractList's inherited add, set and remove. The view returns itself as its own
 * unmodifiable view.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements ProtocolStringList, RandomAccess {

    public final StringList list;

    public StringListView(StringList list) {
        this.list = list;
    }

    @Override
    public final ListIterator listIterator(final int index) {
        StringListIterator iterator = new StringListIterator((byte) 1);

        iterator.delegate = this.list.listIterator(index);

        return iterator;
    }

    @Override
    public final Iterator iterator() {
        DelegatingIterator iterator = new DelegatingIterator((byte) 2);

        iterator.delegate = this.list.iterator();

        return iterator;
    }

    @Override
    public final int size() {
        // size reads the raw items list directly, while get goes through StringList.get and casts
        // the result to String.
        return this.list.items.size();
    }

    @Override
    public final Object get(int index) {
        return (String) this.list.get(index);
    }

    @Override
    public final void addByteString(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object getRaw(int index) {
        // Returns the stored element with no cast, unlike get.
        return this.list.items.get(index);
    }

    @Override
    public final List getUnderlyingElements() {
        return Collections.unmodifiableList(this.list.items);
    }

    @Override
    public final ProtocolStringList getUnmodifiableView() {
        return this;
    }
}
