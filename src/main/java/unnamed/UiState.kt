package unnamed

/** A dialog a My area list shows over its content (EmptyState.modalAction; SortingSettingsViewModel.toUiState builds it from the pending event). */
interface UiState

/** The create-playlist dialog: the typed name is checked by validate. */
class LoadingState2(@JvmField val validate: (String) -> NameValidation) : UiState

/** The confirmation before the entry id is deleted. */
class ErrorState2(@JvmField val id: String) : UiState

/** The rename dialog of the entry id, starting from its name; the typed name is checked by validate. */
class ContentState(@JvmField val id: String, @JvmField val name: String, @JvmField val validate: (String) -> NameValidation) : UiState
