/*
 * Adds every voice-search match to audioCache before calling onPlayFromMediaId with the first
 * match's id; when there is no match, it logs an error and plays nothing.
 */
package de.dradefen.audiothek.feature.auto.service

import unnamed.AppLoggers
import unnamed.logError
import unnamed.logInfo

internal suspend fun CarBrowserService.playFromSearch(query: String) {
    val audios = findVoiceSearchAudios(query)
    if (audios.isEmpty()) {
        AppLoggers.logError("Voice search found no audios to play for query=\"$query\"")
        return
    }

    AppLoggers.logInfo("Auto voice search playing \"${audios.first().title}\" (+${audios.size - 1} queued)", tag = "AutoVoiceSearch")
    audioCache.add(audios)
    onPlayFromMediaId(audios.first().id)
}
