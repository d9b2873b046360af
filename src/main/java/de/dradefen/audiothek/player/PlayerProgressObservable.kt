/*
 * Keeps the last position and save time for each model id in memory, loads them from a
 * PlayerProgressStore and saves them back to it, and formats position, duration and status text
 * for bindings. While the owning PlayerObservable reports a playing state, a repeating Handler
 * task copies the player's position into the map every 600 ms. Any other state cancels that task,
 * and each change to the map notifies bindings.
 */
package de.dradefen.audiothek.player

import android.content.Context
import android.os.Handler

import androidx.collection.ArrayMap
import androidx.databinding.BaseObservable

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.utils.DateConverter
import de.br.audioplayer.PlayerState

import java.util.Locale

class PlayerProgressObservable(
    private val context: Context,
    private val playerObservable: PlayerObservable
) : BaseObservable() {
    /**
     * The lazy values use no locking, and the Handler binds to the looper of the thread that first
     * touches it, so this code is meant to be used from one thread.
     */
    private val progressHandlerLazy = lazy(LazyThreadSafetyMode.NONE) { Handler() }
    private val progressHandler: Handler
        get() = progressHandlerLazy.value

    /** Holds the last playback position with ID for models.  */
    private val retainedPositionsLazy = lazy(LazyThreadSafetyMode.NONE) { ArrayMap<String, Pair<Int, Long>>() }
    private val retainedPositions: MutableMap<String, Pair<Int, Long>>
        get() = retainedPositionsLazy.value

    private val progressStoreLazy = lazy(LazyThreadSafetyMode.NONE) { PlayerProgressStore(context) }
    private val progressStore: PlayerProgressStore
        get() = progressStoreLazy.value

    fun getCurrentTimestamp(model: AudioModelObservable?): String {
        return DateConverter.getFormattedDurationStringFromMillis(getPosition(model))
    }

    fun getDurationTimestamp(model: AudioModelObservable?): String =
        model?.get()?.durationTimestamp.orEmpty()

    /**
     * Errors come first. An idle, unstarted, non-live track shows its short meta info; otherwise
     * the text is loading while waiting, stream info or a live indicator for live streams, or else
     * position and duration. State and position refer to the current track, not to model.
     */
    fun getMetaInfo(context: Context, model: AudioModelObservable?): String? {
        if (model == null) {
            return null
        }
        return when {
            playerObservable.state.isError -> when {
                playerObservable.state.isFileNotFound -> context.getString(R.string.player_404)
                playerObservable.state.isOfflineFileNotFound -> context.getString(R.string.player_404_offline)
                playerObservable.state.isUnknownHost -> context.getString(R.string.player_unknown_host)
                else -> context.getString(R.string.player_error_default)
            }
            else -> {
                val isLive = playerObservable.currentTrack?.isLiveStream ?: false

                return if (!playerObservable.playWhenReady && playerObservable.currentPlayerPosition == 0 && !isLive) {
                    model.get().getShortMetaInfo(context)
                } else {
                    when {
                        playerObservable.state.isWaiting && (!isLive || playerObservable.playWhenReady) -> {
                            context.getString(R.string.player_loading)
                        }
                        isLive -> when {
                            playerObservable.playWhenReady && playerObservable.currentTrack?.get()?.streamInfo?.isNotBlank() == true -> {
                                playerObservable.currentTrack?.get()?.streamInfo
                            }
                            else -> {
                                context.getString(R.string.live_stream_indicator)
                            }
                        }
                        else -> {
                            getTimestamp(model)
                        }
                    }
                }
            }
        }
    }

    fun getPosition(model: AudioModelObservable?): Int {
        return getPositionForModelId(model?.modelId)
    }

    /**
     * An id without an entry, including null, gives 0.
     */
    fun getPositionForModelId(modelId: String?): Int {
        return retainedPositions[modelId]?.first ?: 0
    }

    fun getTimestamp(model: AudioModelObservable?): String? {
        if (model == null) {
            return null
        }
        val durationTimestamp = getDurationTimestamp(model)

        // Shows only the current position when no duration is known; otherwise it joins position
        // and duration with " - ".
        return if (durationTimestamp.isBlank()) {
            getCurrentTimestamp(model)
        } else {
            String.format(
                Locale.GERMAN,
                "%s - %s",
                getCurrentTimestamp(model),
                durationTimestamp
            )
        }
    }

    fun loadFromStore() {
        // Entries are added to what is already in memory, so a stored id overwrites an existing
        // one; blank ids are skipped.
        progressStore.items?.forEach { item ->
            if (item.id.isNotBlank()) {
                retainedPositions[item.id] = Pair(item.pos, item.playedAt)
            }
        }
    }

    fun onStateChanged(state: PlayerState) {
        if (state.get() == 4 && state.playWhenReady()) {
            // Cancelling first keeps a single ticker loop alive when the playing state is reported
            // more than once.
            stopProgressTicker()
            progressHandler.post(object : Runnable {
                override fun run() {
                    if (playerObservable.currentPlayerPosition > 0) {
                        setCurrentPosition(
                            playerObservable.currentTrack,
                            playerObservable.currentPlayerPosition
                        )
                    }
                    // The task reposts itself, so it ends only when stopProgressTicker clears the
                    // handler's queue.
                    progressHandler.postDelayed(this, 600)
                }
            })
        } else {
            stopProgressTicker()
        }
    }

    fun saveToStore() {
        progressStore.saveItems(retainedPositions)
    }

    fun setCurrentPosition(model: AudioModelObservable?, position: Int) {
        model?.let {
            if (position <= 0) {
                retainedPositions.remove(model.modelId)
            } else {
                // The wall-clock time becomes playedAt, which decides which entries survive the
                // 50-item cap when saving.
                retainedPositions[model.modelId] = Pair(position, System.currentTimeMillis())
            }
            notifyChange()
        }
    }

    fun stopProgressTicker() {
        // This removes every pending callback and message on this handler, not only the ticker.
        progressHandler.removeCallbacksAndMessages(null)
    }
}
