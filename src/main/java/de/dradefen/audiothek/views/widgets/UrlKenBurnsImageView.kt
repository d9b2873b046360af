/*
 * Ken Burns panning view with the same URL loading as the plain image view. A UrlImageLoader takes
 * URLs or color item models and may adjust the measure specs. It is marked attached and reloaded
 * on attach, drops its current request on detach, and hears of size changes. The pan and zoom
 * moves come from a DefaultTransitionGenerator set at construction.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import com.flaviofaria.kenburnsview.KenBurnsView
import de.dradefen.audiothek.data.model.ColorItem
import imageloading.UrlImageLoader
import transition.DefaultTransitionGenerator

class UrlKenBurnsImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : KenBurnsView(context, attrs) {

    @JvmField
    val imageLoader = UrlImageLoader(this, resources.getBoolean(de.dradefen.audiothek.R.bool.isTablet))

    init {
        if (attrs != null) {
            imageLoader.readAttributes(context, attrs)
        }
        setTransitionGenerator(DefaultTransitionGenerator())
    }

    fun setUrl(url: String?) {
        imageLoader.loadUrl(url)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        imageLoader.attached = true
        imageLoader.reload()
    }

    override fun onDetachedFromWindow() {
        imageLoader.attached = false
        // The request is cleared here, and the next attach starts a fresh load through reload.
        imageLoader.currentRequest = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Skips drawing a recycled bitmap, which would throw, while other exceptions from
        // super.onDraw propagate to the caller.
        if (drawable is BitmapDrawable && (drawable as BitmapDrawable).bitmap != null && (drawable as BitmapDrawable).bitmap.isRecycled)
            return
        super.onDraw(canvas)
    }

    // Measure specs, adjusted in place by the image loader
    @JvmField
    val measuredSize = IntArray(2)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measuredSize[0] = widthMeasureSpec
        measuredSize[1] = heightMeasureSpec
        // The loader rewrites the specs in place, then they are used for the base measurement.
        imageLoader.measure(measuredSize)
        super.onMeasure(measuredSize[0], measuredSize[1])
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        imageLoader.setSize(w, h)
    }

    fun setModel(model: ColorItem?) {
        // Null models are ignored, keeping the previous image.
        if (model != null) {
            imageLoader.model = model
            imageLoader.loadUrl(model.imageUrl)
        }
    }

    fun setWidthTemplateFactor(factor: Float) {
        imageLoader.widthTemplateFactor = factor
    }
}
