/*
 * Entry pairing a key with its own new EntryStore and a mutable disposable flag that starts false.
 * Its toString always reports refCount as 0.
 */
package unnamed;

public final class ReferenceEntry {
    public final Object key;
    public final EntryStore store;
    public boolean disposable;

    public ReferenceEntry(Object k) {
        key = k;
        store = new EntryStore();
        disposable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReferenceEntry)) return false;
        ReferenceEntry that = (ReferenceEntry) other;

        // store is compared by identity and each entry creates its own, so two distinct entries
        // never compare equal, even with equal keys.
        return key.equals(that.key)
                && store == that.store
                && disposable == that.disposable;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        // mixes in the reference count, which is always 0
        result = HashCodes.addInt(0, (store.hashCode() + result) * 31, 31);
        return Boolean.hashCode(disposable) + result;
    }

    @Override
    public final String toString() {
        return "Entry(key=" + key + ", store=" + store + ", refCount=" + 0 + ", isDisposable=" + disposable + ')';
    }
}
