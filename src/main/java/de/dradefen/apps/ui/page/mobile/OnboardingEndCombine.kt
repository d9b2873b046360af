package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Emits true while both given flows emit true.
 */
private fun isOnboardingEndTracked(
    first: Flow<Boolean>,
    second: Flow<Boolean>,
): Flow<Boolean> = combine(first, second) { firstValue, secondValue ->
    firstValue && secondValue
}
