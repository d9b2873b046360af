/*
 * Holds ClassValueCache lookups built once during static initialization, one from each of five
 * CacheFactory entries and all with byte 1. getService takes a per-class instance from the event
 * lookup and casts it to ReflectClassDescriptor.
 */
package unnamed;

public abstract class ServiceLookups {
    public static final ClassValueCache cacheLookup;
    public static final ClassValueCache eventLookup;
    public static final ClassValueCache streamLookup;
    public static final ClassValueCache syncLookup;

    static {
        CacheFactory eventFactory = CacheFactory.EVENT;
        // The flags value is read here but never used afterwards.
        int flags = ClassCacheConfig.flags;
        eventLookup = new ClassValueCache(eventFactory, (byte) 1);
        CacheFactory cacheFactory = CacheFactory.CACHE;
        cacheLookup = new ClassValueCache(cacheFactory, (byte) 1);
        CacheFactory syncFactory = CacheFactory.SYNC;
        syncLookup = new ClassValueCache(syncFactory, (byte) 1);
        // The EXTRA cache is constructed but not kept in any field.
        new ClassValueCache(CacheFactory.EXTRA, (byte) 1);
        streamLookup = new ClassValueCache(CacheFactory.STREAM, (byte) 1);
    }

    public static final ReflectClassDescriptor getService(Class cls) {
        cls.getClass();
        Object instance = eventLookup.getOrCreateInstance(cls);
        // Throws NullPointerException if the cache returned null, before the cast runs.
        instance.getClass();
        return (ReflectClassDescriptor) instance;
    }
}
