/*
 * Caches serializers per Java class of a key, holding each class's entry through a SoftReference,
 * so the garbage collector may clear it and the next call rebuilds it. resolve serves plain
 * lookups through a one-argument factory; compose serves parameterized lookups through a
 * two-argument factory and a second map keyed by the argument types. Which constructor was used
 * fixes which method works, as each casts factory to its own function type.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;

public final class SoftCachedResolver implements CacheFactory, ParameterizedCacheFactory {
    public final SoftHolderClassValue cache;
    public final LambdaFunction factory;
    
    public SoftCachedResolver(Function1 function1) {
        this.factory = function1;
        this.cache = new SoftHolderClassValue();
    }
    
    public SoftCachedResolver(Function2 composeFunction2) {
        this.factory = composeFunction2;
        this.cache = new SoftHolderClassValue();
    }
    
    @Override
    public KSerializer resolve(ClassRef key) {
        // The entry for the key's class is fetched, null-checked and used as the lock for its own
        // reference.
        Object cacheEntry = this.cache.get(ComposeHelpers4.getJavaClass(key));
        cacheEntry.getClass();
        SoftCache softCache = (SoftCache) cacheEntry;
        Object stored = softCache.reference.get();
        // Double-checked: a lock-free read first, then a second read under the entry's lock, so
        // only one thread creates the value after a clear.
        if (stored == null) {
            synchronized (softCache) {
                stored = softCache.reference.get();
                if (stored == null) {
                    // The serializer is stored inside a ValueHolder5, and the soft reference
                    // points to that holder.
                    stored = new ValueHolder5((KSerializer) ((Function1) this.factory).invoke(key));
                    softCache.reference = new SoftReference(stored);
                }
            }
        }
        return ((ValueHolder5) stored).value;
    }
    
    @Override
    public final Object compose(ClassRef key, ArrayList array) {
        Object cacheEntry = this.cache.get(ComposeHelpers4.getJavaClass(key));
        cacheEntry.getClass();
        SoftCache softCache = (SoftCache) cacheEntry;
        Object stored = softCache.reference.get();
        if (stored == null) {
            synchronized (softCache) {
                stored = softCache.reference.get();
                if (stored == null) {
                    stored = new ParameterizedCache();
                    softCache.reference = new SoftReference(stored);
                }
            }
        }
        ParameterizedCache holder = (ParameterizedCache) stored;
        // The list is sized from the argument list, then each type is wrapped in a TypeKey to form
        // the map key.
        ArrayList keyList = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
        for (TypeRef t : (ArrayList<TypeRef>) array) {
            keyList.add(new TypeKey(t));
        }
        ConcurrentHashMap concurrentHashMap = holder.map;
        Object cached = concurrentHashMap.get(keyList);
        // No lock here: two threads may both run the factory for the same arguments, and
        // putIfAbsent keeps whichever result was stored first.
        if (cached == null) {
            Object outcome;
            try {
                KSerializer serializer = (KSerializer) ((Function2) this.factory).invoke(key, array);
                outcome = Result.constructor_impl(serializer);
            } catch (Throwable th) {
                // A thrown factory error is cached as a failure Result, so later calls with the
                // same arguments return it without running the factory again.
                outcome = PlayerUtilsKt.failureResult(th);
            }
            Result boxed = Result.box_impl(outcome);
            cached = concurrentHashMap.putIfAbsent(keyList, boxed);
            if (cached == null) {
                cached = boxed;
            }
        }
        cached.getClass();
        // The raw Result content is returned: the serializer on success, otherwise the failure
        // form.
        return ((Result) cached).unbox_impl();
    }
}
