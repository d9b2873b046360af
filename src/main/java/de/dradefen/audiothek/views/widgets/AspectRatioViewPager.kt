/*
 * View pager whose height follows its width through a configurable aspect ratio, plus room below
 * for a title. The constructor reads the ratio and title padding from styled attributes. onMeasure
 * turns the ratio into an exact height that adds the padding and maxTitleHeight. setMaxTitleHeight
 * estimates that title height by laying out the longest title off screen.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.utils.getScreenSize

class AspectRatioViewPager : CustomViewPager {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val customStyleAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.AspectRatioViewPager)
        // Attribute index 1 is the ratio and index 0 the title padding in pixels; a missing ratio
        // stays 0, which disables the fixed height.
        pagerAspectRatio =
            customStyleAttributes.getFloat(1, 0f)
        titlePadding =
            customStyleAttributes.getDimensionPixelSize(0, 0)
        customStyleAttributes.recycle()
    }

    var pagerAspectRatio = 0F
    private var maxTitleHeight = 0
    val titlePadding: Int

    private fun setMaxTitleHeight(data: List<AudioObservable>?) {
        // Reset first, so a null or empty list or a null title leaves the extra height at 0.
        maxTitleHeight = 0
        // The longest title by character count is assumed to need the most lines, so only it is
        // measured.
        data?.maxByOrNull { it.model.title?.length ?: 0 }?.let { dataItem ->
            dataItem.model.title?.let {
                // This temporary TextView copies the title style: 18sp, at most three lines,
                // ellipsized at the end, with side padding. Its measured height is then used as
                // the title's height.
                val text = TextView(context).apply {
                    val offset = context.resources.getDimensionPixelSize(R.dimen.stage_pager_title_offset)
                    setPadding(offset, 0, offset, 0)
                    setText(
                        it,
                        TextView.BufferType.SPANNABLE
                    )
                    textSize = 18F
                    maxLines = 3
                    letterSpacing = 0.01F
                    ellipsize = TextUtils.TruncateAt.END
                }
                val size = context.getScreenSize()
                val height = size.second
                text.measure(
                    MeasureSpec.makeMeasureSpec(
                        height,
                        MeasureSpec.AT_MOST
                    ),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val measuredHeight = text.measuredHeight
                if (measuredHeight > maxTitleHeight) {
                    maxTitleHeight = measuredHeight
                }
            }
        }
    }

    /**
     * Example: width 1080, ratio 1.5, padding 32, title 120 gives 720 + 32 + 120 = 872, passed as
     * an exact height. A ratio of 0 or less passes the parent's height spec through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            if (pagerAspectRatio > 0f) {
                val height =
                    (MeasureSpec.getSize(widthMeasureSpec) / pagerAspectRatio).toInt() + titlePadding + maxTitleHeight
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
        )
    }

}
