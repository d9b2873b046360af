/*
 * Exposes player position, playlist, speed and state from the injected AudioPlayerManager to data
 * binding, and hands per-model positions to a PlayerProgressObservable that it creates with itself
 * as owner. setState restarts or stops that object's ticker, records the current position for the
 * current track, then notifies bindings.
 */
package de.dradefen.audiothek.player

import android.content.Context

import androidx.databinding.BaseObservable

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.br.audioplayer.AudioPlayerManager
import de.br.audioplayer.PlayerState
import de.br.audioplayer.data.MediaPlaylist

class PlayerObservable(
    val context: Context,
    @Transient private val playerManager: AudioPlayerManager<AudioModelObservable>
) : BaseObservable() {
    /**
     * This is read once at construction, and every later check in this class uses this same
     * PlayerState object, while setState works with its own argument.
     */
    val state: PlayerState = playerManager.state
    @Transient
    val progressObservable = PlayerProgressObservable(context, this)

    val currentBufferPosition
        get() = playerManager.bufferPosition
    val currentPlayerPosition
        get() = playerManager.position
    val currentTrack
        get() = playlist?.currentTrack
    val hasNext
        get() = playlist?.hasNext() ?: false
    val hasPrevious
        get() = playlist?.hasPrevious() ?: false
    val playWhenReady: Boolean
        get() = state.playWhenReady()
    val playlist: MediaPlaylist<AudioModelObservable>?
        get() = playerManager.playlist
    val title
        get() = if (hasTrack()) currentTrack?.get()?.title else null

    init {
        // This runs after the progressObservable initializer above, so retained positions are
        // loaded before any binding reads them.
        progressObservable.loadFromStore()
    }

    /**
     * Picks one line by priority: an error message, then the cast device name, then a playback
     * speed other than 1, and otherwise null.
     */
    fun getMetaInfo(context: Context): String? = when {
        state.isError -> when {
            state.isFileNotFound -> context.getString(R.string.player_404)
            state.isOfflineFileNotFound -> context.getString(R.string.player_404_offline)
            state.isUnknownHost -> context.getString(R.string.player_unknown_host)
            else -> context.getString(R.string.player_error_default)
        }
        playerManager.remoteDeviceName?.isNotBlank() == true -> {
            context.getString(R.string.cast_device_formatter, playerManager.remoteDeviceName)
        }
        playerManager.speed != 1f -> {
            // A speed of 2 formats with two decimals ending in two zeros, and only one of them is
            // cut, so it shows as 2.0; 1.25 stays unchanged.
            val speedString = String.format("%.2f", playerManager.speed)
            context.getString(
                R.string.player_speed_formatter,
                if (speedString.endsWith("0")) {
                    speedString.substring(0, speedString.length - 1)
                } else {
                    speedString
                }
            )
        }
        else -> null
    }

    /**
     * Returns 0 when the model is not the current track, 1 when it is and playback should run
     * without waiting, and 2 when it is but is paused or waiting.
     */
    fun getModelState(model: AudioModelObservable?): Int = if (isActive(model)) {
        if (!state.isWaiting && playWhenReady) {
            1
        } else {
            2
        }
    } else {
        0
    }

    fun hasMetaInfo(context: Context): Boolean = (getMetaInfo(context)?.isNotEmpty() == true)

    fun hasQueueItems(context: Context): Boolean =
        PlayerManager.getInstance(context).hasQueueItems()

    fun hasTrack(): Boolean = currentTrack != null

    fun isActive(model: AudioModelObservable?) = hasTrack() && currentTrack == model

    fun isCurrentLoading(model: AudioModelObservable?) = isActive(model) && state.isLoading

    fun resetPlayerPosition() {
        currentTrack?.let {
            // A position of 0 removes the track's retained entry rather than storing it.
            progressObservable.setCurrentPosition(it, 0)
        }
        notifyChange()
    }

    fun setCurrentPosition(model: AudioModelObservable?, progress: Int) {
        progressObservable.setCurrentPosition(model, progress)
    }

    fun setState(state: PlayerState) {
        progressObservable.onStateChanged(state)

        // A position of 0 is skipped, because writing it would erase the retained position for the
        // track.
        if (playerManager.position > 0) {
            currentTrack?.let {
                progressObservable.setCurrentPosition(it, playerManager.position)
            }
        }

        notifyChange()
    }

    fun windBy(diff: Int) {
        currentTrack?.let {
            // For example, a stored 95000 plus 10000 against a duration of 100000 reaches the end
            // and is ignored; a result below 0 is clamped to 0, which clears the entry.
            val position = progressObservable.getPosition(it) + diff
            val duration = playerManager.duration

            // don't wind to or past the end of a known duration
            if (position >= duration && duration >= 2) {
                return
            }

            progressObservable.setCurrentPosition(it, if (position < 0) 0 else position)
        }
    }
}
