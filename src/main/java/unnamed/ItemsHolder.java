/*
 * Wraps a single NodeItems value as a data holder whose equality follows that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsHolder implements MarkerContract {
    public final NodeItems items;

    public ItemsHolder(NodeItems nodeItems) {
        this.items = nodeItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsHolder)) {
            return false;
        }
        // areEqual accepts null items, so two holders that both wrap null are equal.
        if (!Intrinsics.areEqual(this.items, ((ItemsHolder) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NodeItems nodeItems = this.items;
        if (nodeItems == null) {
            return 0;
        }
        // Null items hash to 0. Otherwise the hash comes from the wrapped items' nodes field, not
        // from the items object itself.
        return nodeItems.nodes.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(items=" + this.items + ")";
    }
}
