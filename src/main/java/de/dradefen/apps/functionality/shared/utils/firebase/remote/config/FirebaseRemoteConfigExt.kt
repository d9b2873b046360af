package de.dradefen.apps.functionality.shared.utils.firebase.remote.config

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.AppLoggers as Logger
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.debug
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Initializes remote config. First emits a loading state, then fetches and activates remote config and emits
 * the value produced by [onScopedValuesUpdatedMapper], or an error if the fetch failed or was cancelled.
 *
 * [T] - generic type to mapp values to
 */
fun <T: Any> initialConfig(
    config: FirebaseRemoteConfig,
    onScopedValuesUpdatedMapper: (config: FirebaseRemoteConfig) -> T?,
): Flow<PageState> = flow {
    // emmit loading state so that consumer can edit UI
    emit(PageError)
    // Suspends the flow until one of the three listeners resumes it; the shown code sets no
    // timeout. If the collector is cancelled first, a later resume is ignored.
    val keyTest = suspendCancellableCoroutine<PageState> { continuation ->
        config
            .fetchAndActivate()
            .addOnSuccessListener {
                // Runs after activation, so the mapper reads the activated values. A null result
                // means the expected keys are absent and becomes an error.
                val successValue = onScopedValuesUpdatedMapper(config)
                if (successValue != null) {
                    continuation.resume(PageLoaded(successValue))
                } else {
                    // Lists every key that is present so the error shows what the fetch actually
                    // delivered.
                    val errText = "no keys found in remote config -> error. " +
                        config.all.map { it.key }
                    continuation.resume(PageLoading(GenericCause(errText)))
                }
            }
            .addOnCanceledListener {
                continuation.resume(
                    PageLoading(
                    GenericCause("remote config fetch aborted"))
                )
            }
            .addOnFailureListener {
                continuation.resume(PageLoading(
                    GenericCause(it.message)
                ))
            }
    }
    // The flow always emits exactly two values, PageLoading and then one result, and then
    // completes.
    emit(keyTest)
}

/**
 * Returns a flow, which we can use to react on changes in remote config. The associated listener is added, when the flow is collected.
 * It is removed, when collecting stops.
 */
fun FirebaseRemoteConfig.onRemoteConfigUpdatedEvent(): Flow<ConfigUpdate> = callbackFlow {
    // The listener gets this producer scope so it can send updates into the flow.
    val listener = RemoteConfigListener(this@onRemoteConfigUpdatedEvent, this)
    val registration = addOnConfigUpdateListener(listener)
    Logger.debug("remote config update listener registered", tag = "FirebaseRemoteConfigExt")
    // Keeps the flow open until the collector stops and then unregisters the listener. Without
    // awaitClose, callbackFlow fails when its block returns.
    awaitClose { registration.remove() }
}
