/*
 * Holds a Bitmap as a pooled buffer and hands itself back to the BitmapPool it was built with when
 * released.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder extends PooledBuffer {
    public Bitmap bitmap;

    public final BitmapPool pool;

    public BitmapHolder(BitmapPool pool) {
        super((byte) 1);
        this.pool = pool;
    }

    /**
     * Empties the bitmap and the inherited flags, timestamp and skipped fields, so a reused holder
     * carries no earlier state.
     */
    @Override
    public final void clear() {
        this.bitmap = null;
        this.flags = 0;
        this.timestamp = 0L;
        this.skipped = false;
    }

    @Override
    public final void release() {
        this.pool.releaseBuffer(this);
    }
}
