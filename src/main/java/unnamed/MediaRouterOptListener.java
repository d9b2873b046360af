/*
 * Pairs a router listener with a handler built on the main looper, and keeps a logger tagged for
 * this class.
 */
package unnamed;

import android.os.Looper;

public final class MediaRouterOptListener {
    public static final TaggedLogger LOGGER = new TaggedLogger("MediaRouterOPTListener", null);
    public final RouterListener listener;
    public final ModernAsyncTaskHandler mainHandler;

    public MediaRouterOptListener(RouterListener routerListener) {
        FloatArrayUtils.requireNonNull(routerListener);
        this.listener = routerListener;
        this.mainHandler = new ModernAsyncTaskHandler(Looper.getMainLooper(), (byte) 4);
    }
}
