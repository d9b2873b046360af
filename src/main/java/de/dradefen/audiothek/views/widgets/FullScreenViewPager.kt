/*
 * A CustomViewPager whose height is worked out at measure time from its own width and the pixel
 * ratio of the default display, then set exactly.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import kotlin.math.max

class FullScreenViewPager : CustomViewPager {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val defaultDisplay = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val metrics = DisplayMetrics()
    defaultDisplay.getMetrics(metrics)
    val displayMetrics = Pair(metrics.widthPixels, metrics.heightPixels)
    val dipRatio = displayMetrics.first.toFloat() / displayMetrics.second.toFloat()
    // Height follows the screen's width-to-height ratio, never more than twice the width
    var newHeight = (width / max(.5f, dipRatio)) * .8f
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(newHeight.toInt(), MeasureSpec.EXACTLY))
  }
}
