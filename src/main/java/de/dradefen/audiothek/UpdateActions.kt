package de.dradefen.audiothek

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn

/** The update notice's button: opens the app's page in the store. */
internal fun openAppStoreAction(viewModel: MainViewModel): () -> Unit = {
    viewModel.openAppStoreUseCase().launchIn(viewModel.viewModelScope)
}

/** Closing the optional update notice keeps it closed while the view model lives. */
internal fun dismissOptionalUpdateAction(viewModel: MainViewModel): () -> Unit = {
    viewModel.stateFlag.value = true
}
