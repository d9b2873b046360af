package de.dradefen.audiothek.functionality.pushnotifications.data.ardpush

import android.content.Context
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.sdk.ARDPushMessageCallback
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification
import de.dradefen.push.ARDMessageReceiver
import de.dradefen.push.ARDPush
import de.dradefen.push.ARDPushException
import de.dradefen.push.SDKState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import unnamed.AppLoggers
import unnamed.GenericCause
import unnamed.NetworkCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.PushChannelConfig
import unnamed.PushChannelId
import unnamed.PushConfig
import unnamed.PushNotificationDataSource
import unnamed.PushNotificationParser
import unnamed.PushServiceLocator
import unnamed.PushTopicsCache
import unnamed.logThrowable

class PushNotificationDataSourceImpl(
    private val context: Context,
    private val channelConfig: PushChannelConfig,
    private val topicsCache: PushTopicsCache
) : PushNotificationDataSource {

    /**
     * Sets the push service up for this app: gives the user's consent, which the SDK's init waits for, and starts it
     * once a process with the app's id at the push backend (a later consent restarts it with that config); after a
     * failed init (which leaves it not initialized) the next start tries again.
     */
    override fun initialize() {
        ARDPush.INSTANCE.givePrivacyConsent(context)
        if (started.compareAndSet(false, true)) {
            PushServiceLocator.scope.launch {
                try {
                    ARDPush.INSTANCE.impl.init(context, PushConfig(PUSH_APP_ID))
                } catch (e: ARDPushException) {
                    started.set(false)
                    AppLoggers.errorLogger.logThrowable(e, "Failed to initialize ARD Push.")
                }
            }
        }
    }

    /** The push messages the receiver hands on to the app while collected, as the notifications they hold; others are dropped. */
    fun incomingPushes(): Flow<PushNotification> = callbackFlow {
        val receiver = ARDMessageReceiver.INSTANCE.impl
        receiver.callback = ARDPushMessageCallback { _, payload ->
            (PushNotificationParser.parseNewSubscriptionEpisode(payload) ?: PushNotificationParser.parsePublisher(payload)
                ?: PushNotificationParser.parseChatMessage(payload))?.let { trySend(it) }
        }
        awaitClose { receiver.callback = null }
    }

    /**
     * Each flow is cold and emits PageError first, then exactly one PageLoaded or PageLoading.
     */
    fun getSubscribedIds(): Flow<PageState> = flow {
        emit(PageError)
        try {
            val subscribedIds = withTimeout(ARD_PUSH_TIMEOUT) {
                ARDPush.INSTANCE.impl.getSubscribedChannels().map { PushChannelId(it.channelId) }
            }
            emit(PageLoaded(
                data = subscribedIds
            ))
        } catch (e: Exception) {
            // withTimeout's TimeoutCancellationException is also a CancellationException, so
            // catch(Exception) traps real cancellation too. ensureActive rethrows when the
            // collector itself was cancelled, so that case never becomes an error state. A timeout
            // leaves the outer context active and falls through to NetworkCause. A collector that
            // took what it needed (first()) aborts the emit: that passes on as it came.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            currentCoroutineContext().ensureActive()
            when(e) {
                is TimeoutCancellationException -> emit(PageLoading(NetworkCause))
                is ARDPushException.Network -> emit(PageLoading(NetworkCause))
                else -> {
                    AppLoggers.errorLogger.logThrowable(e, "Failed to getSubscribedChannels from ARD Push.")
                    emit(PageLoading(GenericCause(e.message)))
                }
            }
        }
    }

    fun setUserId(userId: String): Flow<PageState> = flow {
        emit(PageError)
        try {
            withTimeout(ARD_PUSH_TIMEOUT) {
                // Wait until the push SDK reports a logged-in state before assigning the user id
                ARDPush.INSTANCE.impl.stateHolder.first { state -> state is SDKState.Initialized }
                // This runs inside the same timeout as the wait, so ARD_PUSH_TIMEOUT bounds
                // waiting for LoggedIn and the call together.
                ARDPush.INSTANCE.impl.setExternalDeviceId(userId)
            }
            emit(PageLoaded(Unit))
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            // Timeouts and SDK network errors are expected and not logged. Only other failures are
            // logged.
            val cause = if (e is TimeoutCancellationException || e is ARDPushException.Network) {
                NetworkCause
            } else {
                AppLoggers.errorLogger.logThrowable(e, "Failed to setUserId for ARD Push.")
                GenericCause(e.message)
            }
            emit(PageLoading(cause))
        }
    }

    fun subscribe(channelIds: List<PushChannelId>): Flow<PageState> = flow {
        emit(PageError)
        try {
            withTimeout(ARD_PUSH_TIMEOUT) {
                ARDPush.INSTANCE.impl.subscribe(channelIds.mapTo(ArrayList()) { it.value })
            }
            emit(PageLoaded(SubscriptionResult.Success))
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            val state = if (e is TimeoutCancellationException || e is ARDPushException.Network) {
                PageLoading(NetworkCause)
            } else {
                // The channel ids are set as a custom key before logging so the error report
                // carries them.
                AppLoggers.errorLogger.logObject(channelIds, "SubscribeToArdPushChannel_channelIds")
                AppLoggers.errorLogger.logThrowable(Exception("Failed to subscribe to user subscription with ARD Push.", e))
                mapSubscriptionError(e)
            }
            emit(state)
        }
    }

    fun unsubscribe(channelIds: List<PushChannelId>): Flow<PageState> = flow {
        emit(PageError)
        try {
            withTimeout(ARD_PUSH_TIMEOUT) {
                ARDPush.INSTANCE.impl.unsubscribe(channelIds.mapTo(ArrayList()) { it.value })
            }
            emit(PageLoaded(SubscriptionResult.Success))
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            val state = if (e is TimeoutCancellationException || e is ARDPushException.Network) {
                PageLoading(NetworkCause)
            } else {
                AppLoggers.errorLogger.logObject(channelIds, "UnsubscribeFromArdPushChannel_channelIds")
                AppLoggers.errorLogger.logThrowable(Exception("Failed to unsubscribe from user subscription with ARD Push.", e))
                mapSubscriptionError(e)
            }
            emit(state)
        }
    }

    fun trackNotificationOpened(deliveryId: String): Flow<PageState> = flow {
        emit(PageError)
        try {
            // There is no timeout here, so only ARDPushException.Network maps to NetworkCause.
            ARDPush.INSTANCE.trackMessageOpened(deliveryId)
            emit(PageLoaded(Unit))
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            val cause = if (e is ARDPushException.Network) {
                NetworkCause
            } else {
                AppLoggers.errorLogger.logThrowable(e, "Failed to track message opened event to ARD Push.")
                GenericCause(e.message)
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
            PageLoading(GenericCause(e.message))
        }
    }

    private companion object {
        /** The app's id at the push backend: the tree gives none, so a placeholder (the backend stand-in takes any). */
        const val PUSH_APP_ID = "audiothek-android"
        val started = AtomicBoolean()
    }
}
