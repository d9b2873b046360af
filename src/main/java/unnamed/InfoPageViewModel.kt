package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.ui.info.pages.common.InfoPageUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The info page (imprint, privacy policy, terms of use) of the type its route names. */
class InfoPageViewModel(handle: SavedStateHandle, buildConfig: AppBuildConfig) : ViewModel() {
    /** Read for the page's opened and closed events. */
    val clientType: ClientType = buildConfig.buildInfo.clientType

    /** Nothing loads: the screen shows the page of the route's type. */
    val state: StateFlow<InfoPageUiState> = MutableStateFlow(InfoPageLoaded(clientType, handle.toRoute<InfoPageRoute>().infoPageType))

    /** The page has no events of its own. */
    fun onUiEvent(event: InfoPageUiEvent) {}
}
