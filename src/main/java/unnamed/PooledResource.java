/*
 * Wraps a LoadData so that it can be locked while in use. A recycle requested while the wrapper is
 * locked is remembered and carried out on unlock. After that the wrapper is released back to the
 * shared POOL.
 */
package unnamed;

public final class PooledResource implements LoadData, SourceProvider {
    public boolean locked;
    public boolean recycleRequested;
    public LoadData wrapped;
    public final StateVerifier stateVerifier = new StateVerifier();

    public static final DecodeInput POOL = ComposeHelpers3.createPool(20, new ByteTag((byte) 7));

    @Override
    public final StateVerifier getSource() {
        return this.stateVerifier;
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.recycleRequested = true;
        // While locked, only the request flag is set, and wrapped stays live until unlock.
        if (!this.locked) {
            this.wrapped.recycle();
            // Once wrapped is cleared, getSize, getResourceClass and get need a new wrapped value
            // assigned before they are called again.
            this.wrapped = null;
            POOL.release(this);
        }
    }

    @Override
    public final int getSize() {
        return this.wrapped.getSize();
    }

    @Override
    public final Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }

    @Override
    public final Object get() {
        return this.wrapped.get();
    }

    public final synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        if (this.locked) {
            this.locked = false;
            if (this.recycleRequested) {
                // Both methods hold this object's monitor, so this nested recycle call re-enters
                // the monitor on the same thread.
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }
}
