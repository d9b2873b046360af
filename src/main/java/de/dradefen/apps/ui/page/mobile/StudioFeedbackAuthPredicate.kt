/*
 * Returns true only when push is true and refresh is a SignedInState.
 */
package de.dradefen.apps.ui.page.mobile

import unnamed.RefreshState
import unnamed.SignedInState

internal class StudioFeedbackAuthPredicate {
    suspend operator fun invoke(push: Boolean, refresh: RefreshState): Boolean = push && refresh is SignedInState
}
