/*
 * Passes a push settings state only when its enabled flag is set.
 */
package de.dradefen.apps.ui.page.mobile

import unnamed.PushSettingsState

internal class PublisherPushSettingsFilter {
    suspend operator fun invoke(it: PushSettingsState): Boolean = it.enabled
}
