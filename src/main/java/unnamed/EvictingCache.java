/*
 * Keeps an OpenHashMap of ReferenceEntry values for the life of an AndroidX ViewModel and empties
 * it when the ViewModel is cleared. onCleared copies the map, walks the copy's slot table, and for
 * each entry marks it cleared, removes its key from the live map and releases the holder of the
 * entry that removal returned.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class EvictingCache extends ViewModel {
    public final OpenHashMap cache;

    public EvictingCache() {
        long[] emptyMetadata = TableSizing.EMPTY_METADATA;
        this.cache = new OpenHashMap();
    }

    @Override
    public final void onCleared() {
        OpenHashMap snapshot;
        OpenHashMap cache = this.cache;
        if (cache.isEmpty()) {
            snapshot = TableSizing.EMPTY;
            snapshot.getClass();
        } else {
            // The scan reads a separate copy, so removals from the live map do not change the
            // table being walked.
            snapshot = new OpenHashMap(cache.size);
            snapshot.putAll(cache);
        }
        Object[] values = snapshot.values;
        long[] jArr = snapshot.metadata;
        int length = jArr.length;
        int i = length - 2;
        if (i >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr[i2];
                // Scan each group of eight metadata bytes for occupied slots.
                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                    // Slot count for this group: groups before the last give 8, while for the last
                    // group (i2 == i) the expression is 8 - 1 = 7, and the method then returns
                    // below.
                    int i3 = 8 - ((~(i2 - i)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            ReferenceEntry referenceEntry = (ReferenceEntry) values[(i2 << 3) + i4];
                            referenceEntry.cleared = true;
                            ReferenceEntry referenceEntry2 = (ReferenceEntry) cache.remove(referenceEntry.key);
                            if (referenceEntry2 != null) {
                                referenceEntry2.holder.release();
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        return;
                    }
                }
                if (i2 != i) {
                    i2++;
                } else {
                    return;
                }
            }
        }
    }
}
