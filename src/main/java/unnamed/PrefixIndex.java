package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Looks up entries by the first five bytes of a key, together with the
 * entries stored under the empty key.
 */
public final class PrefixIndex {
    public final HashMap index;
    public static final ByteKey EMPTY_KEY = ByteKey.of(new byte[0]);

    public PrefixIndex(HashMap index) {
        this.index = index;
    }

    /**
     * The prefix must not be null. Entries under the empty key are always included when present.
     */
    public final Iterable lookup(byte[] prefix) {
        List fallback = (List) index.get(EMPTY_KEY);

        int prefixLength = 5;

        /* Keys shorter than the prefix length only get the fallback entries. */
        List targets = null;
        if (prefix.length >= prefixLength) {
            // Inside this branch prefix.length is at least 5, so this always yields 5.
            prefixLength = 5 > prefix.length ? prefix.length : 5;
            targets = (List) index.get(new ByteKey(prefixLength, prefix));
        }

        if (fallback == null && targets == null) {
            // A fresh empty list is returned when neither key has entries.
            return new ArrayList<>();
        } else if (fallback == null) {
            return targets;
        } else if (targets == null) {
            return fallback;
        } else {
            // Both lists exist, so a combined view over the prefix matches and the fallback is
            // returned.
            return new TaskStackBuilder(this, targets, fallback);
        }
    }
}
