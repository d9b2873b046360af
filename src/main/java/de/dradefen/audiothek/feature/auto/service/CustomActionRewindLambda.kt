/*
 * Car custom action that asks the use case to seek backward.
 */
package de.dradefen.audiothek.feature.auto.service

internal suspend fun customActionRewind(it: CarBrowserService) {
    it.fastForwardRewindUseCase.fastForwardRewind(isForward = false)
}
