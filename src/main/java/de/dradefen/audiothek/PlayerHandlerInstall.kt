package de.dradefen.audiothek

import unnamed.PlayerViewModelBase

/** Applies the player handler to the given view model. */
internal suspend fun MainActivity.installPlayerHandler(viewModel: PlayerViewModelBase) {
    // Only the installer's playerActions are handed over, not the installer itself.
    viewModel.applyPlayerHandler(ardPlayerHandlerInstaller.playerActions)
}
