/*
 * Set view over a SortedEntryMap whose keys are the elements and whose values are all null.
 * withKey and remove return views over the map's results, and iteration yields keys through
 * KeyIterator.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortedSetView implements Iterable {
    public final SortedEntryMap tree;

    public SortedSetView(List list, Comparator comparator) {
        // Every value looked up in this empty map is null, so each stored value is null.
        Map map = Collections.EMPTY_MAP;
        SortedEntryMap buildBalancedTree;
        // Fewer than 25 elements are sorted in place, which reorders the caller's list, and stored
        // in parallel arrays. Larger lists go to TaggedHolder.buildBalancedTree.
        if (list.size() < 25) {
            Collections.sort(list, comparator);
            int size = list.size();
            Object[] keys = new Object[size];
            Object[] values = new Object[size];
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                keys[i] = next;
                values[i] = map.get(next);
                i++;
            }
            buildBalancedTree = new ArraySortedEntryMap(comparator, keys, values);
        } else {
            buildBalancedTree = TaggedHolder.buildBalancedTree(list, map, comparator);
        }
        this.tree = buildBalancedTree;
    }

    public final SortedSetView withKey(Object key) {
        // Wraps whatever insert returns, with a null value for the new key, in a new view.
        return new SortedSetView(this.tree.insert(key, null));
    }

    public final KeyIterator iteratorFrom(EntryKey startKey) {
        return new KeyIterator(this.tree.iteratorFrom(startKey));
    }

    public final SortedSetView remove(Object obj) {
        SortedEntryMap current = this.tree;
        SortedEntryMap removed = current.remove(obj);
        // When remove returns the same map object, this view is returned instead of a new wrapper.
        return removed == current ? this : new SortedSetView(removed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedSetView)) {
            return false;
        }
        SortedSetView sortedSetView = (SortedSetView) obj;
        return this.tree.equals(sortedSetView.tree);
    }

    @Override
    public final int hashCode() {
        return this.tree.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new KeyIterator(this.tree.iterator());
    }

    public SortedSetView(SortedEntryMap tree) {
        this.tree = tree;
    }
}
