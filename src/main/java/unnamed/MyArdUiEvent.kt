package unnamed

/**
 * What the My area's screen hands its event handler (MyArdScreenUiEventHandler): a tapped list link ([NavItem]) or
 * one of the top bar's actions.
 */
sealed interface MyArdUiEvent

data object SrcClick : MyArdUiEvent

data object SortingSettingsClick : MyArdUiEvent

/** The My area's own shortcut is asked for: [id] and the icon [menuIconResId] of the shortcut. */
data class MenuClick(val id: String, val menuIconResId: Int) : MyArdUiEvent

/** Where [SrcClick] leads. */
data object Src

/** Where [SortingSettingsClick] leads. */
class SortingSettings
