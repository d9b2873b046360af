/*
 * Accepts each LoadingState and does nothing with it, where a per-state callback is required.
 */
package de.dradefen.apps.ui.compound.common.loading.refresh

import de.dradefen.apps.utils.loading.LoadingState

internal class RefreshableInitializer : suspend (LoadingState) -> Unit {

    override suspend fun invoke(loadingState: LoadingState) {
        // Nothing to do
    }

}
