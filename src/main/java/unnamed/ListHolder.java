/*
 * Pairs a list with an enabled flag and compares the pair by list equality and flag.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListHolder {
    public final List items;
    public final boolean enabled;

    /**
     * The same list instance is held, not a new list.
     */
    public ListHolder(List items, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ListHolder)) {
                return false;
            }
            ListHolder that = (ListHolder) other;
            // Lists compare by their own equals, so distinct lists with equal elements in the same
            // order match.
            if (!this.items.equals(that.items) || this.enabled != that.enabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The extra null adds only a constant, so the hash rests on items and enabled, as equals
        // does.
        return Objects.hash(this.items, Boolean.valueOf(this.enabled), null);
    }
}
