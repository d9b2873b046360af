/*
 * Supplies player cover bitmaps: Glide loads the images, decoded bitmaps are kept in an in-memory
 * LRU cache, and each new bitmap goes to onCoverLoaded on a coroutine. getCachedBitmap reads the
 * cache by the item's image link. If it finds a recycled bitmap, it evicts it and requests the
 * cover again through cacheItemCover. showCover either reuses a BitmapDrawable the base class
 * already holds or submits a Glide bitmap request whose CoverTarget wraps this provider.
 * onBitmapAvailable stores the result under its cache key and fires the callback.
 */
package de.dradefen.audiothek.data.player.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.LruCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import component.AppComponent
import cover.CoverInfo
import cover.CoverProvider
import cover.CoverTarget
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.observable.AudioObservable
import images.ImageUrlNormalizer
import items.ItemInfo
import kotlinx.coroutines.launch
import locator.ServiceLocator
import media.CoverItem

class GlidePlayerCoverProvider(context: Context,
                               val onCoverLoaded: (bitmap: Bitmap) -> Unit
): CoverProvider(context), ItemInfo {
    /**
     * Created on first use; keys are image links, and the limit is counted in KB because sizeOf
     * reports KB.
     */
    private val imageCache: LruCache<String, Bitmap> by lazy {
        //get max heap size in KB, and use 8th of it
        val cacheSize = (Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()
        // Example: a 256 MB heap gives a limit of 32768, and a 1000×1000 ARGB_8888 bitmap weighs
        // 3906 KB, so about eight such covers fit before the least recently used is evicted.
        object : LruCache<String, Bitmap>(cacheSize) {
            // entries are measured in KB
            override fun sizeOf(key: String, bitmap: Bitmap): Int = bitmap.byteCount / 1024
        }
    }

    override fun getCachedBitmap(item: CoverItem): Bitmap? {
        // Any other CoverItem type makes this cast throw.
        val observable = (item as AudioObservable)
        val imageLink = observable.audioModel.imageLink
        if (imageLink.isNullOrBlank()) return null

        return imageCache.get(imageLink)?.let {
            // A recycled bitmap can no longer be drawn, so the entry is dropped and the caller
            // gets null while the cover is requested again.
            if (it.isRecycled) {
                removeFromCache(observable)
                cacheItemCover(observable)
                null
            } else it
        }
    }

    override fun loadCover(){
        if (!isLoadable()) return
        if (imageUrl.isNullOrBlank()) {
            return
        }

        clear()

        Glide.with(context).let {
            val url = ImageUrlNormalizer.normalize(imageUrl, size.toInt())
            it.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .M(getSizeTransform(sizes, 0))
                .j()
                .submit()
        }
    }

    override fun showCover(info: CoverInfo) {
        if (!isShowable()) return
        if (hasDrawableCache()) {
            (sizes.toList().reversed().firstNotNullOfOrNull { drawables[it] })?.let {
                // Sizes are searched from last to first and the first cached drawable wins; a
                // drawable that is not a BitmapDrawable is ignored.
                if (it is BitmapDrawable) {
                    onBitmapAvailable(it.bitmap, info.cacheKey)
                }
            }
        } else {
            Glide.with(context)
                .asBitmap()
                .load(buildUrl(imageUrl, size))
                .o(getOptions())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .j()
                .J(CoverTarget(this))
                .submit()
        }
        clear()
    }

    fun onBitmapAvailable(bitmap: Bitmap?, cacheKey: String?) {
        // A null bitmap or key does nothing: nothing is cached and the callback is not called.
        if (cacheKey != null && bitmap != null) {
            imageCache.put(cacheKey, bitmap)

            val serviceLocator = ServiceLocator.component() as AppComponent
            // The callback runs on the app-wide scope with the dispatcher from the service
            // locator, not necessarily on the caller's thread.
            serviceLocator.coroutineScope().launch(serviceLocator.dispatcherProvider().dispatcher()) {
                onCoverLoaded(bitmap)
            }
        }
    }

    private fun removeFromCache(observable: AudioObservable?) {
        observable
            ?.audioModel
            ?.imageLink
            ?.let { link ->
                imageCache.remove(link)
            }
    }

    override fun onRelease() {

    }

    fun cacheItemCover(item: ColorItem) = loadImage(item.imageUrl)
}
