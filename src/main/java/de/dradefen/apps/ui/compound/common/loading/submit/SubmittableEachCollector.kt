package de.dradefen.apps.ui.compound.common.loading.submit

private class SubmittableEachCollector (private val owner: SubmittableImpl, private val onEach: suspend (LoadingState) -> Unit) : suspend (LoadingState) -> Unit {

    override suspend fun invoke(loadingState: LoadingState) {
        // State is stored before onEach, so owner.state is current inside onEach.
        owner.state = loadingState
        onEach(loadingState)
    }

}
