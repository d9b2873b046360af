/*
 * Builds a coroutine block that starts downloads for the playlist teasers missing from the
 * repository's download list, then announces them once.
 */
package de.dradefen.audiothek.myard.playlists

import de.dradefen.apps.ui.compound.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import unnamed.AudioKey

/**
 * Start downloads for all playlist items that are not in the download list yet
 */
internal fun OnUiEventCoroutine3(viewModel: PlaylistPageViewModel): suspend CoroutineScope.() -> Unit = {
    with(viewModel) {
        val knownDownloads = repository.all.first().map { it.audio.id }
        val myArdTeasers = teasers().map { AudioKey(it.id) }
        val notYetDownloaded = myArdTeasers.filterNot { it.raw in knownDownloads }
        // Each download flow is launched separately in the view model's scope instead of being
        // awaited here.
        notYetDownloaded.forEach { downloadUseCase(it.raw, false).launchIn(scope) }
        if (notYetDownloaded.isNotEmpty()) {
            eventSink.send(InfoMessage(R.string.info_msg_downloads_started))
        }
    }
}
