package de.dradefen.apps.ui.compound.common.loading.submit

/**
 * Stateless, so one instance can serve any number of callers.
 */
internal class SubmittableLambda {
    // Default handler that does nothing.
    suspend operator fun invoke(state: SubmitLoadingState<*>) {}
}
