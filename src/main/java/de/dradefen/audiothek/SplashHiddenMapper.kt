/*
 * Emits true downstream for each splash state equal to SplashState.HIDDEN, and false for every
 * other state.
 */
package de.dradefen.audiothek

import de.dradefen.apps.ui.splash.SplashState
import kotlinx.coroutines.flow.FlowCollector

class SplashHiddenMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<SplashState> {
    override suspend fun emit(value: SplashState) {
        downstream.emit(value == SplashState.HIDDEN)
    }
}
