/*
 * Car custom action that asks the use case to seek forward.
 */
package de.dradefen.audiothek.feature.auto.service

internal suspend fun customActionFastForward(it: CarBrowserService) {
    it.fastForwardRewindUseCase.fastForwardRewind(isForward = true)
}
