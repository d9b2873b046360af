package de.dradefen.audiothek

/** Handles a click on the “update now” button. */
internal fun MainActivity.updateNowClickFromSheetAction(viewModel: MainViewModel): () -> Unit = {
    viewModel.onUpdateNowClick()
}
