/*
 * Emits Unit into the owner's events flow each time this action is invoked.
 */
package de.dradefen.apps.ui.compound.common.loading.refresh

import kotlinx.coroutines.CoroutineScope

private class RefreshAction(private val owner: RefreshableImpl) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.events.emit(Unit)
    }

}
