/*
 * Holds a serializable, one-way flag recording whether the download location prompt has been
 * shown.
 */
package de.dradefen.audiothek.download

import java.io.Serializable

class DownloadLocationPromptItem : Serializable {
    private var hasShown = false

    fun getHasShown(): Boolean = hasShown

    fun markShown() {
        hasShown = true
    }
}
