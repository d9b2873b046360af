/*
 * Loads one templated image URL at several width factors through Glide, tracking which factors
 * produced a drawable. Each smaller factor is chained as the thumbnail of the next larger one.
 * setUrl stores the URL and hands control to the subclass through loadImage or loadErrorImage;
 * subclasses build requests from thumbnailRequest. Every Glide callback records its result per
 * factor in factorStates and then calls onResourceLoadingChanged. Subclasses there query
 * getBestFactorDrawable, hasMinFactorVersion, hasPreviewDrawable or isCacheLoadingFinished. All
 * requests use GlideCacheLoader, so they can only be served from Glide's cache.
 */
package de.dradefen.audiothek.views.utils

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.WindowManager
import androidx.collection.ArrayMap
import com.bumptech.glide.DrawableRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.dradefen.audiothek.data.dagger.DaggerInjector
import de.dradefen.audiothek.data.dagger.components.ApiInjector
import de.dradefen.audiothek.data.utils.UrlUtils
import kotlin.LazyThreadSafetyMode

abstract class GlideLoaderDelegate(val context: Context) : RequestListener<GlideCacheUrl, GlideDrawable> {

    /**
     * Created and injected on its first access, from getGlideUrl. Mode NONE does no locking, so
     * the first access must not come from two threads at once.
     */
    private val apiInjector: ApiInjector by lazy(LazyThreadSafetyMode.NONE) {
        val apiInjector = ApiInjector()
        DaggerInjector.get().inject(apiInjector)
        apiInjector
    }

    companion object {
        const val DEFAULT_RATIO_TEMPLATE = "1x1"
        const val DEFAULT_TEMPLATE_IMAGE_WIDTH_FACTOR = 0.5f

        /**
         * Ordered largest to smallest: index 0 is the main request, and each later factor becomes
         * the previous one's thumbnail.
         */
        val AVAILABLE_SIZE_FACTORS: FloatArray = floatArrayOf(1f, 0.8f, 0.5f, 0.4f)
    }

    var imageUrl: String? = null
    /**
     * Set to imageUrl on every successful resource; shouldLoadImage compares against it, ignoring
     * case, to skip reloading the same URL.
     */
    var attachedUrl: String? = null

    var ratioTemplate: String? = DEFAULT_RATIO_TEMPLATE
    var templateWidthFactor = DEFAULT_TEMPLATE_IMAGE_WIDTH_FACTOR

    /**
     * Maps factor to drawable. A null value marks a factor that failed, and a missing key means no
     * callback has arrived yet for that factor.
     */
    val factorStates: MutableMap<Float, GlideDrawable?> = ArrayMap()

    val cacheLoader = GlideCacheLoader()

    /**
     * A null URL goes straight to loadErrorImage; a non-null URL loads only when shouldLoadImage
     * agrees.
     */
    fun setUrl(url: String?) {
        imageUrl = url
        if (url == null) {
            loadErrorImage()
        } else if (shouldLoadImage()) {
            loadImage()
        }
    }

    fun setWidthTemplateFactor(factor: Float) {
        templateWidthFactor = factor
    }

    abstract fun loadImage()
    abstract fun loadErrorImage()
    open fun getPlaceholderDrawable(): Drawable? = null
    abstract fun onResourceLoadingChanged(model: GlideCacheUrl?)

    open fun shouldLoadImage(): Boolean {
        return imageUrl != null && !imageUrl.equals(attachedUrl, true)
    }

    /**
     * Recursion stops when index equals factors.size, which ends the thumbnail chain. For [1, 0.8,
     * 0.5, 0.4], factor 1 has thumbnail 0.8, which has 0.5, which has 0.4, which has none. Each
     * level registers this as its listener, so every factor reports back.
     */
    private fun buildRequest(factors: FloatArray, index: Int): DrawableRequestBuilder<GlideCacheUrl>? {
        if (factors.size == index) return null
        return Glide.with(context)
                .using(cacheLoader)
                .load(getGlideUrl(imageUrl, factors[index]))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(buildRequest(factors, index + 1))
                .placeholder(getPlaceholderDrawable())
                .dontAnimate()
                .listener(this)
    }

