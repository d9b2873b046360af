/*
 * An image view whose checked property switches its image state and posts a lazily created
 * runnable 900 ms later. Inflation flips checked once so the cycle starts, and detaching removes
 * the pending runnable.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import v.ToggleRunnable

class ImageStateAnimationView : AppCompatImageView {
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  private val toggleRunnable by lazy { ToggleRunnable(this) }

  var checked = false
    set(value) {
      field = value
      // A negative state id marks the state as not set
      val pressed = if (value) -1 else 1
      // true gives -state_checked and false gives state_checked; the second argument merges this
      // state with the view's own states.
      setImageState(intArrayOf(pressed * android.R.attr.state_checked), true)
      postDelayed(toggleRunnable, 900)
    }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    removeCallbacks(toggleRunnable)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    checked = !checked
  }
}
