/*
 * Presents the keys of a backing map, held by SetDelegate, as a NavigableSet view. Each query is
 * forwarded to the matching NavigableMap key method, so the map's order and comparator decide
 * every result and each query sees the map's current contents. The map must be a NavigableMap,
 * otherwise the casts here throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SetDelegate implements NavigableSet, SortedSet {
    @Override
    public final Map getMap() {
        return (NavigableMap) map;
    }

    /**
     * With keys {1, 3, 5}: floor(4) is 3, ceiling(4) is 5, lower(3) is 1 and higher(3) is 5.
     */
    @Override
    public final Object ceiling(Object obj) {
        return ((NavigableMap) map).ceilingKey(obj);
    }

    @Override
    public final Comparator comparator() {
        return ((NavigableMap) map).comparator();
    }

    @Override
    public final Iterator descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return ((NavigableMap) map).descendingKeySet();
    }

    /**
     * Throws NoSuchElementException on an empty map, as firstKey and lastKey do.
     */
    @Override
    public final Object first() {
        return ((NavigableMap) map).firstKey();
    }

    @Override
    public final Object floor(Object obj) {
        return ((NavigableMap) map).floorKey(obj);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean z) {
        return ((NavigableMap) map).headMap(obj, z).navigableKeySet();
    }

    @Override
    public final Object higher(Object obj) {
        return ((NavigableMap) map).higherKey(obj);
    }

    @Override
    public final Object last() {
        return ((NavigableMap) map).lastKey();
    }

    @Override
    public final Object lower(Object obj) {
        return ((NavigableMap) map).lowerKey(obj);
    }

    /**
     * Removes the lowest entry from the backing map itself, not just from this view, and returns
     * its key through entryKeyOrNull.
     */
    @Override
    public final Object pollFirst() {
        return ComposeInternalUtils.entryKeyOrNull(((NavigableMap) map).pollFirstEntry());
    }

    @Override
    public final Object pollLast() {
        return ComposeInternalUtils.entryKeyOrNull(((NavigableMap) map).pollLastEntry());
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean z, Object obj2, boolean z2) {
        return ((NavigableMap) map).subMap(obj, z, obj2, z2).navigableKeySet();
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean z) {
        return ((NavigableMap) map).tailMap(obj, z).navigableKeySet();
    }

    /**
     * The single-argument forms follow SortedSet bounds: with keys {1, 3, 5}, headSet(3) is {1},
     * tailSet(3) is {3, 5} and subSet(1, 5) is {1, 3}.
     */
    @Override
    public final SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    public NavigableMapKeySet(Map map) {
        super(map);
    }
}
