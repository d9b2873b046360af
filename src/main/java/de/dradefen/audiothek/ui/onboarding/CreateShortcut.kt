/*
 * Handles a shortcut request by notifying the onboarding tracker and then navigating to a shortcut
 * item built from the shortcut's fields.
 */
package de.dradefen.audiothek.ui.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ShortcutItem as SectionItem
import unnamed.Shortcut

internal fun OnboardingViewModel.onCreateShortcut(shortcut: Shortcut) {
    viewModelScope.launch {
        // The tracker is called before navigation in the same coroutine.
        onboardingTracker.invoke(mapOf("start_screen_wh" to true))
        scope.navigate(
            SectionItem(shortcut.id, shortcut.label, shortcut.icon, shortcut.deeplink)
        )
    }
}
