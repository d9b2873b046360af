package de.dradefen.audiothek.account.ams

import kotlinx.coroutines.delay
import unnamed.AmsRequestState.Idle as IdleState
import unnamed.AmsRequestState.TokensChanged as TokensChangedState

/**
 * After a delay, a still pending tokens-changed state falls back to idle.
 */
internal suspend fun AmsViewModel.onPageLoaded(){
    delay(AmsViewModel.ONE_SECOND)
    // Only a still-pending tokens-changed state is reset. Any state set in the meantime is kept.
    if (state.value == TokensChangedState) mutableState.value = IdleState
}
