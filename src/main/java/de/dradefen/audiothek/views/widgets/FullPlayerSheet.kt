/*
 * Renders the full player as a bottom sheet that morphs between a compact card and a full-screen
 * view, tinted with the colour of the current audio. onFinishInflate attaches sheet-state,
 * app-bar-offset and click listeners, and these call back into the companion's static helpers,
 * which take the sheet as an argument. Those helpers and setModel change the card geometry, the
 * app-bar fade and the colours, and they show or hide the queue fragment. The shared state is
 * model, slideOffset, colorAnimator, expandedState and queueFragment. All views are looked up
 * lazily from rootView, so they are resolved on first access after attachment.
 */
package de.dradefen.audiothek.views.widgets

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.google.android.exoplayer2.ui.m_2
import com.google.android.exoplayer2.ui.n_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.player.queue.PlayerQueueFragment
import de.dradefen.audiothek.popup.PopupMenuBuilder
import de.dradefen.audiothek.views.utils.AnimationFactory
import viewstyle.ToolbarColors
import viewstyle.ViewFader
import bindings.PlayerQueueBinding
import sheetlisteners.AppbarOffsetListener
import sheetlisteners.MarkRootExpandedRunnable
import sheetlisteners.SheetStateCallback
import runnables.ModelPostRunnable
import callbacks.SheetCallback

class FullPlayerSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(context, attrs, defStyleAttr), Toolbar.OnMenuItemClickListener {

    /**
     * Colours and dimensions are resolved once, on first use, and then cached. A theme or
     * configuration change only takes effect when a new view instance is created.
     */
    private val sheetBgColor by lazy { ContextCompat.getColor(context, R.color.card_bg_color) }
    private val sheetBlackColor by lazy { ContextCompat.getColor(context, R.color.text_color_default) }
    private val sheetGrayColor by lazy { ContextCompat.getColor(context, R.color.text_color_gray) }
    private val sheetActionColor by lazy { ContextCompat.getColor(context, R.color.action_widget_color) }
    private val sheetMargin by lazy { context.resources.getDimensionPixelSize(R.dimen.player_sheet_card_margin) }
    private val sheetElevation by lazy { context.resources.getDimensionPixelSize(R.dimen.player_sheet_card_elevation) }
    private val sheetCorner by lazy { context.resources.getDimensionPixelSize(R.dimen.player_sheet_card_corner) }

    private val playerCellToolbar: androidx.appcompat.widget.Toolbar? by lazy { rootView.findViewById<androidx.appcompat.widget.Toolbar?>(R.id.player_cell_toolbar) }
    private val playerAppbar: CustomAppBar by lazy { rootView.findViewById<CustomAppBar>(R.id.player_appbar) }
    private val playerCurrentCell: CardView by lazy { rootView.findViewById<CardView>(R.id.player_current_cell) }
    private val playerTitle: TextView by lazy { rootView.findViewById<TextView>(R.id.player_title) }
    private val playerSender: TextView by lazy { rootView.findViewById<TextView>(R.id.player_sender) }
    private val sheetToggle: ExpandSlideIconImageView by lazy { rootView.findViewById<ExpandSlideIconImageView>(R.id.sheet_toggle) }
    private val playerLiveMeta: PlayerLiveMetadataTextView by lazy { rootView.findViewById<PlayerLiveMetadataTextView>(R.id.player_live_meta) }
    private val downloadImageView: ImageView by lazy { rootView.findViewById<ImageView>(R.id.download_image_view) }
    private val downloadError: ImageView by lazy { rootView.findViewById<ImageView>(R.id.download_error) }
    /**
     * The safe cast gives null if the view is missing or is not a TextView, so callers use ?. on
     * it.
     */
    private val downloadProgress: TextView? by lazy { rootView.findViewById<View?>(R.id.download_progress) as? TextView }

    /**
     * This is null until the queue fragment exists and has created its view, and null again after
     * hideQueueFragment.
     */
    private val playlistToolbar: View? get() = queueFragment?.view?.findViewById<View>(R.id.toolbar)

