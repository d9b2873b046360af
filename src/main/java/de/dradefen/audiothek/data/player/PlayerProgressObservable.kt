/*
 * Builds the player status line for an item and passes progress saves to PlayProgressInteractor,
 * notifying data-binding observers after each save. The text is an error message, the item's short
 * meta info when idle at position zero, a loading text, a live indicator or stream info, or the
 * stored progress with the duration for on-demand items. A main-looper Handler is exposed for
 * posting progress updates, and cancelProgressUpdates removes all callbacks and messages pending
 * on it.
 */
package de.dradefen.audiothek.data.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import de.dradefen.audiothek.data.R
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.data.utils.lazyNone
import java.util.Locale
import playback.PlayerController

internal class PlayerProgressObservable(
    private val playerObservable: PlayerController,
    private val playProgressInteractor: PlayProgressInteractor
) : BaseObservable() {
    private val progressHandler by lazyNone { Handler(Looper.getMainLooper()) }

    fun getStatusText(context: Context, item: AudioObservable?): String? {
        item ?: return null

        val hasError = playerObservable.playerState.hasError()

        return if (hasError) {
            // Error checks run in order, so a state that is both not-found and offline shows the
            // not-found text. Any other error falls through to the default message.
            when {
                playerObservable.playerState.isNotFound() -> {
                    context.getString(R.string.player_404)
                }
                playerObservable.playerState.isOffline() -> {
                    context.getString(R.string.player_404_offline)
                }
                playerObservable.playerState.isUnknownHost() -> {
                    context.getString(R.string.player_unknown_host)
                }
                else -> {
                    context.getString(R.string.player_error_default)
                }
            }
        } else {
            val currentItem = playerObservable.currentItem()
            val isLive = currentItem != null && currentItem.isLive()
            // A non-live item shows its short meta info instead of a time only when the player is
            // not playing and its position is 0.
            if ((!playerObservable.playerState.isPlaying && (playerObservable.currentPosition() == 0)) && !isLive) {
                item.model?.getShortMetaInfo(context)
            } else {
                // The loading text is shown for on-demand items, but for live ones only while
                // playing. A paused live stream that is loading goes straight to the live
                // indicator.
                if (playerObservable.playerState.isLoading() && (!isLive || playerObservable.playerState.isPlaying)) {
                    context.getString(R.string.player_loading)
                } else {
                    if (isLive) {
                        if (playerObservable.playerState.isPlaying) {
                            val streamInfo = playerObservable.currentItem()?.model?.let { it.streamInfo }
                            if (streamInfo.isNullOrBlank()) {
                                context.getString(R.string.live_stream_indicator)
                            } else {
                                playerObservable.currentItem()?.model?.let { it.streamInfo }
                            }
                        } else {
                            context.getString(R.string.live_stream_indicator)
                        }
                    } else {
                        // vod
                        val durationTimestamp = getDurationTimestamp(item)
                        if (durationTimestamp.isBlank()) {
                            getFormattedProgress(item)
                        } else {
                            // If the progress formats as "12:30" and the duration is "45:00", the
                            // text is "12:30 - 45:00". With a blank duration, only the progress is
                            // shown.
                            String.format(Locale.GERMAN, "%s - %s", getFormattedProgress(item), durationTimestamp)
                        }
                    }
                }
            }
        }
    }

    private fun getDurationTimestamp(item: AudioObservable?): String {
        return item?.model?.durationTimestamp ?: ""
    }

    private fun getProgressFor(item: AudioObservable?): Int {
        val modelId = item?.modelId()
        return getProgress(modelId)
    }

    fun getFormattedProgress(item: AudioObservable?): String {
        val progress = getProgressFor(item)
        return DateConverter.formatTime(progress)
    }

    fun saveProgress(item: AudioObservable?, progress: Int) {
        item ?: return

        // The model is marked as last played before the position is stored. An item without an id
        // still triggers notifyChange.
        item.model?.updateLastPlayed()

        val id = item.modelId()
        if (id != null)
            PlayProgressInteractor.updateProgressNow(playProgressInteractor, id, progress)

        notifyChange()
    }

    fun getProgress(id: String?): Int = playProgressInteractor.getProgress(id)

    fun getProgressHandler() = progressHandler
    fun cancelProgressUpdates() {
        getProgressHandler().removeCallbacksAndMessages(null)
    }
}
