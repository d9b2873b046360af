/*
 * Builds suspend callbacks that turn loading-state updates into UI messages passed to
 * ConsumableMessagesSender's send. The first forwards the error of a DataState update as
 * ErrorWithCause. The second sends nothing while a submit is idle or in progress, sends an
 * errorMapper result on failure, and sends an optional infoMapper result on success.
 */
package de.dradefen.apps.ui.compound.common

import de.dradefen.apps.ui.compound.common.loading.submit.InitialSubmitState
import de.dradefen.apps.ui.compound.common.loading.submit.SubmitFailed
import de.dradefen.apps.ui.compound.common.loading.submit.SubmitLoadingState
import de.dradefen.apps.ui.compound.common.loading.submit.Submitted
import de.dradefen.apps.ui.compound.common.loading.submit.Submitting
import de.dradefen.apps.utils.loading.LoadingState
import unnamed.DataState
import unnamed.ErrorCause
import unnamed.ErrorWithCause
import unnamed.InfoMessage
import unnamed.UiError
import unnamed.Unreachable

fun <T : Any> ConsumableMessagesSender.refreshableDataErrorMessagesDelegate(): suspend (LoadingState) -> Unit =
    { update ->
        if (update is DataState) {
            // Updates that are not DataState, or carry a null error, send nothing.
            update.error?.let {
                send(ErrorWithCause(it))
            }
        }
    }

fun ConsumableMessagesSender.submittableMessagesDelegate(
    errorMapper: (ErrorCause) -> UiError = ::ErrorWithCause,
    infoMapper: ((Any?) -> InfoMessage)?,
): suspend (SubmitLoadingState<*>) -> Unit = { status ->
    (when (status) {
        InitialSubmitState, Submitting -> {
            null
        }
        is SubmitFailed -> {
            errorMapper(status.error)
        }
        is Submitted -> {
            // Without an infoMapper, a successful submit sends no message.
            infoMapper?.invoke(status.data)
        }
        else -> {
            Unreachable.fail()
        }
    })?.let { send(it) }
}
