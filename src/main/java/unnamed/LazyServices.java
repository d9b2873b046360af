/*
 * Holds three process-wide values that are created lazily, each computed by its initializer on the
 * first getValue. LazyThreadSafetyMode.NONE takes no lock, so each value's first read is expected
 * on a single thread.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyServices {
    public static final Lazy primaryLazy;
    public static final Lazy secondaryLazy;
    public static final Lazy tertiaryLazy;

    static {
        LazyInitializer primaryInitializer = new LazyInitializer((byte) 28);
        // Reads SharedDefaults so that it is initialized before the lazies are created
        SharedDefault defaults = SharedDefaults.INSTANCE;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        primaryLazy = LazyKt.lazy(mode, primaryInitializer);
        secondaryLazy = LazyKt.lazy(mode, new LazyInitializer((byte) 29));
        tertiaryLazy = LazyKt.lazy(mode, new DescriptorFactory((byte) 0));
    }

    /**
     * The first call runs the DescriptorFactory initializer, and later calls return the same
     * stored value cast to CoroutineScope.
     */
    public static CoroutineScope getCachedConfig() {
        return (CoroutineScope) tertiaryLazy.getValue();
    }
}
