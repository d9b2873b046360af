/*
 * Records each LoadingState on the owner before calling onEach, so owner.state already holds that
 * value when onEach runs.
 */
package de.dradefen.apps.ui.compound.common.loading.refresh

import de.dradefen.apps.utils.loading.LoadingState

private class RefreshableFlowCollector(private val owner: RefreshableImpl, private val onEach: suspend (LoadingState) -> Unit) : suspend (LoadingState) -> Unit {

    override suspend fun invoke(loadingState: LoadingState) {
        owner.state = loadingState
        onEach(loadingState)
    }

}
