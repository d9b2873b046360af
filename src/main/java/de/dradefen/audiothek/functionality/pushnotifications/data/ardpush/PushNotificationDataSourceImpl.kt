package de.dradefen.audiothek.functionality.pushnotifications.data.ardpush

import de.dradefen.push.ARDPush
import de.dradefen.push.ARDPushException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import unnamed.AppLoggers
import unnamed.Logger3
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState

class PushNotificationDataSourceImpl {

    /**
     * Each flow is cold and emits PageError first, then exactly one PageLoaded or PageLoading.
     */
    fun getSubscribedIds(): Flow<PageState> = flow {
        emit(PageError)
        try {
            val subscribedIds = withTimeout(ARD_PUSH_TIMEOUT) {
                ARDPush.getSubscribedChannels().map { PushChannelId(it.channelId) }
            }
            emit(PageLoaded(
                data = subscribedIds
            ))
        } catch (e: Exception) {
            // withTimeout's TimeoutCancellationException is also a CancellationException, so
            // catch(Exception) traps real cancellation too. ensureActive rethrows when the
            // collector itself was cancelled, so that case never becomes an error state. A timeout
            // leaves the outer context active and falls through to NetworkCause.
            currentCoroutineContext().ensureActive()
            when(e) {
                is TimeoutCancellationException -> emit(PageLoading(ErrorCauses.NetworkCause))
                is ARDPushException.Network -> emit(PageLoading(ErrorCauses.NetworkCause))
                else -> {
                    Logger3.logThrowable(AppLoggers.errorLogger, e, "Failed to getSubscribedChannels from ARD Push.")
                    emit(PageLoading(ErrorCauses.GenericCause(e.message)))
                }
            }
        }
    }

    fun setUserId(userId: String): Flow<PageState> = flow {
        emit(PageError)
        try {
            withTimeout(ARD_PUSH_TIMEOUT) {
                // Wait until the push SDK reports a logged-in state before assigning the user id
                ARDPush.userFlow.first { user -> user is LoggedIn }
                // This runs inside the same timeout as the wait, so ARD_PUSH_TIMEOUT bounds
                // waiting for LoggedIn and the call together.
                ARDPush.setUserId(userId)
            }
            emit(PageLoaded(Unit))
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            // Timeouts and SDK network errors are expected and not logged. Only other failures are
            // logged.
            val cause = if (e is TimeoutCancellationException || e is ARDPushException.Network) {
                ErrorCauses.NetworkCause
            } else {
                Logger3.logThrowable(AppLoggers.errorLogger, e, "Failed to setUserId for ARD Push.")
                ErrorCauses.GenericCause(e.message)
            }
            emit(PageLoading(cause))
        }
    }

    fun subscribe(channelIds: List<PushChannelId>): Flow<PageState> = flow {
        emit(PageError)
        try {
            withTimeout(ARD_PUSH_TIMEOUT) {
                ARDPush.subscribe(channelIds.map { it.value })
            }
            emit(PageLoaded(SubscriptionResult.Success))
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            val state = if (e is TimeoutCancellationException || e is ARDPushException.Network) {
                PageLoading(ErrorCauses.NetworkCause)
            } else {
                // The channel ids are set as a custom key before logging so the error report
                // carries them.
                AppLoggers.errorLogger.setCustomKey("SubscribeToArdPushChannel_channelIds", channelIds)
                Logger3.logThrowable(AppLoggers.errorLogger, Exception("Failed to subscribe to user subscription with ARD Push.", e))
                mapSubscriptionError(e)
            }
            emit(state)
        }
    }

    fun unsubscribe(channelIds: List<PushChannelId>): Flow<PageState> = flow {
        emit(PageError)
        try {
            withTimeout(ARD_PUSH_TIMEOUT) {
                ARDPush.unsubscribe(channelIds.map { it.value })
            }
            emit(PageLoaded(SubscriptionResult.Success))
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            val state = if (e is TimeoutCancellationException || e is ARDPushException.Network) {
                PageLoading(ErrorCauses.NetworkCause)
            } else {
                AppLoggers.errorLogger.setCustomKey("UnsubscribeFromArdPushChannel_channelIds", channelIds)
                Logger3.logThrowable(AppLoggers.errorLogger, Exception("Failed to unsubscribe from user subscription with ARD Push.", e))
                mapSubscriptionError(e)
            }
            emit(state)
        }
    }

    fun trackNotificationOpened(deliveryId: String): Flow<PageState> = flow {
        emit(PageError)
        try {
            // There is no timeout here, so only ARDPushException.Network maps to NetworkCause.
            ARDPush.trackMessageOpened(deliveryId)
            emit(PageLoaded(Unit))
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            val cause = if (e is ARDPushException.Network) {
                ErrorCauses.NetworkCause
            } else {
                Logger3.logThrowable(AppLoggers.errorLogger, e, "Failed to track message opened event to ARD Push.")
                ErrorCauses.GenericCause(e.message)
            }
            emit(PageLoading(cause))
        }
    }

    // A failure on only some of the channels is reported as a partial result instead of an error
    private fun mapSubscriptionError(e: Exception): PageState {
        val message = e.message
        // A partial failure is recognised only by this exact message text. If the SDK words it
        // differently, the error is reported as GenericCause instead of PartialFailure.
        return if (e is ARDPushException.ActionFailed && message != null &&
            message.contains("Action failed on one or more channels")
        ) {
            PageLoaded(SubscriptionResult.PartialFailure(e.message))
        } else {
            PageLoading(ErrorCauses.GenericCause(e.message))
        }
    }
}