    /**
     * The list is rebuilt on every access from the activity's current fragments, keeping only
     * those that pass G() and implement SheetCallback. Fragments added or removed later are
     * therefore picked up automatically.
     */
    private val sheetCallbacks: List<SheetCallback>
        get() {
            val fm = fragmentManager
            return fm.fragments
                .filter { it.G() && SheetCallback::class.java.isAssignableFrom(it.javaClass) }
                .map { it as SheetCallback }
        }
    private val fragmentManager: FragmentManager get() = (context as FragmentActivity).supportFragmentManager

    /**
     * This assumes the grandparent is a FullPlayerRootLayout; any other hierarchy throws a
     * ClassCastException.
     */
    private val playerRoot: FullPlayerRootLayout get() = parent.parent as FullPlayerRootLayout

    @JvmField
    var model: AudioObservable? = null
    val behavior: BottomSheetBehavior<*> get() = BottomSheetBehavior.from(this)
    /**
     * The code treats exactly 1f as fully expanded, so colour animation only starts or continues
     * at that exact value.
     */
    var slideOffset: Float = 0f
    private var colorAnimator: ValueAnimator? = null
    /**
     * This stays null until the first state change, so that first change always notifies the
     * callbacks.
     */
    private var expandedState: Boolean? = null

    private var queueFragment: PlayerQueueFragment? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        playerCellToolbar?.inflateMenu(R.menu.popup_item_audio_active)
        playerCellToolbar?.setOnMenuItemClickListener(this)

