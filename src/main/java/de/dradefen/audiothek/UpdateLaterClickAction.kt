package de.dradefen.audiothek

/** Handles a click on the Update Later button. */
internal fun MainActivity.updateLaterClickAction(viewModel: MainViewModel): () -> Unit = {
    viewModel.onUpdateLaterClick()
}
