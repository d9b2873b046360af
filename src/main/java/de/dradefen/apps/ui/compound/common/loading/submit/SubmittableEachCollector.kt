/*
 * Stores each SubmitLoadingState on the owner before calling onEach, so owner.state is already
 * current when onEach sees it.
 */
package de.dradefen.apps.ui.compound.common.loading.submit

private class SubmittableEachCollector (private val owner: SubmittableImpl, private val onEach: suspend (SubmitLoadingState<*>) -> Unit) : suspend (SubmitLoadingState<*>) -> Unit {

    override suspend fun invoke(loadingState: SubmitLoadingState<*>) {
        owner.state = loadingState
        onEach(loadingState)
    }

}
