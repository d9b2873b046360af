/*
 * Adapts three decode sources chosen by the byte kind, with target holding the object that does
 * the work. Kind 0 decodes a video frame from a ByteBuffer and kind 1 from a ParcelFileDescriptor,
 * both through target as a VideoFrameDecoder. Any other kind wraps the Bitmap from a BitmapSource
 * in a DrawableLoadResult, with target as the BitmapStore. handles accepts every input except
 * where kind 1's device and size checks refuse it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class ResourceDecoderAdapter implements SourceDecoder {

    public final byte kind;
    public final Object target;

    public ResourceDecoderAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handles(Object a, Options3 b) {

        switch (kind) {
            case 0:
                break;
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) a;
                String manufacturer = Build.MANUFACTURER;
                // files over 512 MiB are refused on Huawei and Honor devices; nothing is handled under Robolectric
                return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || descriptor.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
            }
            default:
                break;
        }
        return true;
    }

    @Override
    public final DecodedResource decode(Object a, int b, int c, Options3 d) {

        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) a;
                VideoFrameDecoder decoder = (VideoFrameDecoder) target;
                return decoder.decodeFrame(new MediaSource((byte) 17, buffer, decoder.bitmapPool, decoder.retrieverFactory, false), b, c, d, VideoFrameDecoder.DEFAULT_LISTENER);
            }
            case 1: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) a;
                VideoFrameDecoder decoder = (VideoFrameDecoder) target;
                return decoder.decodeFrame(new MediaSource(descriptor, decoder.bitmapPool, decoder.retrieverFactory), b, c, d, VideoFrameDecoder.DEFAULT_LISTENER);
            }
            default: {
                Bitmap bitmap = ((BitmapSource) a).getBitmap();
                BitmapStore store = (BitmapStore) target;
                // A BitmapSource without a bitmap yields null instead of a result.
                if (bitmap == null) {
                    return null;
                } else {
                    return new DrawableLoadResult(store, bitmap);
                }
            }
        }
    }
}
