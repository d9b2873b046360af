/*
 * One byte kind picks both the data class reported and the rewinder built. Kind 0 uses ByteBuffer,
 * kind 1 passes any model through, and any other kind uses ParcelFileDescriptor.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

/**
 * Creates rewinders for byte buffers, for any data, or for parcel file descriptors, depending on kind.
 */
public final class BufferLoaderFactory implements RewinderFactory {

    /**
     * getDataClass and buildFetcher both switch on this value, so each kind must be handled the
     * same way in both.
     */
    public final byte kind;

    public BufferLoaderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Class getDataClass() {
        byte kind = this.kind;
        Class aClass;
        switch (kind)
        {
            case 0:
                aClass = ByteBuffer.class;
                break;
            case 1:
                // Kind 1 reports no data class and throws. buildFetcher still returns a
                // PassThroughRewinder for that kind.
                throw new UnsupportedOperationException("Not implemented");
            default:
                aClass = ParcelFileDescriptor.class;
        }
        return aClass;
    }

    @Override
    public final Rewinder buildFetcher(Object model) {
        switch (this.kind)
        {
            case 0:
                // The casts in this branch and the descriptor branch throw ClassCastException if
                // the model has another type.
                ByteBuffer buffer = (ByteBuffer) model;
                return new BufferRewinder(buffer, (byte) 0);
            case 1:
                return new PassThroughRewinder(model);
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) model;
                return new com.bumptech.glide.load.data.a(descriptor);
        }
    }
}
