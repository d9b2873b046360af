package de.dradefen.apps.functionality.media.download.domain

/**
 * Downloads update trigger.
 *
 * Triggers a new download state update.
 */
internal class DownloadsUpdateTrigger(
    private val owner: MediaDownloadsImpl,
) {
    /**
     * Trigger update.
     */
    suspend operator fun invoke() {
        // tryEmit never suspends and its result is ignored, so a rejected update is dropped.
        owner.updates.trySend(Unit)
    }
}
