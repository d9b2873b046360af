/*
 * Collection view over a MapBacking's values: size, contains and clear go to the map, while add is
 * refused.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView extends AbstractCollectionBase {
    public final MapBacking map;

    public MapValuesView(MapBacking map) {
        this.map = map;
    }

    @Override public int getSize() { return map.size; }

    @Override public boolean add(Object element) { throw new UnsupportedOperationException(); }
    @Override public void clear() { map.clear(); }

    @Override public boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        // Each iterator gets a fresh array of eight Slot objects built with (byte) 2, wrapped with
        // the map in an ArrayBackedRecord.
        SlotBase[] a = new SlotBase[8];
        for (int i = 0; i < 8; i++) a[i] = new Slot((byte)2);
        return new ArrayBackedRecord(map, a);
    }
}
