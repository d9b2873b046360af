/*
 * Full-player header that inflates separate portrait and landscape layouts through
 * SectionHeaderLayout and passes the player controller and its progress observable to the data
 * binding. setPlayer also refreshes the player root's popup menu.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.R.id as ViewIds
import de.dradefen.audiothek.data.observable.AudioObservable
import od.PlayerController

class PlayerHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SectionHeaderLayout<AudioObservable>(context, attrs, defStyleAttr) {

    @JvmField
    var player: PlayerController? = null

    override fun getPortraitId() = R.layout.full_player_portrait
    override fun getLandscapeId() = R.layout.full_player_landscape

    /**
     * Both the audio model and the controller are needed; if either is missing, the header reports
     * no model.
     */
    override fun hasModel(): Boolean {
        return model != null && player != null
    }

    override fun bindViews(binding: ViewDataBinding) {
        // 21 and 22 are the layout's binding variable ids
        binding.setVariable(21, player)
        binding.setVariable(22, player?.progressObservable)
    }

    fun setPlayer(player: PlayerController?) {
        this.player = player
        // The root is looked up by id on each access, so before inflation it is null and the menu
        // refresh is skipped.
        playerRoot?.updatePopupMenu()
    }

    val toolbar: CustomToolbar
        get() =
            findViewById<CustomToolbar>(ViewIds.toolbar)

    val playerRoot: FullPlayerRootLayout?
        get() =
            findViewById<FullPlayerRootLayout>(ViewIds.full_player_root)
}
