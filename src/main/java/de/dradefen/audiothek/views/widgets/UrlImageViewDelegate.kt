/*
 * Sizes an ImageView to a fixed aspect ratio and loads its image through Glide, with the host view
 * forwarding its attributes, attach and detach, measure and size-change callbacks here. Loading
 * only starts once the view is attached and has a non-zero width, so loadAttributes,
 * onAttachedToWindow and onSizeChanged each call loadImage, and the first call that passes that
 * gate does the work. When onResourceLoadingChanged sees that cache loading has finished and
 * hasMinFactorVersion is false, it clears the view and reloads the image with
 * getBestFactorDrawable as placeholder. Every ready bitmap fills in the palette of the current
 * ColorItem, if that item has no color yet.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.views.utils.GlideCacheUrl
import de.dradefen.audiothek.views.utils.GlideLoaderDelegate
import de.dradefen.audiothek.views.utils.PaletteUtils
import de.dradefen.audiothek.views.utils.ViewUtils

class UrlImageViewDelegate(private val imageView: ImageView) : GlideLoaderDelegate(imageView.context),
    RequestListener<GlideCacheUrl, GlideDrawable> {

    companion object {

    }

    private var portraitFactor = 0f
    private var landscapeFactor = 0f
    /**
     * Width divided by height, applied in onMeasure; zero or less leaves measurement untouched.
     * For example, factor 1.5 with a width of 300 gives a height of 200.
     */
    private var factor = 0f
    private var measurementMode = 0
    private var shrinkEnabled = false
    private var showPreview = false
    private var colorItem: ColorItem? = null
    private var attached = false

    @DrawableRes
    private val placeholderResId: Int
        @DrawableRes get() = R.drawable.placeholder

    /**
     * Only switches when a landscape factor is set, so a view with just a portrait factor keeps it
     * in both orientations.
     */
    fun updateFactor() {
        if (landscapeFactor > 0) {
            factor = if (ViewUtils.isInLandscapeMode(context)) landscapeFactor else portraitFactor
        }
    }

    override fun getPlaceholderDrawable(): Drawable? {
        // With preview on, the image already shown becomes the placeholder, so it stays visible
        // until the new one arrives.
        return if (showPreview) imageView.drawable else null
    }

    fun loadAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UrlImageView)
        portraitFactor = typedArray.getFloat(R.styleable.UrlImageView_portraitFactor, 0f)
        landscapeFactor = typedArray.getFloat(R.styleable.UrlImageView_landscapeFactor, 0f)
        // Set first because updateFactor does nothing when landscapeFactor is 0.
        factor = portraitFactor
        updateFactor()
        shrinkEnabled = typedArray.getBoolean(R.styleable.UrlImageView_shrinkEnabled, false)
        measurementMode = typedArray.getInt(R.styleable.UrlImageView_measurementMode, 0)
        templateWidthFactor = typedArray.getFloat(R.styleable.UrlImageView_widthFactorWithoutSpace, 0.5f)
        showPreview = typedArray.getBoolean(R.styleable.UrlImageView_showPreview, false)
        ratioTemplate = typedArray.getString(R.styleable.UrlImageView_ratioTemplate)
        if (ratioTemplate == null) {
            ratioTemplate = "1x1"
        }
        typedArray.recycle()
        // Returns early unless onAttachedToWindow has already run and the view has a width.
        loadImage()
    }

    override fun loadErrorImage() {
        Glide.with(context)
            .load(placeholderResId)
            .fitCenter()
            .into(imageView)
    }

    override fun loadImage() {
        if (!shouldLoadImage()) {
            return
        }
        clearFactorStates()
        val builder = Glide.with(context)
            .using(cacheLoader)
            .load(getGlideUrl(imageUrl, templateWidthFactor))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .thumbnail(getThumbnailRequest())
            .fitCenter()
            .placeholder(getPlaceholderDrawable())
        // Skips the crossfade, so the preview placeholder is replaced directly.
        if (showPreview) {
            builder.dontAnimate()
        }
        builder.into(imageView)
    }

    fun onAttachedToWindow() {
        attached = true
        loadImage()
    }

    fun onDetachedFromWindow() {
        attached = false
        attachedUrl = null
    }

    /**
     * Rewrites the caller's array in place, with the width spec at index 0 and the height spec at
     * index 1. Any measurementMode other than 0 or 1 throws here.
     */
    fun onMeasure(measureSpec: IntArray) {
        if (factor > 0) {
            var widthMeasureSpec = measureSpec[0]
            var heightMeasureSpec = measureSpec[1]
            // Re-read on every measure, so a rotation picks up the other factor.
            updateFactor()
            when (measurementMode) {
                // Height follows the width
                0 -> {
                    var width = View.MeasureSpec.getSize(widthMeasureSpec)
                    if (shrinkEnabled) {
                        width = ViewUtils.getShrinkedValue(context, width)
                        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    }
                    // Width 400 and factor 2 give an exact height of 200; without shrinking, the
                    // width spec keeps the mode it came with.
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((width / factor).toInt(), View.MeasureSpec.EXACTLY)
                }
                // Width follows the height
                1 -> {
                    var height = View.MeasureSpec.getSize(heightMeasureSpec)
                    if (shrinkEnabled) {
                        height = ViewUtils.getShrinkedValue(context, height)
                        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    }
                    // Height 200 and factor 1.5 give an exact width of 300.
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((height * factor).toInt(), View.MeasureSpec.EXACTLY)
                }
                else -> throw IllegalStateException("Unknown measurement with ID $measurementMode")
            }
            measureSpec[0] = widthMeasureSpec
            measureSpec[1] = heightMeasureSpec
        }
    }

    override fun onResourceLoadingChanged(model: GlideCacheUrl?) {
        // Factor states are reset after finished cache loading, whether or not a reload happened.
        if (isCacheLoadingFinished) {
            if (!hasMinFactorVersion()) {
                // Remove old first cache preview drawable if available
                Glide.clear(imageView)
                // Read after the clear, right before the reload that uses it.
                val hasPreviewDrawable = hasPreviewDrawable()
                // The listener only updates the palette; because it returns false, Glide still
                // sets the drawable itself.
                val builder = Glide.with(context)
                    .load<GlideCacheUrl>(getGlideUrl(imageUrl, templateWidthFactor))
                    .placeholder(getBestFactorDrawable())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .listener(object : RequestListener<GlideCacheUrl, GlideDrawable> {
                        override fun onException(e: Exception?, model: GlideCacheUrl?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                            // Returning false leaves error handling to Glide's default behavior.
                            return false
                        }

                        override fun onResourceReady(resource: GlideDrawable?, model: GlideCacheUrl?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                            if (resource != null) {
                                updatePalette(resource)
                            }
                            return false
                        }
                    })
                if (hasPreviewDrawable) {
                    builder.dontAnimate()
                }
                builder.into(imageView)
            }
            clearFactorStates()
        }
    }

    fun onSizeChanged(w: Int, h: Int) {
        // Ignores size changes to zero, since shouldLoadImage would refuse them anyway.
        if (w > 0 && h > 0) {
            loadImage()
        }
    }

    fun setModel(colorItem: ColorItem?) {
        // A null model is ignored, keeping the previous item and URL.
        if (colorItem != null) {
            this.colorItem = colorItem
            setUrl(colorItem.imageUrl)
        }
    }

    override fun shouldLoadImage(): Boolean {
        if (!attached) {
            return false
        }
        // With preview on, any non-null URL is enough; otherwise the base class decides. The width
        // check keeps loading from starting before layout.
        val preCheck = if (showPreview) imageUrl != null else super.shouldLoadImage()
        return preCheck && imageView.width > 0
    }

    override fun onResourceReady(resource: GlideDrawable?, model: GlideCacheUrl?, target: Target<GlideDrawable>?,
                                 isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
        if (resource != null) {
            updatePalette(resource)
        }
        super.onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource)
        // Always false, so Glide still delivers the resource to the target.
        return false
    }

    fun updatePalette(resource: GlideDrawable) {
        // Local copy so the mutable property can be smart-cast after the null check.
        val colorItem = colorItem
        // Only bitmap drawables are used, and only when the item has no color yet, so the palette
        // is generated once per item.
        if (colorItem != null && resource is GlideBitmapDrawable && !colorItem.hasColor()) {
            // Create palette if not done before
            PaletteUtils.generatePaletteSwatch((resource as GlideBitmapDrawable).bitmap, colorItem)
        }
    }
}
