/*
 * Shows a play or pause icon for one playlist by comparing that playlist with the one the app's
 * player reports as active. Assigning a new playlistContext rebuilds a PlaylistModel from the
 * context's id and items. It then reads the player's active playlist id and playing state to set
 * the icon's drawable state. setPlayer repeats only that last sync step. The icon is looked up by
 * id on every update, so it must be a descendant with id action_play_icon.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.player.AppPlayerManager
import od.PlayerController

open class PlaylistPlayViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = DEFAULT_FLAGS
) :
    LinearLayout(context, attrs, defStyleAttrs) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var playlistContext: PlaylistContext? = null
        set(value) {
            // Only a changed context rebuilds the model and resyncs the icon; assigning an equal
            // value skips both steps.
            if (field != value) {
                field = value
                updatePlaylistModel()
                syncPlayState()
            }

            setOnClickListener {
            }
        }

    private var playlistModel: PlaylistModel? = null
    private fun updatePlayIcon(isPlaying: Boolean) {
        // A negated attribute id leaves that state off, so playing turns on only state_pause and
        // not playing turns on only state_play.
        val stateSet: IntArray = if (isPlaying) {
            intArrayOf(-R.attr.state_play, R.attr.state_pause)
        } else {
            intArrayOf(R.attr.state_play, -R.attr.state_pause)
        }
        // With merge set to true, these states are added to the view's own drawable state; if no
        // icon view is found, nothing happens.
        findViewById<ImageView>(R.id.action_play_icon)?.setImageState(stateSet, true)
    }

    private fun updatePlaylistModel() {
        // Without a context the previous model is kept.
        playlistContext?.let {
            playlistModel = PlaylistModel().apply {
                id = it.id
                items.addAll(it.playlistItems)
            }
        }
    }


    private fun syncPlayState() {
        val player =
            AppPlayerManager.getInstance(context).player

        // Pause can show only when this view's playlist is the one the player has active; any
        // other playlist is drawn as not playing.
        if (playlistModel?.id == player.activePlaylistId2) {
            updatePlayIcon(player.playerObservable.state.isPlaying)
        } else {
            updatePlayIcon(false)
        }
    }

    fun setPlayer(playerController: PlayerController?) {
        syncPlayState()
    }
}
