/*
 * Keeps player cover bitmaps in an in-memory LRU cache and fills it through Glide loads started by
 * GlideLoaderDelegate. getCover reads the cache by image link. When a cached bitmap was recycled,
 * getCover returns null and asks for a reload. Once cache loading has finished, the provider takes
 * a loaded bitmap drawable from the factor states or starts a bitmap request. Either path stores
 * the bitmap under the base URL and passes it to handler.
 */
package de.dradefen.audiothek.player

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.views.utils.GlideCacheUrl
import de.dradefen.audiothek.views.utils.GlideLoaderDelegate
import de.br.audioplayer.PlayerCoverProvider

class GlidePlayerCoverProvider(
    context: Context,
    private val handler: (Bitmap) -> Unit
) : GlideLoaderDelegate(context), PlayerCoverProvider<AudioModelObservable> {

    private val imageCache by lazy {
        object : LruCache<String, Bitmap>(getCacheSize()) {
            /**
             * Entries are weighed in kilobytes, in the same unit as the budget from getCacheSize.
             */
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }
    }

    /**
     * One eighth of the maximum heap in kilobytes; for example, a 256 MB limit gives 262144 / 8 =
     * 32768 KB.
     */
    private fun getCacheSize(): Int {
        val maxMemory = Runtime.getRuntime().maxMemory() / 1024
        return (maxMemory / 8).toInt()
    }

    /**
     * A missing or blank link, or a cache miss, returns null and does not start a load.
     */
    override fun getCover(item: AudioModelObservable): Bitmap? {
        return item
            .get()
            .imageLink
            ?.takeUnless(String::isBlank)
            ?.let(imageCache::get)
            ?.let { bitmap ->
                if (bitmap.isRecycled) {
                    // A recycled bitmap cannot be drawn, so its entry is dropped and load sets url
                    // again from the item's imageUrl.
                    removeCover(item)
                    load(item)
                    null
                } else {
                    bitmap
                }
            }
    }

    override fun loadImage() {
        if (!shouldLoadImage()) {
            return
        }

        clearFactorStates()

        // Loads through cacheLoader, with a thumbnail request, into a fixed 400 by 400 target
        // instead of a view.
        Glide
            .with(context)
            .using(cacheLoader)
            .load(imageUrl.getGlideUrl(templateWidthFactor))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(thumbnailRequest)
            .fitCenter()
            .into(400, 400)
    }

    /**
     * A failed load leaves the cover as it was.
     */
    override fun loadErrorImage() = Unit

    override fun onResourceLoadingChanged(model: GlideCacheUrl?) {
        // Nothing happens until cache loading has finished; the factor states are cleared only
        // after one of the branches has run.
        if (isCacheLoadingFinished) {
            if (hasMinFactorVersion()) {
                AVAILABLE_SIZE_FACTORS
                    .reversed()
                    .asSequence()
                    .mapNotNull { factor -> factorStates[factor] as? GlideDrawable }
                    .mapNotNull { drawable -> drawable as? GlideBitmapDrawable }
                    .firstOrNull()
                    ?.let { drawable ->
                        cacheCover(drawable.bitmap, model?.baseUrl)
                    }
            } else {
                // No factor version is usable, so a bitmap request starts with the best factor
                // drawable as placeholder, and its listener caches the result.
                Glide
                    .with(context)
                    .load(imageUrl.getGlideUrl(templateWidthFactor))
                    .asBitmap()
                    .placeholder(bestFactorDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .listener(object : RequestListener<GlideCacheUrl, Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: GlideCacheUrl?,
                            target: Target<Bitmap>?,
                            isFromMemoryCache: Boolean,
                            isFirstResource: Boolean
                        ): Boolean {
                            model?.let { glideCacheUrl -> cacheCover(resource, glideCacheUrl.baseUrl) }
                            // Returning false lets Glide still deliver the bitmap to the target.
                            return false
                        }

                        override fun onException(
                            e: Exception?,
                            model: GlideCacheUrl?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(400, 400)
            }

            clearFactorStates()
        }
    }

    fun clear(item: AudioModelObservable?) {
        attachedUrl = null
        removeCover(item)
    }

    fun load(item: ColorItem) {
        url = item.imageUrl
    }

    private fun removeCover(item: AudioModelObservable?) {
        item
            ?.get()
            ?.imageLink
            ?.let(imageCache::remove)
    }

    private fun cacheCover(bitmap: Bitmap?, url: String?) {
        // A null url or bitmap is skipped, so handler receives only bitmaps that were also cached.
        if (url != null && bitmap != null) {
            imageCache.put(url, bitmap)
            handler.invoke(bitmap)
        }
    }

    companion object
}
