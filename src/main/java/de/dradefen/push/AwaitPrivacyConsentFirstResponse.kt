/*
 * Predicate that is true once the privacy consent in the given state is no longer Pending.
 */
package de.dradefen.push

import unnamed.InitializingBase

internal class AwaitPrivacyConsentFirstResponse {

    suspend operator fun invoke(
        state: InitializingBase,
    ) = state.privacyConsentState != PrivacyConsentState.Pending
}
