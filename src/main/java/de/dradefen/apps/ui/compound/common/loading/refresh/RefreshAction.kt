package de.dradefen.apps.ui.compound.common.loading.refresh

import kotlinx.coroutines.CoroutineScope

private class RefreshAction(private val owner: RefreshableImpl) {

    /**
     * The scope is unused; a refresh only emits a Unit trigger into owner.events.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.events.emit(Unit)
    }

}
