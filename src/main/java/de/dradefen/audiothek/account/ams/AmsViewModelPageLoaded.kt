package de.dradefen.audiothek.account.ams

import kotlinx.coroutines.delay
import unnamed.IdleState
import unnamed.TokensChangedState

/**
 * After a delay, a still pending tokens-changed state falls back to idle.
 */
internal suspend fun AmsViewModel.onPageLoaded(){
    delay(AmsViewModel.PAGE_LOADED_DELAY)
    // Only a still-pending tokens-changed state is reset. Any state set in the meantime is kept.
    if (state.value == TokensChangedState) state.value = IdleState
}
