/*
 * Persists a one-time flag, under its own preferences name, that records whether the
 * download-location prompt has been shown. setShown marks the stored item and saves it, so later
 * shouldShow calls return false.
 */
package de.dradefen.audiothek.download

import android.content.Context

import de.dradefen.audiothek.data.download.DownloadStateQuery
import de.dradefen.audiothek.data.preferences.PreferencesStorage

class DownloadLocationPromptStorage(context: Context) :
    PreferencesStorage<DownloadLocationPromptItem>(
        DownloadLocationPromptItem::class.java,
        context
    ) {
    public override val prefsName: String
        get() = "downloadLocationPrompt"

    public override fun initEmptyDataWrapper(): DownloadLocationPromptItem {
        return DownloadLocationPromptItem()
    }

    // -----------------------------------------------------
    //   Custom Methods
    // -----------------------------------------------------
    fun setShown() {
        get().markShown()
        save()
    }

    fun shouldShow(): Boolean {
        if (get().hasShown()) return false

        // Even before the flag is set, the prompt is offered only when external file storage is
        // available.
        return if (!DownloadStateQuery.hasExternalFileStorage(context)) false else true
    }
}
