package de.dradefen.apps.ui.compound.common.loading.refresh

import de.dradefen.apps.utils.loading.LoadingState

private class RefreshableInitializer {

    /**
     * Every loading state is ignored here; no side effect runs.
     */
    suspend operator fun invoke(loadingState: LoadingState) {
        // Nothing to do
    }

}
