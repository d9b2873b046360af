/*
 * Walks the given cache keys in order and looks each one up in the disk cache under its signature.
 * For a found file it tries the registered model loaders until one can start a fetch. startNext
 * drives this search; the fetcher calls back onSuccess or onFailure on this object, and both
 * forward to the callback tagged as data disk cache. The key and loader indexes persist between
 * calls, so each call resumes where the last one stopped.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

/** Generates data fetchers from cache files. */
public final class DataCacheGenerator implements DataGenerator, ResultCallback5 {

    public final List<CacheKey> cacheKeys;
    public final DecodeContext helper;
    public final FetcherCallback callback;

    /**
     * Starts at -1, so the first advance in startNext looks at key 0.
     */
    public int sourceIdIndex = -1;
    public CacheKey sourceKey;

    public List modelLoaders;
    public int modelLoaderIndex;

    public volatile LoadRequest loadData;

    public File cacheFile;

    public DataCacheGenerator(List<CacheKey> cacheKeys, DecodeContext helper, FetcherCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        while (true) {
            boolean started = false;
            if (modelLoaders != null && hasNextModelLoader()) {
                loadData = null;

                // Takes the first loader that builds load data whose data class has a load path.
                // If none does, the call returns false and the next call moves on to the following
                // key.
                while (!started && hasNextModelLoader()) {
                    DataLoader modelLoader = (DataLoader) modelLoaders.get(modelLoaderIndex++);
                    loadData = modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
                    if (loadData != null && helper.getLoadPath(loadData.fetcher.getDataClass()) != null) {
                        loadData.fetcher.loadData(helper.priority, this);
                        started = true;
                    }
                }

                return started;
            } else {
                ++sourceIdIndex;
                if (sourceIdIndex >= cacheKeys.size()) {
                    return false;
                } else {
                    CacheKey sourceId = cacheKeys.get(sourceIdIndex);
                    OriginalCacheKey originalKey = new OriginalCacheKey(sourceId, helper.signature);
                    cacheFile = helper.diskCacheProvider.getDiskCache().get(originalKey);
                    // A missing file leaves the old, spent loader list in place, so the loop
                    // advances to the next key.
                    if (cacheFile != null) {
                        sourceKey = sourceId;
                        modelLoaders = helper.glideContext.getRegistry().getModelLoaders(cacheFile);
                        modelLoaderIndex = 0;
                    }
                }
            }
        }
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public final void cancel() {
        // Read once into a local because loadData is volatile and is reset to null when a new
        // loader search starts.
        final LoadRequest local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public final void onSuccess(Object data) {
        callback.onDataReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public final void onFailure(Exception e) {
        callback.onDataFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
