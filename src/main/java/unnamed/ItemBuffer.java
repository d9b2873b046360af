/*
 * Mutable holder for a list of items and two long counters, both starting at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public final ArrayList items;
    public long length;
    public long position;

    public ItemBuffer() {
        ArrayList newList;
        newList = new ArrayList<>();
        this.items = newList;
        this.position = 0L;
        this.length = 0L;
    }
}
