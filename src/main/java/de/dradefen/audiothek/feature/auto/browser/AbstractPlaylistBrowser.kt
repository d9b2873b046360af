/*
 * Base for browsers whose subclasses supply audio ids through getIds; browse passes them, with the
 * title, to the shared AutoPlaylistCreator and wraps the media items and models in a PageResult.
 */
package de.dradefen.audiothek.feature.auto.browser

import unnamed.AudioItem
import unnamed.PageResult

internal abstract class AbstractPlaylistBrowser(
    private val title: String?,
    private val playlistCreator: AutoPlaylistCreator
) {
    protected abstract suspend fun getIds(): List<AudioItem>

    suspend fun browse(): PageResult {
        val ids = getIds()
        val (items, audioModels) = playlistCreator.createAudioList(ids, title)

        return PageResult(items, audioModels)
    }
}
