/*
 * Image view that hands its loading to a UrlImageLoader bound to this view and a tablet flag. URLs
 * and color item models are passed on to it. Attaching marks the loader attached and reloads, and
 * detaching clears its current request. Measure specs pass through the loader before the base
 * measurement, and size changes are reported to it.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import de.dradefen.audiothek.data.model.ColorItem
import imageloading.UrlImageLoader

class UrlImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    @JvmField
    val imageLoader = UrlImageLoader(this, resources.getBoolean(de.dradefen.audiothek.R.bool.isTablet))

    init {
        if (attrs != null) {
            imageLoader.readAttributes(context, attrs)
        }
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
        imageLoader.currentRequest = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing a recycled bitmap throws, so the frame is skipped instead, and other exceptions
        // from drawing are swallowed below.
        if (drawable is BitmapDrawable && (drawable as BitmapDrawable).bitmap != null && (drawable as BitmapDrawable).bitmap.isRecycled)
            return
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
        }

    }

    // Measure specs, adjusted in place by the image loader
    @JvmField
    val measuredSize = IntArray(2)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The loader may rewrite both specs in the shared array before the base class measures
        // with them.
        measuredSize[0] = widthMeasureSpec
        measuredSize[1] = heightMeasureSpec
        imageLoader.measure(measuredSize)
        super.onMeasure(measuredSize[0], measuredSize[1])
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        imageLoader.setSize(w, h)
    }

    fun setModel(model: ColorItem?) {
        // A null model leaves the current image and the loader's model unchanged.
        if (model != null) {
            imageLoader.model = model
            imageLoader.loadUrl(model.imageUrl)
        }
    }

    fun setWidthTemplateFactor(factor: Float) {
        imageLoader.widthTemplateFactor = factor
    }
}
