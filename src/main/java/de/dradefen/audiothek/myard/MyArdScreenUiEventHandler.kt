package de.dradefen.audiothek.myard

import unnamed.DeepLinkClick
import unnamed.MenuClick
import unnamed.MenuDestination
import unnamed.MenuIconResource
import unnamed.MyArdUiEvent
import unnamed.SortingSettings
import unnamed.SortingSettingsClick
import unnamed.Src
import unnamed.SrcClick

internal class MyArdScreenUiEventHandler(
    private val viewModel: MyArdViewModel,
) {

    /**
     * Any event type not listed below throws NoWhenBranchMatchedException instead of being
     * ignored.
     */
    operator fun invoke(event: MyArdUiEvent) {
        // Every branch navigates through the view model's state handle.
        viewModel.stateHandle.apply {
            when (event) {
                SrcClick -> navigateTo(Src)
                // Each click creates a fresh SortingSettings destination.
                SortingSettingsClick -> navigateTo(SortingSettings())
                is DeepLinkClick -> navigateTo(event.deepLink)
                is MenuClick -> navigateTo(
                    MenuDestination(
                        sectionTitle = "Meins",
                        data = event.id,
                        icon = MenuIconResource(event.menuIconResId),
                        query = "https://www.media-library.example/meins",
                    ),
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
