/*
 * Holds an immutable set of image loading settings for the coil3 library, covering file access,
 * coroutine contexts for the loading stages, cache policies, placeholder factories, sizing and
 * extras. DEFAULT is the ready-made instance with standard values. Instances compare, hash and
 * print by content, using every field.
 */
package unnamed;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderDefaults {

    /**
     * Built once at class initialization: the system file system, an empty context for
     * interceptors, DispatcherHolder.IO for both fetching and decoding, all three cache policies
     * ENABLED, the same NullFunction for all three factories, the ORIGINAL size resolver, FIT
     * scale, EXACT precision and empty extras.
     */
    public static final ImageLoaderDefaults DEFAULT;
    static {
        NullFunction nullFunction = NullFunction.INSTANCE;
        FileSystem fileSystem = FileSystem.SYSTEM;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        DEFAULT = new ImageLoaderDefaults(fileSystem, emptyCoroutineContext, DispatcherHolder.IO, DispatcherHolder.IO, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, nullFunction, nullFunction, nullFunction, SizeResolver.ORIGINAL, Scale.FIT, Precision.EXACT, Extras.EMPTY);
    }

    public final FileSystem fileSystem;
    public final CoroutineContext interceptorCoroutineContext;
    public final CoroutineContext fetcherCoroutineContext;
    public final CoroutineContext decoderCoroutineContext;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    /**
     * The three factory functions are compared through their own equals, so two instances built
     * with different function objects are unequal even when the functions act alike.
     */
    public final Function1 placeholderFactory;
    public final Function1 errorFactory;
    public final Function1 fallbackFactory;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    public final Precision precision;
    public final Extras extras;

    /**
     * Stores its arguments in order without checks: the three coroutine contexts go to
     * interceptor, fetcher and decoder, the three cache policies to memory, disk and network, and
     * the three functions to placeholder, error and fallback.
     */
    public ImageLoaderDefaults(FileSystem fileSystem, CoroutineContext coroutineContext, CoroutineContext coroutineContext2, CoroutineContext coroutineContext3, CachePolicy cachePolicy, CachePolicy cachePolicy2, CachePolicy cachePolicy3, Function1 function1, Function1 function12, Function1 function13, SizeResolver sizeResolver, Scale scale, Precision precision, Extras extras) {
        this.fileSystem = fileSystem;
        this.interceptorCoroutineContext = coroutineContext;
        this.fetcherCoroutineContext = coroutineContext2;
        this.decoderCoroutineContext = coroutineContext3;
        this.memoryCachePolicy = cachePolicy;
        this.diskCachePolicy = cachePolicy2;
        this.networkCachePolicy = cachePolicy3;
        this.placeholderFactory = function1;
        this.errorFactory = function12;
        this.fallbackFactory = function13;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoaderDefaults)) {
            return false;
        }
        ImageLoaderDefaults imageLoaderDefaults = (ImageLoaderDefaults) obj;
        return Intrinsics.areEqual(this.fileSystem, imageLoaderDefaults.fileSystem) && Intrinsics.areEqual(this.interceptorCoroutineContext, imageLoaderDefaults.interceptorCoroutineContext) && Intrinsics.areEqual(this.fetcherCoroutineContext, imageLoaderDefaults.fetcherCoroutineContext) && Intrinsics.areEqual(this.decoderCoroutineContext, imageLoaderDefaults.decoderCoroutineContext) && this.memoryCachePolicy == imageLoaderDefaults.memoryCachePolicy && this.diskCachePolicy == imageLoaderDefaults.diskCachePolicy && this.networkCachePolicy == imageLoaderDefaults.networkCachePolicy && Intrinsics.areEqual(this.placeholderFactory, imageLoaderDefaults.placeholderFactory) && Intrinsics.areEqual(this.errorFactory, imageLoaderDefaults.errorFactory) && Intrinsics.areEqual(this.fallbackFactory, imageLoaderDefaults.fallbackFactory) && Intrinsics.areEqual(this.sizeResolver, imageLoaderDefaults.sizeResolver) && this.scale == imageLoaderDefaults.scale && this.precision == imageLoaderDefaults.precision && Intrinsics.areEqual(this.extras, imageLoaderDefaults.extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.data.hashCode() + ((this.precision.hashCode() + ((this.scale.hashCode() + ((this.sizeResolver.hashCode() + ((this.fallbackFactory.hashCode() + ((this.errorFactory.hashCode() + ((this.placeholderFactory.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.decoderCoroutineContext.hashCode() + ((this.fetcherCoroutineContext.hashCode() + ((this.interceptorCoroutineContext.hashCode() + (this.fileSystem.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ')';
    }
}
