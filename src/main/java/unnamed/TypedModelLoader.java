/*
 * ModelLoader whose behaviour is set by kind. Kind 0 wraps another loader and wraps its load data
 * together with Resources. Kind 1 accepts android.resource URIs, loads a Drawable through a
 * UriModelLoader and turns it into a bitmap result. Any other kind accepts every InputStream and
 * decodes it with a DecoderHolder. The second constructor takes the delegate first and the
 * resource second, the reverse of the first constructor.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class TypedModelLoader implements ModelLoader {
    public final byte kind;
    public final Object resource;
    public final Object delegate;

    public TypedModelLoader(Resources resources, ModelLoader delegate) {
        this.kind = 0;
        this.resource = resources;
        this.delegate = delegate;
    }

    public TypedModelLoader(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.delegate = obj;
        this.resource = obj2;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj, Options3 options3) {
        switch (this.kind) {
            case 0:
                return ((ModelLoader) this.delegate).handles(obj, options3);
            case 1:
                return "android.resource".equals(((Uri) obj).getScheme());
            default:
                InputStream stream = (InputStream) obj;
                return true;
        }
    }

    @Override // unnamed.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Options3 options3) throws IOException {
        switch (this.kind) {
            case 0:
                // A null from the delegate passes through as null, so this loader declines
                // whatever the delegate declines.
                LoadData loadData = ((ModelLoader) this.delegate).buildLoadData(obj, i, i2, options3);
                Resources resources = (Resources) this.resource;
                if (loadData != null) {
                    return new DrawableLoadResult(resources, loadData);
                }
                return null;
            case 1:
                Uri uri = (Uri) obj;
                LoadData uriLoadData = ((UriModelLoader) this.delegate).loadUri(uri, options3);
                if (uriLoadData == null) {
                    return null;
                }
                // The URI load data must be a ResourceFuture whose value is a Drawable, or the
                // casts throw.
                Drawable drawable = (Drawable) ((ResourceFuture) uriLoadData).get();
                DrawableContext drawableContext = (DrawableContext) this.resource;
                return UiHelpers.drawableToBitmap(drawableContext, drawable, i, i2);
            default:
                InputStream inputStream = (InputStream) obj;
                // Reuses a stream that is already buffered; otherwise wraps the input with the
                // array pool. Only a stream wrapped here is owned, and only an owned stream is
                // released with d() afterwards.
                RecyclableBufferedInputStream bufferedStream = inputStream instanceof RecyclableBufferedInputStream ? (RecyclableBufferedInputStream) inputStream : null;
                boolean ownsStream = bufferedStream == null;
                if (ownsStream) {
                    bufferedStream = new RecyclableBufferedInputStream(inputStream, (ArrayPool) this.resource);
                }
                // Holders come from a shared static pool guarded by its own monitor; an empty pool
                // yields a fresh holder.
                ArrayDeque arrayDeque = RecycledStreamHolder.pool;
                RecycledStreamHolder pooledHolder;
                synchronized (arrayDeque) {
                    pooledHolder = (RecycledStreamHolder) arrayDeque.poll();
                }
                RecycledStreamHolder recycledStreamHolder = pooledHolder == null ? new RecycledStreamHolder() : pooledHolder;
                recycledStreamHolder.stream = bufferedStream;
                StreamReader2 streamReader2 = new StreamReader2(recycledStreamHolder);
                StreamListener streamListener = new StreamListener(bufferedStream, recycledStreamHolder, (byte) 24);
                DrawableLoadResult decodeResult;
                try {
                    DecoderHolder decoderHolder = (DecoderHolder) this.delegate;
                    decodeResult = decoderHolder.decode(new DecodeInput(streamReader2, decoderHolder.bitmapPool, decoderHolder.arrayPool), i, i2, options3, streamListener);
                } catch (Throwable th) {
                    recycledStreamHolder.exception = null;
                    recycledStreamHolder.stream = null;
                    ArrayDeque pool = RecycledStreamHolder.pool;
                    synchronized (pool) {
                        pool.offer(recycledStreamHolder);
                    }
                    if (ownsStream) {
                        bufferedStream.d();
                    }
                    throw th;
                }
                // Clearing stream and exception stops a pooled holder from keeping this decode's
                // stream or error for its next user.
                recycledStreamHolder.exception = null;
                recycledStreamHolder.stream = null;
                synchronized (arrayDeque) {
                    arrayDeque.offer(recycledStreamHolder);
                }
                if (ownsStream) {
                    bufferedStream.d();
                }
                return decodeResult;
        }
    }
}
