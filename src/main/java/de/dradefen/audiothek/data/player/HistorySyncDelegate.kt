package de.dradefen.audiothek.data.player

import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.utils.throttle
import kotlin.math.abs

/**
 * A delegate that is responsible for throttled live updates to the play progress.
 *
 * Calls the provided callback [onModelUpdated] with the [AudioModel] that should be synced
 * (triggers side effects).
 *
 * Tracks play progress changes and keeps duplicate changes from being sent.
 */
internal class HistorySyncDelegate(
    private val modelProvider: () -> AudioModel?,
    val progressProvider: () -> Int?,
    private val trackingEnabledProvider: () -> Boolean,
    private val onModelUpdated: (model: AudioModel) -> Unit
) {
    private var currentEntry: HistoryEntryUpdate? = null
    var lastProgress: Int? = null

    /** Throttles syncing of the last known play progress to once per second. */
    val throttledSync =
        CoroutineScopeRegistry.appScope.throttle(1000L) { lastProgress?.let { syncProgress(it, force = true) } }

    /**
     * Update play progress in a throttled and rate limited way (~once every 30 seconds) to trigger
     * user history list updates (side effect).
     */
    fun syncProgress(progress: Int, force: Boolean) {
        val model = modelProvider() ?: return

        var shouldSync = true
        // With no previous entry shouldSync stays true, so the first call always syncs.
        currentEntry?.also { entry ->
            val modelChanged = entry.modelId != model.id
            // Compared in milliseconds: 5000 against 5900 differs by 900, which does not count as
            // a change.
            val progressChanged = abs(entry.progress - progress) > THRESHOLD_PROGRESS_IN_MS
            // Order matters. A model switch always syncs, even with tracking off. A forced call
            // syncs on any change over one second. Otherwise the progress must have changed and 30
            // seconds must have passed since the last sync.
            shouldSync = when {
                modelChanged -> true
                force && progressChanged -> true
                !trackingEnabledProvider() || !progressChanged -> false
                else -> System.currentTimeMillis() - entry.ts > THROTTLE_SYNC
            }
        }
        if (shouldSync) {
            // The entry is replaced only when a sync happens, so skipped calls never move the
            // baseline progress or timestamp.
            currentEntry = HistoryEntryUpdate(
                modelId = model.id,
                progress = progress,
                ts = System.currentTimeMillis()
            )
            onModelUpdated(model)
        }
    }

    private data class HistoryEntryUpdate(val modelId: String, val progress: Int, val ts: Long)

    companion object {
        private const val THRESHOLD_PROGRESS_IN_MS = 1000
        private const val THROTTLE_SYNC = 30_000L
    }
}
