/*
 * Pairs an owner with an insertion-ordered listener set that starts empty and is open for callers
 * to fill.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerSet {

    public final ListenerOwner owner;
    public final LinkedHashSet listeners = new LinkedHashSet();

    public ListenerSet(ListenerOwner listenerOwner) {
        this.owner = listenerOwner;
    }
}
