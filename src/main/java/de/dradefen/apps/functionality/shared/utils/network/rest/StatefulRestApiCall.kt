/*
 * Wraps a suspending REST call in a cold flow of page states. The given loading state is emitted
 * first, followed by the handled response. If the call or its handler throws, the error callback
 * builds the final state from a classified cause instead. One overload takes a handler lambda,
 * another adapts a ResponseHandler to that lambda, and the shortest builds a
 * DefaultResponseHandler from a mapping and fixes the first and error states.
 */
package de.dradefen.apps.functionality.shared.utils.network.rest

import retrofit2.Response
import unnamed.AppLoggers
import unnamed.ErrorCause
import unnamed.GenericCause
import unnamed.NetworkCause
import unnamed.PageError
import unnamed.PageLoading
import unnamed.PageState
import unnamed.logThrowable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

suspend fun statefulRestApiCall(
    loading: PageState,
    apiCallFun: suspend () -> Response<out Any>,
    responseHandler: suspend (Response<out Any>) -> PageState,
    onError: (ErrorCause) -> PageState
): Flow<PageState> {
    // Nothing runs until the flow is collected, and each collection repeats the call.
    return flow {
        emit(loading)
        val result = try {
            responseHandler(apiCallFun())
        } catch (exception: Exception) {
            // rethrows if the collecting coroutine was cancelled
            currentCoroutineContext().ensureActive()
            exception.printStackTrace()
            var cause: ErrorCause = NetworkCause
            with(exception) {
                // Transport failures map to NetworkCause without logging: a refused connection, a
                // timeout, an unknown host or a failed TLS handshake. Any other exception, such as
                // a failed cast inside a mapper, is logged and carried as a GenericCause with its
                // message.
                when (this) {
                    is ConnectException, is SocketTimeoutException, is UnknownHostException,
                    is SSLHandshakeException -> {
                        cause = NetworkCause
                    }

                    else -> {
                        AppLoggers.logChannel.logThrowable(this, message)
                        cause = GenericCause(message)
                    }
                }
            }

            val errorState = onError(cause)
            emit(errorState)
            return@flow
        }

        emit(result)
    }
}

suspend fun statefulRestApiCall(
    loading: PageState,
    apiCallFun: suspend () -> Response<out Any>,
    responseHandler: ResponseHandler,
    onError: (ErrorCause) -> PageState
): Flow<PageState> {
    return statefulRestApiCall(loading, apiCallFun, { responseHandler.handleResponse(it) }, onError)
}

/**
 * The form the data sources call: loading first, then the body mapped by [mapping] (a failed or empty response and an
 * exception end in the error state with their cause).
 */
fun statefulRestApiCall(mapping: suspend (Any) -> Any?, apiCall: suspend () -> Response<out Any>): Flow<PageState> = flow {
    emitAll(statefulRestApiCall(PageError, apiCall, DefaultResponseHandler(mapping)) { cause -> PageLoading(cause) })
}
