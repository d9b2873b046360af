/*
 * Mutable image loader settings for one Context. The constructor sets only the default decoder
 * info provider and a FetcherFactory for that context, and leaves the other fields at Java
 * defaults.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ImageLoaderConfig {
    public boolean enabled;
    public short options;
    public Handler handler;
    public MemoryCache memoryCache;
    public byte flags;
    public final Context context;
    public DecoderInfoProvider decoderInfoProvider;
    public FetcherFactory fetcherFactory;

    public ImageLoaderConfig(Context context) {
        this.context = context;
        this.decoderInfoProvider = DecoderInfoProvider.DEFAULT_INSTANCE;
        this.fetcherFactory = new FetcherFactory(context, (byte) 0);
    }
}
