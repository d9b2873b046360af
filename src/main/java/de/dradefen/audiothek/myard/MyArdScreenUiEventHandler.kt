/*
 * Turns each screen UI event into a navigator call. The two object events and NavItem navigate to
 * a fixed or event-supplied destination. MenuClick adds a shortcut built from the event's id and
 * icon resource id instead of navigating.
 */
package de.dradefen.audiothek.myard

import unnamed.IconResource
import unnamed.MenuClick
import unnamed.MyArdUiEvent
import unnamed.NavItem
import unnamed.ShortcutItem
import unnamed.SortingSettings
import unnamed.SortingSettingsClick
import unnamed.Src
import unnamed.SrcClick

internal class MyArdScreenUiEventHandler(
    private val viewModel: MyArdViewModel,
) : (MyArdUiEvent) -> Unit {

    override operator fun invoke(event: MyArdUiEvent) {
        // Every branch navigates through the view model's navigator.
        viewModel.environment.navigator.apply {
            // SrcClick and SortingSettingsClick are matched by equality as single values, while
            // NavItem and MenuClick are type checks so their properties can be read from the
            // event.
            when (event) {
                SrcClick -> navigate(Src)
                SortingSettingsClick -> navigate(SortingSettings())
                is NavItem -> navigate(event.target)
                is MenuClick -> addShortcut(
                    ShortcutItem(
                        label = "Meins",
                        id = event.id,
                        icon = IconResource(event.menuIconResId),
                        deeplink = "https://www.media-library.example/meins",
                    ),
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
