/*
 * Caches one value per Java class in a ConcurrentHashMap and fills each entry on first request by
 * calling the stored function. When two threads miss at once, both may call the function, but
 * putIfAbsent keeps only the first entry stored, and every caller returns that entry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

public final class ClassValueCache implements CacheFactory {
    public final Function1 factory;
    public final ConcurrentHashMap cache;

    /**
     * The kind value does not change the result: every branch stores the factory and a new empty
     * map.
     */
    public ClassValueCache(Function1 factory, byte kind) {
        switch (kind) {
            case 1:
                this.factory = factory;
                this.cache = new ConcurrentHashMap<>();
                return;
            default:
                this.factory = factory;
                this.cache = new ConcurrentHashMap<>();
                return;
        }
    }

    /**
     * Keys by the token's class but passes the whole token to the factory, so tokens that share a
     * class reuse the first serializer built; the holder lets a null serializer be cached.
     */
    @Override // unnamed.CacheFactory
    public KSerializer resolve(TypeToken2 typeToken) {
        Class javaClass = ComposeHelpers4.getJavaClass(typeToken);
        ConcurrentHashMap concurrentHashMap = this.cache;
        Object holder = concurrentHashMap.get(javaClass);
        if (holder == null) {
            holder = new ValueHolder5((KSerializer) this.factory.invoke(typeToken));
            Object existing = concurrentHashMap.putIfAbsent(javaClass, holder);
            if (existing != null) {
                holder = existing;
            }
        }
        return ((ValueHolder5) holder).value;
    }

    public Object getOrCreateInstance(Class cls) {
        // Fails fast with NullPointerException on a null class.
        cls.getClass();
        ConcurrentHashMap concurrentHashMap = this.cache;
        Object instance = concurrentHashMap.get(cls);
        if (instance == null) {
            instance = this.factory.invoke(cls);
            Object existing = concurrentHashMap.putIfAbsent(cls, instance);
            if (existing != null) {
                return existing;
            }
        }
        return instance;
    }
}
