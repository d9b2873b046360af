package unnamed

/** An event of a My area list screen (watchlist, history, subscriptions, downloads, playlists), taken by SortingSettingsViewModel.onUiEvent. */
interface MyArdEditableContentUiEvent

object ActionClose : MyArdEditableContentUiEvent

object ActionRefresh : MyArdEditableContentUiEvent

/** Enters selection mode. */
object ActionEnableLoading : MyArdEditableContentUiEvent

/** Leaves selection mode. */
object ActionDisableLoading : MyArdEditableContentUiEvent

/** Adds the list's shortcut to the home screen. */
object ActionNavigate : MyArdEditableContentUiEvent

/** Deletes the selected entries. */
object ActionSave : MyArdEditableContentUiEvent

/** Closes the pending dialog. */
object ActionClearPending : MyArdEditableContentUiEvent

/** An event only one list's view model handles (its handleAction). */
interface CustomAction : MyArdEditableContentUiEvent