    protected fun clearFactorStates() {
        factorStates.clear()
    }

    /**
     * Picks the highest factor holding a non-null drawable. For example, {1: null, 0.8: d1, 0.5:
     * d2} gives d1; with no drawables the result is null.
     */
    protected fun getBestFactorDrawable(): GlideDrawable? {
        var bestFactor = 0f
        var bestDrawable: GlideDrawable? = null
        for ((key, value) in factorStates) {
            if (key > bestFactor && value != null) {
                bestDrawable = value
                bestFactor = key
            }
        }
        return bestDrawable
    }

    protected fun getGlideUrl(templateUrl: String?, widthFactor: Float): GlideCacheUrl {
        val urlParams: MutableMap<String, String?> = ArrayMap()
        urlParams["ratio"] = ratioTemplate

        val size = Point()

        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getSize(size)
        val screenSizeWidth = size.x
        val screenSizeHeight = size.y
        // Uses the shorter screen side, so the width is the same in portrait and landscape.
        val bestSize = Math.min(screenSizeWidth, screenSizeHeight)
        // Width never goes below 700 pixels before the factor is applied.
        val imageWidth = Math.max(bestSize, 700)
        // Rounds to a multiple of 64. On a 1080×1920 screen with factor 0.8: 1080 × 0.8 = 864, 864
        // / 64 = 13.5, which rounds to 14, giving 896. On a 480×800 screen with factor 0.5: 700 ×
        // 0.5 = 350, which rounds to 5 × 64 = 320.
        var width = Math.round((imageWidth * widthFactor).toInt() / 64f) * 64
        urlParams["width"] = width.toString()

        // Builds the request URL from templateUrl together with the ratio and width params.
        val url = UrlUtils.resolveTemplatePathUrl(templateUrl, urlParams)

        val header = LazyHeaders.Builder()
                .addHeader("User-Agent", apiInjector.api.userAgent)
                .build()

        // The factor stored here is what the callbacks use as the factorStates key.
        return GlideCacheUrl(templateUrl, widthFactor, url, header)
    }

    /**
     * Builds a fresh request chain on every read, using the current imageUrl, ratioTemplate and
     * placeholder.
     */
    val thumbnailRequest: DrawableRequestBuilder<GlideCacheUrl>?
        get() = buildRequest(AVAILABLE_SIZE_FACTORS, 0)

    /**
     * True when some factor at or above templateWidthFactor has a drawable. With the default 0.5,
     * only 0.4 loaded gives false, while 0.8 loaded gives true.
     */
    protected fun hasMinFactorVersion(): Boolean {
        return factorStates.entries.any { (key, value) ->
            value != null && key >= templateWidthFactor
        }
    }

    protected fun hasPreviewDrawable(): Boolean {
        return factorStates.entries.any { (_, value) ->
            value != null
        }
    }

    /**
     * Records null for the failed factor. Returning false leaves Glide's own failure handling of
     * the target in place.
     */
    override fun onException(e: Exception?, model: GlideCacheUrl?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
        model?.let {
            factorStates.put(it.factor, null)
        }
        onResourceLoadingChanged(model)
        return false
    }

    override fun onResourceReady(resource: GlideDrawable?, model: GlideCacheUrl?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
        // Any successful factor, even a thumbnail, marks the current URL as attached.
        attachedUrl = imageUrl
        model?.let {
            factorStates.put(it.factor, resource)
        }

        onResourceLoadingChanged(model)
        // Returning false lets Glide set the resource on the target as usual.
        return false
    }

    /**
     * True once factor 1 has reported and any factor holds a drawable, or once all four factors
     * have reported. For example, {1: null, 0.5: d} is true, while {0.8: d} stays false until the
     * rest report.
     */
    protected val isCacheLoadingFinished: Boolean
        get() {
            if (factorStates.keys.contains(1f)) {
                if (factorStates.values.filterNotNull().any()) return true
            }
            return factorStates.size == AVAILABLE_SIZE_FACTORS.size
        }
}
