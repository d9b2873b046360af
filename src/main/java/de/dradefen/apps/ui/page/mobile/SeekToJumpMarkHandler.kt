package de.dradefen.apps.ui.page.mobile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.SeekToJumpMark

/** The page interactor's jump mark handler: plays the jump mark's livestream from its clip through the view model's use case. */
internal class SeekToJumpMarkHandler(private val viewModel: PageViewModel) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val seek = event as SeekToJumpMark
        viewModel.viewModelScope.launch { viewModel.playerUseCase(seek.livestreamId, seek.clipType) }
    }
}
