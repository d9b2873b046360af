/*
 * A CardView, hidden once built, whose top margin is set at measure time from its width and an
 * aspect ratio read from its FlipCardView style attributes.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.hide

class FlipCardView : CardView {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // Index 0 of the styleable is read with a default of 0, and the array is recycled before the
    // value is returned.
    aspectRatio = context.obtainStyledAttributes(attrs, R.styleable.FlipCardView).run {
      val value = this.getFloat(0, 0f)
      recycle()
      value
    }
    hide(this)
  }

  private fun setMarginTop(value: Int) {
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
      topMargin = value
    }
  }

  val aspectRatio: Float

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    clearAnimation()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // With width 1000 and ratio 2.5 the top margin becomes 400. A ratio of 0, which includes a
    // missing attribute, leaves the margin alone. The layout params must be MarginLayoutParams or
    // the cast throws.
    if (aspectRatio > 0f) {
      setMarginTop((MeasureSpec.getSize(widthMeasureSpec) / aspectRatio).toInt())
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
