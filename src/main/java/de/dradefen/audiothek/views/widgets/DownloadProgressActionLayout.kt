/*
 * Shows or collapses an action area by animating its height according to the AudioObservable's
 * download status. setModel collapses the area for statuses 0 and 8. For other statuses it
 * measures the natural height, animates to that height and remembers the status in lastStatus.
 * While the area is visible, a repeat of the same status returns early.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import b1.EaseInterpolator
import com.google.android.exoplayer2.ui.s_2
import de.dradefen.audiothek.data.observable.AudioObservable

class DownloadProgressActionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var lastStatus: Int = 0

    /**
     * Animates an int from the current height to newHeight over 500 ms with EaseInterpolator; each
     * step goes to the s_2 listener.
     */
    fun animateHeight(newHeight: Int) {
        val animator = ValueAnimator.ofInt(height, newHeight)
        animator.addUpdateListener(s_2(this, 2))
        animator.duration = 500
        animator.interpolator = EaseInterpolator()
        animator.start()
    }

    fun setModel(model: AudioObservable?) {
        model?.let {
            val downloadStatus = model.model?.downloadStatus

            if (downloadStatus == 0 ||
                downloadStatus == 8
            ) {
                // An already hidden layout skips the collapse; INVISIBLE keeps the view in layout
                // while its height shrinks to 0.
                if (visibility == View.VISIBLE) {
                    visibility = View.INVISIBLE
                    animateHeight(0)
                }
                return
            } else {
                if (visibility == View.VISIBLE) {
                    // While visible, nothing changes when lastStatus is still NO_STATE or equals
                    // the new status.
                    if (lastStatus == NO_STATE || lastStatus == model.model.downloadStatus)
                        return
                }
            }
            lastStatus = model.model.downloadStatus
            visibility = View.VISIBLE
            // Unspecified specs measure the content's natural height, which becomes the animation
            // target.
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            animateHeight(measuredHeight)
        }
    }

    companion object {
        const val NO_STATE = 0
    }
}
