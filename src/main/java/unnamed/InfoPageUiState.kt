package unnamed

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.ui.info.pages.common.InfoPageType

/** What the info page screen shows. */
sealed interface InfoPageUiState

data object InfoPageLoading : InfoPageUiState

data object InfoPageError : InfoPageUiState

/** The page of this type, as the app of [clientType] shows it (the screen reads both: InfoPageContent). */
data class InfoPageLoaded(@JvmField val clientType: ClientType, @JvmField val type: InfoPageType) : InfoPageUiState
