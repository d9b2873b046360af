/*
 * Walks a Moshi LinkedHashTreeMap through the inherited a() step; mode 0 returns each node itself,
 * and any other mode returns that node's f field.
 */
package unnamed;

import com.squareup.moshi.LinkedHashTreeMap;

public final class MapEntryIterator extends com.squareup.moshi.c {
    public final byte mode;

    public MapEntryIterator(LinkedHashTreeMap linkedHashTreeMap, byte b) {
        super(linkedHashTreeMap);
        this.mode = b;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return a();
            default:
                return a().f;
        }
    }
}
