package de.dradefen.audiothek

/** Triggers the update-now flow when the Update Now button is tapped. */
internal fun MainActivity.updateNowClickAction(viewModel: MainViewModel): () -> Unit = {
    viewModel.onUpdateNowClick()
}
