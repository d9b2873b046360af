/*
 * Declares the callbacks that data-layer code uses to reach the UI. Some are fire-and-forget
 * playback, queue and navigation commands. Others are suspend functions that wait for a user
 * decision, such as permission, mobile-download and removal confirmations, and the choice of
 * download location.
 */
package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.AudioObservable

interface UIEventHandler {
    /**
     * Takes a callback to run later rather than returning a value, so callers pass their follow-up
     * work in as andThen.
     */
    fun runWhenReady(andThen: () -> Unit)
    suspend fun ensureNotificationPermission()

    fun playNext()
    fun share(audio: AudioModel?)
    fun showProgramSet(programSet: ProgramSet?)
    fun setPlayerVisible(show: Boolean)
    fun skip()
    fun close()
    fun pause()
    /**
     * The program set may be null. The observable and the shuffle flag travel with it so the
     * implementation can pick the tracks and their order.
     */
    fun playProgramSet(toPlay: ProgramSet?, observable: AudioObservable, shuffle: Boolean)
    /**
     * A null startIndex lets the implementation choose where in the queue playback begins.
     */
    fun playQueue(queue: List<AudioModel>, startIndex: Int?)
    fun addToQueue(model: AudioModel)
    fun removeFromQueue(toRemove: AudioModel)
    fun download(model: AudioModel)

    /**
     * Suspends until the user answers. The result is true to go ahead, and fromLinkClick tells the
     * implementation how the request started.
     */
    suspend fun confirmMobileDownload(fromLinkClick: Boolean): Boolean

    suspend fun confirmRemoveDownload(fromLinkClick: Boolean): Boolean

    suspend fun askDownloadLocation(): DownloadLocationAnswer

    suspend fun confirmDownloadLocation(): Boolean

    fun setOfflineMode(isOffline: Boolean)

    /**
     * Cancel is a third answer besides the two storage choices, so callers must handle the user
     * backing out.
     */
    enum class DownloadLocationAnswer {
        Local,
        External,
        Cancel
    }
}
