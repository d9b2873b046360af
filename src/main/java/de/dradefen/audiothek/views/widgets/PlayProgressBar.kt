/*
 * Material progress bar that can narrow its measured width and take a tint from a color resource.
 * When shrinkEnabled is set, onMeasure replaces the width spec with an exact one sized by
 * LayoutUtils.shrinkWidth from the given width.
 */
package de.dradefen.audiothek.views.widgets

import helpers.LayoutUtils
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class PlayProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : MaterialProgressBar(context, attrs) {

    /**
     * Read only while measuring, so a change applies on the next layout pass.
     */
    var shrinkEnabled : Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthPortrait = widthMeasureSpec
        if (shrinkEnabled) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // The mode becomes EXACTLY whatever mode the parent passed.
            widthPortrait = View.MeasureSpec.makeMeasureSpec(LayoutUtils.shrinkWidth(context, width), View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthPortrait, heightMeasureSpec)
    }


    /**
     * Applies progressTintList by resource id.
     * Resource must be a color and not a full stateful structure.
     */
    fun setProgressTint(@ColorRes color: Int) {
        // The resource is resolved against the context's theme and used for every state.
        supportProgressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }
}
