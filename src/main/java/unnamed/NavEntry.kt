package unnamed

/** A navigation item of the selected-tab flow (`SelectedNavItemFlow`): the route its tab opens. */
interface NavEntry {
    val route: Any
}
