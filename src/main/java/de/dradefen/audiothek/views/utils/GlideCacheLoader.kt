/*
 * A Glide model loader whose fetcher never fetches data. Because loadData always throws, a request
 * using it can only succeed from Glide's cache. Entries are looked up under the id returned by
 * getId, which is the model's cacheKey.
 */
package de.dradefen.audiothek.views.utils

import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.stream.StreamModelLoader
import java.io.IOException
import java.io.InputStream

class GlideCacheLoader : StreamModelLoader<GlideCacheUrl> {

    override fun getResourceFetcher(model: GlideCacheUrl,
                                    width: Int,
                                    height: Int): DataFetcher<InputStream> {
        return object : DataFetcher<InputStream> {
            override fun loadData(priority: Priority): InputStream {
                // A cache miss reaches this point and fails the request, so the request listener's
                // onException fires.
                throw IOException()
            }

            override fun cleanup() {}

            override fun cancel() {}

            override fun getId(): String {
                return model.cacheKey
            }

        }
    }

}