        behavior.setBottomSheetCallback(SheetStateCallback(this))
        playerCurrentCell.setOnClickListener(m_2(this, 7))
        sheetToggle.setOnClickListener(n_2(this, 8))
        playerAppbar.addOnOffsetChangedListener(AppbarOffsetListener(this))
    }

    /**
     * Returns false when there is no menu item or no current model. Otherwise the popup builder
     * handles the click for the current audio.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val audio = model
        return when {
            item == null || audio == null -> false
            else -> PopupMenuBuilder(context).handleItemClick(item.itemId, audio, null)
        }
    }

    fun setModel(audio: AudioObservable?) {
        // The first model assigned to the sheet resets the layout to the collapsed geometry
        // (offset 0).
        if (model == null) {
            updateSheetOffset(0f)
        }
        // A repeated or null audio does not restart the colour animation.
        if (model != audio && audio != null) {
            this.model = audio
            playerAppbar.setExpanded(true, true)

            // The colours only animate while the sheet is fully open. In other positions,
            // animateColorsToTarget sets them from the slide value instead.
            if (slideOffset == 1f) {
                val color = resolveModelColor(audio)
                val blackish = AnimationFactory.colors.contrastOn(color, context)
                val sheetBg = playerCurrentCell.cardBackgroundColor.defaultColor
                val titleColor = playerTitle.currentTextColor
                val senderColor = playerSender.currentTextColor
                // Each animation starts from the colours currently shown, so cancelling the
                // previous one lets a new track blend smoothly from wherever the last one stopped.
                colorAnimator?.cancel()
                colorAnimator = AnimationFactory.colors.animate(1000) {
                    when (slideOffset) {
                        1f -> {
                            setSheetBackgroundColor(AnimationFactory.colors.blend(sheetBg, color, it))
                            setPlayerTextColor(AnimationFactory.colors.blend(titleColor, blackish, it))
                            setSecondaryTextColor(AnimationFactory.colors.blend(senderColor, blackish, it))
                            setActionColor(AnimationFactory.colors.blend(sheetActionColor, blackish, it))
                        }
                        else -> colorAnimator?.cancel()
                    }
                }
            }
        }
        audio?.let {
            // This runs after 200 ms for every non-null audio, including the one already set.
            postDelayed(ModelPostRunnable(this, it, 5), 200)
        }

        // A null audio collapses the sheet but leaves the previous model in place.
        if (audio == null) {
            collapseIfExpanded()
        }
        // When the app bar reports itself collapsed while the sheet is fully open, it is set
        // collapsed again without animation.
        if (!playerAppbar.expanded && slideOffset == 1f) {
            playerAppbar.setExpanded(false, false)
        }
    }

    /**
     * The colour is applied both to the sheet's own title and to the queue header, so the two stay
     * matched.
     */
    fun setPlayerTextColor(color: Int) {
        playerTitle.setTextColor(color)
        val queueBinding = queueFragment?.binding as PlayerQueueBinding?
        queueBinding?.titleView?.setTextColor(color)
        queueBinding?.iconView?.setColorFilter(color)
    }

    fun setActionColor(color: Int) {
        // SRC_ATOP recolours the opaque pixels of the icons while keeping their shape.
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        downloadImageView.setColorFilter(filter)
        downloadError.setColorFilter(filter)
        downloadProgress?.setTextColor(color)
    }

    fun setSecondaryTextColor(color: Int) {
        playerSender.setTextColor(color)
        playerLiveMeta.setTextColor(color)
        sheetToggle.setColorFilter(color)
        ToolbarColors.tint(playerCellToolbar, color)
    }

    fun setSheetBackgroundColor(color: Int) {
        playerCurrentCell.setCardBackgroundColor(color)
        val queueBinding = queueFragment?.binding as PlayerQueueBinding?
        queueBinding?.backgroundView?.setBackgroundColor(color)
    }

    /**
     * Geometry is interpolated linearly from offset 0 (collapsed) to 1 (expanded). For example,
     * with sheetMargin 16 and offset 0.5, the margin is 8 and the horizontal padding is 8. The
     * padding keeps the content in place while the card grows to the edges.
     */
    fun updateSheetOffset(offset: Float) {
        playerRoot.toolbar.alpha = 1 - offset

        val margin = ((0 - sheetMargin) * offset + sheetMargin).toInt()
        val elevation = (0 - sheetElevation) * offset + sheetElevation
        // At offset 0 the radius equals sheetCorner, and at offset 1 it equals 1.
        val corner = (1 - sheetCorner) * offset + sheetCorner
        val padding = sheetMargin - margin
        playerCurrentCell.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(margin, margin, margin, margin) }
        playerCurrentCell.setContentPadding(padding, 0, padding, 0)
        playerCurrentCell.cardElevation = elevation
        playerCurrentCell.radius = corner
        sheetToggle.setIsInExpandedState(offset > 0.5f)

        // the app bar fades out within the first fifth of the slide
        val fade = (5 * offset).coerceIn(0f..1f)
        // At offset 0.1 the fade is 0.5. From offset 0.2 upward the fade is 1 and the app bar is
        // hidden, because 5 × 0.2 is not less than 1.
        playerAppbar.isVisible = 5 * offset < 1
        ViewFader.fader.fade(playerAppbar, fade, false)

        val listAppbar = playlistToolbar
        if (listAppbar != null) {
            // The queue toolbar fades in exactly as the player app bar fades out.
            ViewFader.fader.fade(listAppbar, 1 - fade, true)
        }
        val queueBinding = queueFragment?.binding as PlayerQueueBinding?
        queueBinding?.backgroundView?.alpha = 5 * offset
        queueBinding?.shadowView?.alpha = 5 * offset

        playerRoot.setImageHidden(false)
    }

    /**
     * This acts only in STATE_EXPANDED and reports whether it collapsed the sheet. Dragging is
     * turned off and the colour animation is stopped before the state change, so neither
     * interferes with the collapse.
     */
    fun collapseIfExpanded(): Boolean {
        with(behavior) {
            return when (state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    dispatchDraggable(false)
                    colorAnimator?.cancel()
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Every matching fragment is notified, using the list as it stands at call time.
     */
    fun dispatchDraggable(isDraggable: Boolean) {
        sheetCallbacks.forEach {
            it.onDraggableChanged(isDraggable)
        }
    }

    /**
     * States other than expanded or collapsed, such as dragging or settling, are ignored.
     */
    fun toggleExpanded() {
        when (behavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                collapseIfExpanded()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * A missing colour or a colour of 0 falls back to the card background colour.
     */
    fun resolveModelColor(audio: AudioObservable): Int {
        val color = audio.color
        return when {
            color == null || color == 0 -> sheetBgColor
            else -> color
        }
    }

    /**
     * While the parent is draggable, the card shows the theme's selectable-item foreground as
     * touch feedback. When it is not, the foreground is removed. The TypedArray is recycled once
     * the drawable has been read.
     */
    private fun setParentDraggable(draggable: Boolean) {
        playerRoot.setCoordinatorDraggable(draggable)
        playerCurrentCell.foreground = if (draggable) {
            val array = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
            val foreground = array.getDrawable(0)
            array.recycle()
            foreground
        } else {
            null
        }
    }

    companion object {
        const val NO_VALUE = 0

        /**
         * Swaps the app bar's state-list animator between the animated elevation and the
         * instant-off one.
         */
        @JvmStatic
        fun applyElevationAnimator(sheet: FullPlayerSheet, isEnabled: Boolean) {
            val elevation =
                AnimatorInflater.loadStateListAnimator(sheet.context, if (isEnabled) R.animator.elevation_on else R.animator.elevation_instant_off)
            sheet.playerAppbar.stateListAnimator = elevation
        }

        /**
         * The incoming state is reduced to a boolean. Callbacks and relayout run only when that
         * boolean differs from the last recorded one.
         */
        @JvmStatic
        fun onSheetStateChanged(sheet: FullPlayerSheet, newState: Int) {
            val isExpanded = newState == 0
            if (sheet.expandedState == null || sheet.expandedState != isExpanded) {
                sheet.expandedState = isExpanded
                sheet.sheetCallbacks.forEach { it.onStateChanged() }
                sheet.requestLayout()
            }
        }

        /**
         * Refills the cell toolbar's menu for the given audio. Nothing happens if the toolbar or
         * its menu is missing.
         */
        @JvmStatic
        fun showPopupMenu(sheet: FullPlayerSheet, audio: AudioObservable) {
            sheet.playerCellToolbar?.menu?.let { menu ->
                PopupMenuBuilder(sheet.context).populate(menu, audio)
            }
        }

        /**
         * This is idempotent: a fragment is created and committed into the playlistFragment
         * container only when none is held.
         */
        @JvmStatic
        fun showQueueFragment(sheet: FullPlayerSheet) {
            if (sheet.queueFragment == null) {
                val fragment = PlayerQueueFragment()
                sheet.queueFragment = fragment
                sheet.fragmentManager.commit {
                    f(R.id.playlistFragment, fragment)
                }
            }
        }

        /**
         * Drives colours and geometry from one value. At 0 the sheet shows its default colours; at
         * 1 it shows the audio colour with contrasting text. Any running animator is cancelled
         * first so it cannot overwrite these values.
         */
        @JvmStatic
        fun animateColorsToTarget(sheet: FullPlayerSheet, audio: AudioObservable, value: Float) {
            sheet.colorAnimator?.cancel()
            val color = sheet.resolveModelColor(audio)
            sheet.setSheetBackgroundColor(AnimationFactory.colors.blend(sheet.sheetBgColor, color, value))
            val contrast = AnimationFactory.colors.contrastOn(color, sheet.context)
            sheet.setPlayerTextColor(AnimationFactory.colors.blend(sheet.sheetBlackColor, contrast, value))
            sheet.setSecondaryTextColor(AnimationFactory.colors.blend(sheet.sheetGrayColor, contrast, value))
            sheet.setActionColor(AnimationFactory.colors.blend(sheet.sheetActionColor, contrast, value))
            sheet.updateSheetOffset(value)
        }

        /**
         * Clearing the reference after the commit allows showQueueFragment to add a fresh fragment
         * later.
         */
        @JvmStatic
        fun hideQueueFragment(sheet: FullPlayerSheet) {
            sheet.queueFragment?.let {
                sheet.fragmentManager.commit {
                    p(it)
                }
                sheet.queueFragment = null
            }
        }

        @JvmStatic
        fun getAppbarOf(sheet: FullPlayerSheet): CustomAppBar {
            return sheet.playerAppbar
        }

        @JvmStatic
        fun getActionColorOf(sheet: FullPlayerSheet): Int {
            return sheet.sheetActionColor
        }

        /**
         * Hides the root layout's image. updateSheetOffset shows it again on the next slide.
         */
        @JvmStatic
        fun markRootExpanded(sheet: FullPlayerSheet) {
            sheet.playerRoot.setImageHidden(true)
        }

        @JvmStatic
        fun applyParentDraggable(sheet: FullPlayerSheet, isDraggable: Boolean) {
            sheet.setParentDraggable(isDraggable)
        }

        /**
         * The runnable is posted to the app bar, so it runs on a later pass of the message queue
         * instead of inside the current call.
         */
        @JvmStatic
        fun postAppbarUpdate(sheet: FullPlayerSheet) {
            sheet.playerAppbar.post(MarkRootExpandedRunnable(sheet))
        }
    }
}
