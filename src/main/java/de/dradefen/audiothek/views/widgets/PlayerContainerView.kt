/*
 * Frame holding the sticky player bar and the full player, and controlling the bottom-sheet
 * behavior it is attached to. Its properties resolve on every access: the behavior from the
 * CoordinatorLayout params, the animator from the hosting context, and the children by id.
 * hidePlayer resets the children and hides everything without animation. setExpandedState shows
 * the player or collapses the sheet and resets the bar, and setDragEnabled switches dragging on or
 * off.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.dradefen.audiothek.R
import de.dradefen.audiothek.util.hide
import de.dradefen.audiothek.util.show
import de.dradefen.audiothek.views.utils.DragBottomSheetBehavior
import player.PlayerBarAnimator

/**
 * Container for sticky_player_swipe and full_player_root.
 */
class PlayerContainerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val behavior: DragBottomSheetBehavior<PlayerContainerView>
        get() {
            // Throws unless the view's parent is a CoordinatorLayout whose behavior is a
            // DragBottomSheetBehavior.
            val params = layoutParams as CoordinatorLayout.LayoutParams
            @Suppress("UNCHECKED_CAST")
            return params.behavior as DragBottomSheetBehavior<PlayerContainerView>
        }

    /**
     * The hosting context, which drives the player bar animations.
     */
    private val playerBarAnimator: PlayerBarAnimator
        get() {
            // Requires the hosting context to implement PlayerBarAnimator.
            return context as PlayerBarAnimator
        }

    /**
     * Null when no view with this id is inside this container.
     */
    private val playerRoot: FullPlayerRootLayout?
        get() = findViewById(R.id.full_player_root)

    private val stickyPlayerSwipe: CustomSwipeRevealLayout?
        get() = findViewById(R.id.sticky_player_swipe)

    private val stickyPlayerSwipeHorizontal: CustomSwipeLayout?
        get() = findViewById(R.id.sticky_player_swipe_horizontal)

    fun hidePlayer(withAnimation: Boolean) {
        // With withAnimation true, this method does nothing.
        if (!withAnimation) {
            playerRoot?.let { hide(it) }
            // Resets the full player's scroll, closes the swipe layout without animation and
            // resets the horizontal swipe, then hides the container last.
            playerRoot?.resetScroll()
            stickyPlayerSwipe?.close(false)
            stickyPlayerSwipeHorizontal?.reset()
            hide(this)
        }
    }

    fun setExpandedState(playerIsExpanded: Boolean) {
        if (playerIsExpanded) {
            // When expanding, a sheet that is already expanded is collapsed first; after that the
            // container and the full player are shown.
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
            show(this)
            playerRoot?.let { show(it) }
        } else {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            // Passes 0 and 0f to the hosting context's player bar animator after collapsing.
            playerBarAnimator.updatePlayerBar(0, 0f)
        }
    }

    fun setDragEnabled(draggingEnabled: Boolean) {
        // Forwards the flag to the behavior, which is looked up again on each call.
        behavior.dragEnabled = draggingEnabled
    }
}
