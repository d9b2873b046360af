package de.dradefen.apps.ui.compound.common.loading.submit

/**
 * Stateless, so one instance can serve any number of callers.
 */
internal class SubmittableLambda : suspend (SubmitLoadingState<*>) -> Unit {
    // Default handler that does nothing.
    override suspend fun invoke(state: SubmitLoadingState<*>) {}
}
