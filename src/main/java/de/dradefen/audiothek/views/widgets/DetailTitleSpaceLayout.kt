/*
 * An invisible View that reserves vertical space, sized exactly by the SpaceHelper calculator from
 * the offered height and the factor 1.15.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import lf.SpaceHelper

class DetailTitleSpaceLayout : View {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // INVISIBLE keeps the view in layout, so the space is held while nothing is drawn.
    visibility = INVISIBLE
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val size = MeasureSpec.getSize(heightMeasureSpec)
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(SpaceHelper.calculator.heightFor(context, size, 1.15f), MeasureSpec.EXACTLY))
  }
}
