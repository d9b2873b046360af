/*
 * Play/pause button for a playlist. It copies the bound PlaylistContext into a PlaylistModel, then
 * shows the pause label and selected state only when that model's id matches the app-wide player's
 * active playlist and playback is running. Every state update re-reads the shared player, so
 * setPlayer only triggers a refresh from it.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.h_2
import com.google.android.material.button.MaterialButton
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.playlist.PlaylistContext
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.player.AppPlayerManager
import od.PlayerController

class PlaylistPlayButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    companion object {

        const val defaultState = 0
    }

    @JvmField
    var playlistContext: PlaylistContext? = null
    @JvmField
    var playlistModel: PlaylistModel? = null

    private fun setButtonState(playing: Boolean) {
        isSelected = playing
        text = resources.getString(when {
            playing -> R.string.stage_audio_pause
            else -> R.string.stage_audio_play
        })
    }

    fun buildPlaylistModel() {
        // With a null context the previous model is kept, so later updates still compare against
        // its id.
        playlistContext?.let { context ->
            playlistModel = PlaylistModel().apply {
                id = context.id
                items.addAll(context.playlistItems)
            }
        }
    }

    fun updateButtonState() {
        val manager = AppPlayerManager.getInstance(context)
        val player = manager.player

        // only the playlist that is currently loaded shows its play state
        if (playlistModel?.id == player.activePlaylistId2) {
            setButtonState(player.playerObservable.playState.playing)
        } else {
            setButtonState(false)
        }
    }

    fun setPlayer(player: PlayerController?) {
        updateButtonState()
    }

    fun setPlaylistContext(context: PlaylistContext?) {
        // An equal context skips the rebuild and the state refresh, but the click listener is
        // installed again on every call.
        if (playlistContext != context) {
            playlistContext = context
            buildPlaylistModel()
            updateButtonState()
        }
        setOnClickListener(h_2(this, 4))
    }
}
