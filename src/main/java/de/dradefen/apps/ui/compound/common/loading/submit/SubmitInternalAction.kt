/*
 * Pushes the captured param, which may be null, into the owner's events flow each time this action
 * is invoked.
 */
package de.dradefen.apps.ui.compound.common.loading.submit

import kotlinx.coroutines.CoroutineScope

private class SubmitInternalAction(private val owner: SubmittableImpl, private val param: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.events.emit(param)
    }

}
