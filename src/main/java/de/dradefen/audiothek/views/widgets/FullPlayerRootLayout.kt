/*
 * Root of the full-screen player. It sets up the toolbar's navigation, menu and optional cast
 * button, and reacts to an assigned AudioObservable by refreshing the menu and animating
 * background colour and elevation toward the model's colour. The sheet's peek height and the
 * controls' bottom margin are both driven to one offset: the title offset plus the current-item
 * cell's height. That offset is recomputed after inflation, on configuration change and for each
 * new model. Child views are looked up by id on every access rather than cached.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import de.dradefen.audiothek.R
import de.dradefen.audiothek.account.overview.NavigationClickListener
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.player.PlayerManager
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.util.setBottomMargin
import de.dradefen.audiothek.views.utils.AnimationFactory
import de.br.audioplayer.cast.CastOptionsProvider
import playerbar.PlayerBarAnimator
import playerviews.ColorTransition
import playerviews.ElevationTransition
import playerviews.TouchBlocker
import popup.PopupHandler
import viewtools.ActiveItemCellQueue
import viewtools.GradientDrawable2
import viewtools.SheetAnimator
import viewtools.ToolbarOffsets

class FullPlayerRootLayout : RelativeLayout, Toolbar.OnMenuItemClickListener {

    companion object {
        const val ZERO = 0
    }

    var model: AudioObservable? = null
        set(value) {
            // Runs for the first model or for one not equal to the stored one, and a null value
            // does nothing. A model without a colour is not stored, yet it still triggers the
            // menu, offset and colour updates, animating to the default colour.
            if (field == null || field != value) {
                value?.let {
                    if (value.hasColor()) {
                        field = it
                    }

                    updateSheetOffset()

                    popupHandler.updateMenu(toolbar.menu)

                    val color = if (value.hasColor()) value.color ?: playerDefaultColor
                    else playerDefaultColor
                    // The animation starts from the background's current colour when the
                    // background is a GradientDrawable2, and otherwise from the default colour.
                    val currentPlayerColor =
                        (background as? GradientDrawable2)?.color ?: playerDefaultColor

                    // Elevation start and end values are derived from the two colours by
                    // resolveColor.
                    val startElevation = AnimationFactory.resolveColor(currentPlayerColor, context)
                    val targetElevation = AnimationFactory.resolveColor(color, context)
                    AnimationFactory.runAnimation(ColorTransition(currentPlayerColor, color, this))
                    AnimationFactory.runAnimation(
                        ElevationTransition(startElevation, targetElevation, this)
                    )
                }
            }
        }

    private val popupHandler: PopupHandler by lazyNone { PopupHandler(context) }
    private val player: PlayerManager by lazyNone { AppPlayerManager.get(context).player }
    /**
     * Created on first use; release() in onDetachedFromWindow also creates it if nothing used it
     * before.
     */
    private val activeItemCellQueue by lazy { ActiveItemCellQueue(activeItemCell) }
    private val sheetTitleOffset by lazy {
        resources.getDimensionPixelSize(
            R.dimen.player_sheet_title_offset
        )
    }
    private var pendingOffset: Int? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, ZERO)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        setOnTouchListener(TouchBlocker)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateSheetOffset()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activeItemCellQueue.release()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The menu must be inflated before updatePopupMenu and the cast lookup below, since both
        // read toolbar.menu.
        toolbar.navigationIcon = f.a_2.a(context, R.drawable.ic_down)
        toolbar.inflateMenu(R.menu.menu_player)
        toolbar.setOnMenuItemClickListener(this)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 4))
        updatePopupMenu()
        if (toolbar.menu.findItem(R.id.action_cast) != null) {
            // Cast setup runs only when the menu has a cast item and cast services exist. Any
            // exception from it is ignored, so inflation still completes.
            if (CastOptionsProvider.hasServices(context)) {
                try {
                    s7.a_2.a(context, toolbar.menu)
                } catch (e: Exception) {
                }
            }
        }
        updateSheetOffset()
    }

    /**
     * Handled only while a model is set; otherwise it returns false, leaving the click unconsumed.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        (model)?.let { obj ->
            popupHandler.onItemSelected(menuItem.itemId, obj, null)
            popupHandler.updateMenu(toolbar.menu)
            // Re-apply the currently selected playback speed
            player.updateSpeed(player.speedStore.value.speed)
            pendingOffset?.let { ToolbarOffsets.applyOffset(toolbar, it) }
            return true
        }
        return false
    }

    fun setImageHidden(hidden: Boolean) {
        image.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * Returns whatever collapseIfExpanded returns for the sheet, and that call is made on every
     * check.
     */
    fun isSheetExpanded() = playerCard.collapseIfExpanded()

    fun updateSheetOffset() {
        // The cell height is read inside the queued block, not at call time. With a 48 px title
        // offset and a 72 px cell, the target is 120 px.
        activeItemCellQueue.runAfterMeasure {
            activeItemCell.height.let { playerTitleHeight ->
                animateSheetOffset(sheetTitleOffset + playerTitleHeight)
            }
        }
    }

    fun updatePopupMenu() {
        if (model != null)
            popupHandler.updateMenu(toolbar.menu)
    }

    fun setCoordinatorDraggable(enabled: Boolean) {
        container?.setDragEnabled(enabled)
    }

    // Animates the sheet's peek height and the controls' bottom margin to the given offset
    private fun animateSheetOffset(offset: Int) {
        playerCard.behavior.apply {
            // Peek height and bottom margin each animate from their present values to the same
            // target.
            SheetAnimator.animateValue(peekHeight, offset) { peekHeight = it }
        }
        SheetAnimator.animateValue(
            (controls.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin,
            offset
        ) { controls.setBottomMargin(it) }
    }

    /**
     * Each getter calls findViewById on every access, and for the non-null ones a missing view
     * throws.
     */
    private val toolbarTitle: TextView get() = toolbar.findViewById(R.id.toolbar_title)
    /**
     * The nullable cast yields null when there is no grandparent, and then setCoordinatorDraggable
     * does nothing. A grandparent of another type makes the cast throw.
     */
    private val container: PlayerContainerView? get() = parent?.parent as PlayerContainerView?
    private val playerCard: FullPlayerSheet get() = findViewById(R.id.full_player_sheet)
    /**
     * Uses player_content when the layout has it, and otherwise player_controls.
     */
    private val controls: View
        get() = findViewById<View>(R.id.player_content)
            ?: findViewById(R.id.player_controls)
    private val image: View get() = findViewById(R.id.player_image_container)
    val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val activeItemCell: View get() = playerCard.findViewById(R.id.player_current_cell)
    private val playerBarAnimator get() = context as PlayerBarAnimator
    private val playerDefaultColor get() = c0.a_2.b(context, R.color.player_color)
}
