/*
 * Section header for autopilot items that passes a color state and a player state into the
 * inflated cell binding, using separate cell layouts for portrait and landscape. Both values must
 * be set through the setters before isComplete can report true. bindData copies whatever values
 * are current at that moment.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.R
import helpers.ColorState
import observables.AutopilotItem
import player.PlayerState

class AutopilotHeaderLayout : SectionHeaderLayout<AutopilotItem> {
    private var color: ColorState? = null
    private var player: PlayerState? = null

    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("unused", "MemberVisibilityCanPrivate")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun bindData(data: ViewDataBinding) {
        // binding variable ids of the color and the player in the autopilot cell layouts
        data.setVariable(6, color)
        data.setVariable(22, player)
    }

    /**
     * Only stores the value. It reaches the binding on the next bindData call.
     */
    fun setColor(color: ColorState?) {
        this.color = color
    }

    fun setPlayer(player: PlayerState?) {
        this.player = player
    }

    /**
     * Adds the two setter-provided values to the base check, so a missing color or player keeps
     * the header incomplete.
     */
    override fun isComplete(): Boolean {
        return super.isComplete() && color != null && player != null
    }

    override fun getPortraitId(): Int = R.layout.autopilot_cell_portrait

    override fun getLandscapeId(): Int = R.layout.autopilot_cell_landscape
}
