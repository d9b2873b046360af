package unnamed

import de.dradefen.apps.ui.info.pages.common.InfoPageType

/** What the info page screen shows. */
sealed interface InfoPageUiState

data object InfoPageLoading : InfoPageUiState

data object InfoPageError : InfoPageUiState

/** The page of this type. */
data class InfoPageLoaded(@JvmField val type: InfoPageType) : InfoPageUiState
