/*
 * Makes room for a sticky player by animating the content frame's bottom padding between 0 and the
 * sticky player height, while sliding the player container by the opposite amount.
 * animateTranslation starts a ValueAnimator whose updates go through updateContentPadding. When
 * the most recent animator ends, updatePlayerViews hides or shows the player and fades views back
 * in. Child views are looked up from rootView by id on each access, and the non-null ones throw if
 * that id is missing.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import animation.ViewAnimations
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.utils.lazyNone

class ContentCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Target state, changed as soon as animateTranslation runs rather than when the animation
     * finishes.
     */
    var translationActive = false

    /**
     * Latest started animator; onAnimationEnd compares against it so only the latest animation
     * updates the player views.
     */
    private var translationAnimator: ValueAnimator? = null

    private val stickyHeightLazy =
        lazyNone { resources.getDimensionPixelSize(R.dimen.sticky_player_height) }

    private val stickyPlayerHeight: Int
        get() = stickyHeightLazy.value

    private val contentFrame: View
        get() = rootView.findViewById<View>(R.id.content_frame)!!

    private val stickyPlayer: View
        get() = rootView.findViewById<View>(R.id.sticky_player)!!

    private val playerHeaderLayout: View?
        get() = rootView.findViewById(R.id.player_header_layout)

    private val playerToolbar: View?
        get() = playerHeaderLayout?.findViewById(R.id.toolbar)

    private val playerContainer: PlayerContainerView
        get() = rootView.findViewById<PlayerContainerView>(R.id.player_container)!!

    fun animateTranslation(active: Boolean) {
        // A repeated call with the same state is ignored, so a running animation is not restarted.
        if (translationActive == active) {
            return
        }
        translationActive = active
        // Starting from the current padding lets a reversal in mid-animation continue from where
        // it is.
        val start = contentFrame.paddingBottom
        val end = if (active) stickyPlayerHeight else 0
        val animator = ValueAnimator.ofInt(start, end)
        animator.setDuration(700)
        animator.interpolator = b1.b_2()
        animator.addUpdateListener { updateContentPadding(it) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (context != null && animation === translationAnimator) {
                    updatePlayerViews()
                }
            }
        })
        // The new animator is stored before the old one is cancelled, because cancel fires the old
        // one's onAnimationEnd, which must then fail the identity check.
        val previous = translationAnimator
        translationAnimator = animator
        previous?.cancel()
        animator.start()
        // The expanded state is set when the animation starts, not when it ends.
        playerContainer.setExpandedState(translationActive)
    }

    private fun updatePlayerViews() {
        playerContainer.hidePlayer(translationActive)

        // Only on deactivation is dragging re-enabled and the sticky player and toolbar faded in.
        if (!translationActive) {
            playerContainer.setDragEnabled(true)
            ViewAnimations.fadeIn(stickyPlayer, 0.0f, false)
            playerToolbar?.let { ViewAnimations.fadeIn(it, 1.0f, true) }
        }
    }

    companion object {

        private fun ContentCoordinatorLayout.updateContentPadding(animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Int

            contentFrame.setPadding(paddingLeft, paddingTop, paddingRight, animatedValue)
            // The two values always sum to stickyPlayerHeight: with a height of 200 and an
            // animated value of 50, the padding is 50 and translationY is 150; when inactive, the
            // player is pushed down its full height.
            playerContainer.translationY = (stickyPlayerHeight - animatedValue).toFloat()
        }
    }
}
