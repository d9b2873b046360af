/*
 * Bundles the shared objects an image-loading setup needs, as a ContextWrapper around the
 * application context. The pools, engine, module list and target factory are stored as given. The
 * Registry is built lazily from the supplied provider when getRegistry is first called.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import kotlin.Lazy;

public final class GlideContext
        extends ContextWrapper {

    public static final RequestOptions DEFAULT_REQUEST_OPTIONS;
    public final ArrayMap2 arrayPool;
    public final ArrayPool bitmapPool;
    public final com.bumptech.glide.load.engine.c engine;
    public final List modules;
    public final ImageViewTargetFactory imageViewTargetFactory;
    public final Lazy lazyRegistry;
    public RequestManagerRetriever requestManagerRetriever;

    public GlideContext(Context context, ArrayPool bitmapPool, RegistryProvider provider, GlideOptions options, ArrayMap2 arrayMap2, List modules, com.bumptech.glide.load.engine.c engine, ImageViewTargetFactory imageViewTargetFactory) {
        // Wraps the application context instead of the given one, so this long-lived object does
        // not keep a shorter-lived context.
        super(context.getApplicationContext());
        this.bitmapPool = bitmapPool;
        this.modules = modules;
        this.arrayPool = arrayMap2;
        this.engine = engine;
        this.imageViewTargetFactory = imageViewTargetFactory;
        // The provider is not used here; building the registry waits for the first getRegistry
        // call.
        this.lazyRegistry = new Lazy(provider);
    }

    static {
        DEFAULT_REQUEST_OPTIONS = new RequestOptions();
    }

    public final Registry getRegistry() {
        return (Registry) this.lazyRegistry.get();
    }
}
