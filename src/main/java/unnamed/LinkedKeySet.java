/*
 * An insertion-ordered set whose links live in a NodeMap: each key maps to a Pair3 of (previous
 * key, next key), and Sentinel.NONE marks a missing neighbour. firstKey and lastKey point to the
 * two ends. add appends at the tail, and remove splices a key out by rewriting its neighbours'
 * pairs. snapshot returns a LinkedSetState that is rebuilt only when the map's revision has
 * changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class LinkedKeySet extends AbstractSizedSet implements Collection, MutableSetView {

    public LinkedSetState state;
    public Object firstKey;
    public Object lastKey;
    public final NodeMap map;

    public LinkedKeySet(LinkedSetState linkedKeysSerializer) {
        super(0);
        this.state = linkedKeysSerializer;
        this.firstKey = linkedKeysSerializer.first;
        this.lastKey = this.state.last;
        // The map comes from the state's revision, so this set edits that revision's map.
        this.map = this.state.revision.map();
    }

    public final LinkedSetState snapshot() {
        NodeMap nodeMap = this.map;
        MapRevision revision = nodeMap.revision();
        LinkedSetState linkedKeysSerializer = this.state;
        // Revisions are compared by identity. An unchanged revision returns the same state object;
        // otherwise a new state records the current ends.
        if (revision != linkedKeysSerializer.revision) {
            linkedKeysSerializer = new LinkedSetState(this.firstKey, this.lastKey, revision);
        }
        this.state = linkedKeysSerializer;
        return linkedKeysSerializer;
    }

    @Override
    public final boolean add(Object obj) {
        NodeMap m = this.map;

        if (m.containsKey(obj)) {
            return false;
        }
        // The first key becomes both ends.
        if (isEmpty()) {
            this.lastKey = obj;
            this.firstKey = obj;
            Pair3 pair = new Pair3();
            m.put(obj, pair);
        } else {
            // Example: with [a], adding b keeps a's previous link but sets its next to b, gives b
            // the previous key a, and moves lastKey to b.
            Object lastKey = this.lastKey;
            Object obj2 = m.get(lastKey);
            obj2.getClass();

            Pair3 pair2 = (Pair3) obj2;
            m.put(lastKey, new Pair3(pair2.first, obj));
            m.put(obj, new Pair3(this.lastKey));
            this.lastKey = obj;
        }
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
        Sentinel none1 = Sentinel.NONE;
        this.lastKey = none1;
        Sentinel none2 = Sentinel.NONE;
        this.firstKey = none2;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final Iterator iterator() {
        return new NodeValueIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {

        NodeMap nodeMap = this.map;

        // Removing a key that is absent returns false and changes nothing.
        Object remove = nodeMap.remove(obj);

        Pair3 pair = (Pair3) remove;
        if (pair == null) {
            return false;
        }
        Object first = pair.first;
        Object second = pair.second;


        Sentinel none = Sentinel.NONE;
        // Example: removing b from [a,b,c] finds the pair (a,c), sets a's next to c and c's
        // previous to a. Removing a instead has NONE as previous, so firstKey becomes b.
        if (first != none) {
            Object obj2 = nodeMap.get(first);
            obj2.getClass();

            Pair3 pair2 = (Pair3) obj2;
            nodeMap.put(first, new Pair3(pair2.first, second));
        } else {
            this.firstKey = second;
        }

        Sentinel none2 = Sentinel.NONE;
        if (second != none2) {
            Object obj3 = nodeMap.get(second);
            obj3.getClass();

            Pair3 pair3 = (Pair3) obj3;
            nodeMap.put(second, new Pair3(first, pair3.second));
        } else {
            this.lastKey = first;
        }

        return true;
    }
}
