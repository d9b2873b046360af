package de.dradefen.audiothek

/** Schedules automatic downloads of new episodes. */
internal suspend fun MainActivity.startAutoDownloads() {
    autoDownloadsUseCase.scheduleAutoDownloads(false)
}
