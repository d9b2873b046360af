/*
 * Supplies one of five objects from a stored Context, chosen by the kind byte given at
 * construction. Kinds 0 to 3 build a new object on every get call. Any other kind returns one
 * process-wide TimeoutCache, created lazily under a class lock with a fixed table of values.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class ComponentFactory implements ValueProvider {

    public final byte kind;
    public final Context context;

    public ComponentFactory(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Context ctx = this.context;
        // Any byte other than 0 to 3, including negative values, lands in default; for example,
        // kind 7 returns the TimeoutCache.
        switch (kind) {
            case 0:
                return ConfigFactory.create(ctx);
            case 1:
                return new ConnectionAdapter(ctx);
            case 2:
                NetworkListenerCreator reader = new NetworkListenerCreator();
                SessionStore sessionStore = new SessionStore(ctx);
                return new SessionSource(sessionStore, reader);
            case 3:
                return new ProxyAdapter(ctx);
            default:
                ImmutableList byDeviceType = TimeoutCache.defaultList;
                Context context = this.context;
                TimeoutCache timeoutCache;
                // Locking on TimeoutCache.class makes the null check and the creation one atomic
                // step, so concurrent first callers all receive the same instance.
                synchronized (TimeoutCache.class) {
                    timeoutCache = TimeoutCache.instance;
                    if (timeoutCache == null) {
                        Long unset = -9223372036854775807L;
                        // Keeps the application context rather than the given one, so the
                        // long-lived singleton does not hold a shorter-lived context; a null
                        // context stays null.
                        if (context == null) {
                            context = null;
                        } else {
                            context = context.getApplicationContext();
                        }
                        HashMap hashMap = new HashMap(8);
                        // Key 0 maps to 1000000 and seven other keys map to the value the code
                        // names unset; keys 1, 6 and 8 are absent.
                        hashMap.put(0, 1000000L);
                        hashMap.put(2, unset);
                        hashMap.put(3, unset);
                        hashMap.put(4, unset);
                        hashMap.put(5, unset);
                        hashMap.put(10, unset);
                        hashMap.put(9, unset);
                        hashMap.put(7, unset);
                        timeoutCache = new TimeoutCache(context, hashMap);
                        TimeoutCache.instance = timeoutCache;
                    }
                }
                return timeoutCache;
        }
    }
}
