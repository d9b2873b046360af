/*
 * Value wrapper around a node list whose equality, hash and text all come from the list.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeItems {
    public final ArrayList nodes;

    public NodeItems(ArrayList nodes) {
        this.nodes = nodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // ArrayList.equals compares elements in order, so the same nodes in a different order are
        // unequal.
        return (obj instanceof NodeItems) && this.nodes.equals(((NodeItems) obj).nodes);
    }

    @Override
    public final int hashCode() {
        return this.nodes.hashCode();
    }

    @Override
    public final String toString() {
        return "Items(nodes=" + this.nodes + ")";
    }
}
