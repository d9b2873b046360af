/*
 * A card that grows in or shrinks out to show whether its modelId is among the active ids of an
 * OnboardingSelectObservable. Setting selector or modelId recomputes membership and calls
 * setActive. Attaching reapplies the stored selected state, and detaching clears active so the
 * next state shows without animation.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable
import de.dradefen.audiothek.util.prepare
import de.dradefen.audiothek.util.show
import u0.ImageInterpolator

class ImageCheckView : CardView {

  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // Starts fully shrunk and transparent, so nothing shows until setActive runs.
    prepare(this)
    scaleX = 0f
    scaleY = 0f
    alpha = 0f
  }

  private fun setActive(value: Boolean) {
    // No animation for the first state after attaching
    val animDuration = if (active == null) 0f else 400f
    // active is null after construction or detach, so the first call always applies; later calls
    // apply only on a change.
    val needsUpdate = active == null || active != value
    if (needsUpdate) {
      selected = value
      active = value
      // With the pivot at the top right, the card scales toward that corner.
      pivotY = 0f
      pivotX = width.toFloat()
      show(this)
      animate().apply {
        val animValue = if (value) 1f else 0f
        scaleX(animValue)
        scaleY(animValue)
        alpha(animValue)
        duration = animDuration.toLong()
        interpolator = ImageInterpolator()
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    setActive(selected)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    active = null
  }

  @JvmField
  var selected: Boolean = false

  private var active: Boolean? = null
  var selector: OnboardingSelectObservable? = null
    set(value) {
      field = value
      value?.let {
        setActive(it.activeIds.contains(modelId))
      }
    }

  /**
   * Either setter may come first; whichever is set second uses both values, and a null modelId is
   * looked up as it is.
   */
  var modelId: String? = null
    set(value) {
      field = value
      selector?.let {
        setActive(it.activeIds.contains(value))
      }
    }
}
