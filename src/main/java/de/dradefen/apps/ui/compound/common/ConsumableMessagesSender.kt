package de.dradefen.apps.ui.compound.common

import de.dradefen.apps.utils.loading.ErrorReason

/**
 * Only DataState updates with a non-null error produce a message. All other updates are ignored.
 */
fun <T : Any> ConsumableMessagesSender.refreshableDataErrorMessagesDelegate(): suspend (DataUpdate<T>) -> Unit =
    { update ->
        if (update is DataState) {
            update.error?.let {
                sendMessage(ErrorWithCause(it))
            }
        }
    }

fun ConsumableMessagesSender.submittableMessagesDelegate(
    errorMapper: (ErrorReason) -> UiError = ::ErrorWithCause,
    infoMapper: ((Any?) -> InfoMessage)?,
): suspend (SubmitState) -> Unit = { status ->
    (when (status) {
        // Idle and Sent send nothing, and SubmitInfo sends nothing when infoMapper is null.
        Idle, Sent -> {
            null
        }
        is SubmitError -> {
            errorMapper(status.error)
        }
        is SubmitInfo -> {
            infoMapper?.invoke(status.info)
        }
        else -> {
            Unreachable.fail()
        }
    })?.let { sendMessage(it) }
}
