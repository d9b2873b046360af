/*
 * Schedules auto downloads through the observer's use case, passing true on each call.
 */
package de.dradefen.audiothek.settings

internal class ObserveWifiOnlySetting(private val observer: WifiOnlyDownloadObserver) {

    suspend operator fun invoke(isWifiOnly: Boolean) {
        observer.autoDownloadUseCase.scheduleAutoDownloads(true)
    }
}
