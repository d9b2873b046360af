/*
 * Live values view of a Kotlin MapBuilder: size, lookup, iteration, clear and removal go straight
 * to the builder, so changes show on both sides. Adding is refused, because a bare value has no
 * key to go under.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapValuesView2 extends AbstractValuesCollection {
    public final MapBuilder builder;

    public MapValuesView2(MapBuilder mapBuilder) {
        this.builder = mapBuilder;
    }

    @Override
    public final int getSize() {
        return this.builder.size();
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // The null check runs first, so a null collection throws NullPointerException rather than
        // UnsupportedOperationException.
        collection.getClass();
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole builder, keys included.
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.builder.containsValue(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.builder.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.builder.valuesIterator$kotlin_stdlib();
    }

    @Override
    public final boolean remove(Object obj) {
        return this.builder.removeValue$kotlin_stdlib(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        // Mutability is checked before the inherited bulk removal, so a builder that can no longer
        // change fails before any element is touched.
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.builder.checkIsMutable$kotlin_stdlib();
        return super.retainAll(collection);
    }
}
