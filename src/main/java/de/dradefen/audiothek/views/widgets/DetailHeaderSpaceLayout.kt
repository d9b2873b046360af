/*
 * An empty View that only reserves vertical space: the height the parent offers goes with the
 * factor 1.15 to SpaceHelper's calculator, whose result becomes an exact height while the width
 * spec is kept.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import lf.SpaceHelper

class DetailHeaderSpaceLayout : View {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val size = MeasureSpec.getSize(heightMeasureSpec)
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(SpaceHelper.calculator.heightFor(context, size, 1.15f), MeasureSpec.EXACTLY))
  }
}
