/*
 * Groups index, entry, offset and nested int arrays together with a fallback EntryGroup. size is
 * fixed at indices.length when the object is constructed.
 */
package unnamed;

public final class LookupTable {
    public final int[] indices;
    public final EntryGroup[] entries;
    public final int[][][] nested;
    public final int[] offsets;
    public final EntryGroup fallback;
    public final int size;

    public LookupTable(int[] indices, EntryGroup[] entries, int[] offsets, int[][][] nested, EntryGroup fallback) {
        this.indices = indices;
        this.entries = entries;
        this.nested = nested;
        this.offsets = offsets;
        this.fallback = fallback;
        // A null indices array throws NullPointerException here. Later writes into the array do
        // not change size.
        this.size = indices.length;
    }
}
