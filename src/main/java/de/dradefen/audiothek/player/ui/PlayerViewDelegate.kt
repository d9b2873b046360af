/*
 * Binds the root layout's player views to player state and drives a bottom sheet that switches
 * between a sticky mini player and the expanded player. The constructor sets data-binding
 * variables, configures the drag behavior and wires two nested swipe layouts. One is a reveal
 * layout for the close buttons and the other a horizontal swipe layout; each enables or disables
 * the other and the sheet's dragging, so only one gesture works at a time. Sheet callbacks tint
 * the player bar, cross-fade the sticky player with the header toolbar, send tracking on expansion
 * and reset both swipe layouts. After destroy, every view accessor yields null.
 */
package de.dradefen.audiothek.player.ui

import android.content.Context
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.repository.AutopilotRepository
import de.dradefen.audiothek.databinding.RootLayoutBinding
import de.dradefen.audiothek.detail.DetailPageFactory
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.util.gone
import de.dradefen.audiothek.views.utils.DragBottomSheetBehavior
import de.dradefen.audiothek.views.utils.ViewUtils
import de.dradefen.audiothek.views.widgets.CustomSwipeLayout
import de.dradefen.audiothek.views.widgets.CustomSwipeRevealLayout
import de.dradefen.audiothek.views.widgets.PlayerHeaderLayout

/**
 * Instances come only from create. The constructor itself writes binding variables and registers
 * this object as the sheet callback.
 */
