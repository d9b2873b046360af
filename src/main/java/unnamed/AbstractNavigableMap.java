/*
 * Builds every NavigableMap navigation query from two abstract iterators and from the bounded
 * headMap and tailMap views, which a concrete subclass must supply. firstEntry and pollFirstEntry
 * use the first element of firstIterator, lastEntry and pollLastEntry the first element of
 * lastIterator, and clear hands firstIterator to IteratorOps.clearAll. The ceiling, floor, higher
 * and lower lookups each open a one-sided view bounded at the argument and take its first or last
 * entry. Their key forms reduce that entry to its key, or to null when there is none.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractNavigableMap extends AbstractMap implements NavigableMap {
    /**
     * Its first element must be the greatest entry, because lastEntry and pollLastEntry read only
     * that one.
     */
    public abstract Iterator lastIterator();

    public abstract Iterator firstIterator();

    @Override
    public Map.Entry ceilingEntry(Object object) {
        // Ceiling is the first entry of the inclusive tail: with keys 1, 3 and 5, argument 3 gives
        // 3 and argument 4 gives 5.
        return tailMap(object, true).firstEntry();
    }

    @Override
    public Object ceilingKey(Object object) {
        return ComposeInternalUtils.entryKeyOrNull(ceilingEntry(object));
    }

    @Override
    public void clear() {
        IteratorOps.clearAll(firstIterator());
    }

    @Override
    public NavigableSet descendingKeySet() {
        return new DescendingNavigableMap(this).navigableKeySet();
    }

    @Override
    public NavigableMap descendingMap() {
        return new DescendingNavigableMap(this);
    }

    @Override
    public Set entrySet() {
        return new MapEntrySet(this, (byte) 1);
    }

    @Override
    public Map.Entry firstEntry() {
        return (Map.Entry) IteratorOps.nextOrDefault(firstIterator(), null);
    }

    @Override
    public Object firstKey() {
        Map.Entry entry = firstEntry();
        // firstEntry yields null on an empty map, but firstKey hands the empty case to
        // IteratorUtils.noSuchElement.
        if (entry != null) {
            return entry.getKey();
        } else {
            IteratorUtils.noSuchElement();
            return null;
        }
    }

    @Override
    public Map.Entry floorEntry(Object object) {
        // Floor is the last entry of the inclusive head: with keys 1, 3 and 5, argument 4 gives 3.
        return headMap(object, true).lastEntry();
    }

    @Override
    public Object floorKey(Object object) {
        return ComposeInternalUtils.entryKeyOrNull(floorEntry(object));
    }

    @Override
    public SortedMap headMap(Object object) {
        // The SortedMap form excludes its bound, and so does subMap for its upper end; tailMap
        // includes its bound.
        return headMap(object, false);
    }

    @Override
    public Map.Entry higherEntry(Object object) {
        // Higher excludes the argument: with keys 1, 3 and 5, argument 3 gives 5.
        return tailMap(object, false).firstEntry();
    }

    @Override
    public Object higherKey(Object object) {
        return ComposeInternalUtils.entryKeyOrNull(higherEntry(object));
    }

    @Override
    public Set keySet() {
        return new NavigableMapKeySet(this);
    }

    @Override
    public Map.Entry lastEntry() {
        return (Map.Entry) IteratorOps.nextOrDefault(lastIterator(), null);
    }

    @Override
    public Object lastKey() {
        Map.Entry entry = lastEntry();
        if (entry != null) {
            return entry.getKey();
        } else {
            IteratorUtils.noSuchElement();
            return null;
        }
    }

    @Override
    public Map.Entry lowerEntry(Object object) {
        // Lower is the last entry of the exclusive head: with keys 1, 3 and 5, argument 3 gives 1.
        return headMap(object, false).lastEntry();
    }

    @Override
    public Object lowerKey(Object object) {
        return ComposeInternalUtils.entryKeyOrNull(lowerEntry(object));
    }

    @Override
    public NavigableSet navigableKeySet() {
        return new NavigableMapKeySet(this);
    }

    @Override
    public Map.Entry pollFirstEntry() {
        return (Map.Entry) IteratorOps.pollNext(firstIterator());
    }

    @Override
    public Map.Entry pollLastEntry() {
        return (Map.Entry) IteratorOps.pollNext(lastIterator());
    }

    @Override
    public SortedMap subMap(Object object, Object object2) {
        return subMap(object, true, object2, false);
    }

    @Override
    public SortedMap tailMap(Object object) {
        return tailMap(object, true);
    }
}
