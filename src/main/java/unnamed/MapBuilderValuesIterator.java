/*
 * Iterates over a Kotlin MapBuilder's values by walking its values array by index, with base-class
 * beforeNext and afterNext calls around each step.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapBuilderValuesIterator extends MapBuilderIteratorBase implements Iterator, KMappedMarker {

    public MapBuilderValuesIterator(MapBuilder mapBuilder) {
        super(mapBuilder);
    }

    @Override
    public final Object next() {
        beforeNext();
        int index = this.index;
        MapBuilder builder = (MapBuilder) this.builder;
        // The index must be below the builder's length, or the no-such-element path is taken.
        // Example: with index 2, it returns valuesArray[2], sets lastIndex to 2 and advances index
        // to 3.
        if (index < builder.length) {
            this.lastIndex = this.index++;
            Object[] valuesArray = builder.valuesArray;
            valuesArray.getClass();
            Object value = valuesArray[this.lastIndex];
            afterNext();
            return value;
        } else {
            CollectionErrors.throwNoSuchElement();
            return null;
        }
    }
}