class PlayerViewDelegate private constructor(binding: RootLayoutBinding, playerBarAnimator: PlayerBarAnimator) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Nullable so destroy can release it; every view accessor reads through it.
     */
    var binding: RootLayoutBinding? = binding
    /**
     * Drag-aware behavior of the player container. Its dragging is switched off while the close
     * buttons are revealed.
     */
    private var behavior: DragBottomSheetBehavior<View>? = null
    private var playerBarAnimator: PlayerBarAnimator? = playerBarAnimator

    init {
        val context = binding.root.context
        val playerManager = PlayerManager.getInstance(context)
        val playerObservable = playerManager.playerObservable


        binding.player = playerObservable
        binding.playerProgress = playerObservable.progressObservable
        binding.autoPilot = AutopilotRepository.get()
        binding.sleeptimer = playerManager.sleepTimer.observable

        behavior = DragBottomSheetBehavior.from(this.binding?.playerContainer)
        // The peek height equals the sticky player's height, so the collapsed sheet shows exactly
        // the mini player.
        behavior?.peekHeight = context.resources.getDimensionPixelSize(R.dimen.sticky_player_height)
        behavior?.setBottomSheetCallback(this)

        // Tapping the mini player expands the sheet, and tapping the close container slides the
        // swipe layouts back to rest.
        stickyPlayer?.setOnClickListener { expand() }
        stickyPlayerCloseContainer?.setOnClickListener { closeSwipeLayout() }

        // The close button and its left and right variants all stop playback through the shared
        // PlayerManager.
        stickyPlayerClose?.setOnClickListener { stopPlayer(context) }

        stickyPlayerCloseLeft?.setOnClickListener { stopPlayer(context) }

        stickyPlayerCloseRight?.setOnClickListener { stopPlayer(context) }

        // While the close buttons are revealed, sheet dragging is off. Horizontal swipe is allowed
        // only at a reveal offset of exactly 0, and it is re-enabled when the reveal closes.
        stickyPlayerSwipeLayout?.setSwipeListener(object : CustomSwipeRevealLayout.SimpleSwipeListener() {
            override fun onOpened(view: CustomSwipeRevealLayout?) {
                setBottomSheetEnabled(false)
            }

            override fun onClosed(view: CustomSwipeRevealLayout?) {
                setBottomSheetEnabled(true)
                stickyPlayerSwipeHorizontal?.setSwipeEnabled(true)
            }

            override fun onSlide(view: CustomSwipeRevealLayout?, offset: Float) {
                stickyPlayerSwipeHorizontal?.setSwipeEnabled(offset == 0f)
            }
        })

        // Horizontal swiping locks the reveal layout: starting a swipe or any non-zero position
        // disables it. A reset re-enables it only while the sheet is collapsed.
        stickyPlayerSwipeHorizontal?.setOnSwipeListener(object : CustomSwipeLayout.OnSwipeListener {
            override fun onSwipeClampReached(swipeLayout: CustomSwipeLayout?, moveToRight: Boolean) {}

            override fun onBeginSwipe(swipeLayout: CustomSwipeLayout?, moveToRight: Boolean) {
                stickyPlayerSwipeLayout?.setInteractionEnabled(false)
            }

            override fun onLeftStickyEdge(swipeLayout: CustomSwipeLayout?, moveToRight: Boolean) {}

            override fun onRightStickyEdge(swipeLayout: CustomSwipeLayout?, moveToRight: Boolean) {}

            override fun onReset(swipeLayout: CustomSwipeLayout?) {
                if (behavior?.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    stickyPlayerSwipeLayout?.setInteractionEnabled(true)
                }
            }

            override fun onPositionChanged(swipeLayout: CustomSwipeLayout?, moveToRight: Boolean, newPosition: Int) {
                stickyPlayerSwipeLayout?.setInteractionEnabled(newPosition == 0)
            }
        })
    }

    private fun closeSwipeLayout() {
        stickyPlayerSwipeLayout?.close(true)
        stickyPlayerSwipeHorizontal?.animateReset()
    }

    private fun setBottomSheetEnabled(enabled: Boolean) {
        behavior?.setAllowDragging(enabled)
    }

    private fun stopPlayer(context: Context) {
        val playerManager = PlayerManager.getInstance(context)
        playerManager.stop()
    }

    /**
     * These getters resolve views through the binding on each call, so after destroy they return
     * null and every caller becomes a no-op.
     */
    private val stickyPlayer: View?
        get() = binding?.stickyPlayerSwipe?.stickyPlayer

    private val stickyPlayerSwipeLayout: CustomSwipeRevealLayout?
        get() = binding?.stickyPlayerSwipe?.stickyPlayerSwipe

    private val playerHeaderLayout: PlayerHeaderLayout?
        get() = binding?.playerHeaderLayout

    private val stickyPlayerCloseContainer: View?
        get() = binding?.stickyPlayerSwipe?.stickyPlayerCloseContainer

    private val stickyPlayerClose: View?
        get() = binding?.stickyPlayerSwipe?.stickyPlayerClose

    private val stickyPlayerCloseLeft: View?
        get() = binding?.stickyPlayerSwipe?.stickyPlayerCloseLeft

    private val stickyPlayerCloseRight: View?
        get() = binding?.stickyPlayerSwipe?.stickyPlayerCloseRight

    private val stickyPlayerCloseLeftContainer: View?
        get() = binding?.stickyPlayerSwipe?.stickyPlayerCloseLeftContainer

    private val stickyPlayerCloseRightContainer: View?
        get() = binding?.stickyPlayerSwipe?.stickyPlayerCloseRightContainer

    private val stickyPlayerSwipeHorizontal: CustomSwipeLayout?
        get() = binding?.stickyPlayerSwipe?.stickyPlayerSwipeHorizontal

    /**
     * The header's player root collapses first. The method returns false if the sheet was already
     * collapsed, otherwise it requests the collapse and returns true.
     */
    fun collapse(): Boolean {
        playerHeaderLayout?.playerRoot?.collapse()
        if (behavior?.getState() == BottomSheetBehavior.STATE_COLLAPSED) return false
        behavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)

        return true
    }

    /**
     * The behavior itself is kept, but with its callback cleared, later sheet movement no longer
     * reaches this object.
     */
    fun destroy() {
        binding = null
        behavior?.setBottomSheetCallback(null)
        playerBarAnimator = null
    }

    fun expand() {
        behavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    val isPlayerExpanded: Boolean
        get() = behavior?.getState() == BottomSheetBehavior.STATE_EXPANDED

    /**
     * The header's collapse result is used unless it is null, in which case the sheet collapse is
     * used. A false result still falls through to collapse(), so back counts as handled when
     * either step collapsed something.
     */
    fun onBackPressed(): Boolean {
        val collapsed = playerHeaderLayout?.collapse() ?: collapse()
        return collapsed || collapse()
    }

    /**
     * slideOffset runs from 0 when collapsed to 1 when expanded.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Any running header animation is cancelled so it doesn't compete with the user's drag.
        playerHeaderLayout?.cancelAnimation()

        val colorInt = binding?.player?.currentTrack?.color
        if (colorInt != null) {
            // Darkening starts only above 0.99. For example, an offset of 0.995 gives (0.995 -
            // 0.99) / 0.01 = 0.5, an offset of 1 gives 1, and anything below 0.99 gives 0.
            val darkenProgress = if (slideOffset < STATUS_BAR_MIN_COLOR_PROGRESS) 0f else (slideOffset - STATUS_BAR_MIN_COLOR_PROGRESS) / (1 - STATUS_BAR_MIN_COLOR_PROGRESS)
            playerBarAnimator?.interpolatePlayerBarColor(colorInt, darkenProgress)
        }


        // fading out the view totally at 20% of the collapsing offset
        val fadeProgress = Math.max(0.0f, Math.min(1.0f, slideOffset * 5))

        // without an active content translation the sticky player is hidden without animation
        if (binding?.contentRoot?.isTranslationActive == true) {
            // The sticky player gets fadeProgress and the toolbar its complement, so as one moves
            // toward 1 the other moves toward 0.
            stickyPlayer?.let { ViewUtils.flip(it, fadeProgress) }
            playerHeaderLayout?.toolbar?.let { ViewUtils.flip(it, 1f - fadeProgress, true) }
        } else {
            stickyPlayer?.let { gone(it) }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        val expanded = newState == BottomSheetBehavior.STATE_EXPANDED
        // The mini player is hidden only when fully expanded; in every other state, including
        // while dragging, it is shown.
        stickyPlayer?.visibility = if (expanded) View.GONE else View.VISIBLE


        val context = binding?.contentFrame?.context
        // Tracking is sent only on expansion, and only when the current track is an AudioModel for
        // which DetailPageFactory returns tracking info.
        if (context != null && expanded) {

            val playerObservable = PlayerManager.getInstance(context).playerObservable
            val model = playerObservable.currentTrack?.get() as? AudioModel
            var trackingInfo: TrackingInfo? = null
            if(playerObservable.currentTrack != null && model != null)
            {
                trackingInfo = DetailPageFactory.getTrackingInfo(model)
            }
            if(trackingInfo != null) {
                (context as MainActivity).sendTracking(playerObservable.currentTrack?.get() as? AudioModel, trackingInfo)
            }
        }

        val isCollapsed = newState == BottomSheetBehavior.STATE_COLLAPSED
        // INVISIBLE rather than GONE keeps the header's layout space while the sheet is collapsed.
        playerHeaderLayout?.visibility = if (isCollapsed) View.INVISIBLE else View.VISIBLE
        // The close containers show only in the collapsed state and are GONE in every other state.
        val swipeVisibility = if (isCollapsed) View.VISIBLE else View.GONE
        stickyPlayerCloseLeftContainer?.visibility = swipeVisibility
        stickyPlayerCloseRightContainer?.visibility = swipeVisibility
        stickyPlayerCloseContainer?.visibility = swipeVisibility

        // Both swipe gestures are enabled only while collapsed.
        stickyPlayerSwipeLayout?.setInteractionEnabled(isCollapsed)
        stickyPlayerSwipeHorizontal?.setSwipeEnabled(isCollapsed)

        // Every state change closes the reveal layout and resets the horizontal swipe, so no close
        // button stays revealed across a transition.
        stickyPlayerSwipeLayout?.close(true)
        stickyPlayerSwipeHorizontal?.animateReset()
    }

    companion object {
        /**
         * At .99, the player bar darkens only over the last 1% of the slide toward expanded.
         */
        const val STATUS_BAR_MIN_COLOR_PROGRESS = .99f
        /**
         * The only way to build an instance; the caller must later call destroy to drop the
         * binding and the animator.
         */
        fun create(binding: RootLayoutBinding, playerBarAnimator: PlayerBarAnimator): PlayerViewDelegate = PlayerViewDelegate(binding, playerBarAnimator)

    }
}
