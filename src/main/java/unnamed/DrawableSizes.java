package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DrawableSizes {
    public static final Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory((byte) 12));

    // Packs width and height into one long; the fixed value stands for an unspecified size.
    public static final long getIntrinsicSize(Drawable drawable) {
        return (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) 
                ? ((long) Float.floatToRawIntBits(drawable.getIntrinsicWidth()) << 32) 
                  | (Float.floatToRawIntBits(drawable.getIntrinsicHeight()) & 0xFFFFFFFFL)
                : 9205357640488583168L;
    }
}
