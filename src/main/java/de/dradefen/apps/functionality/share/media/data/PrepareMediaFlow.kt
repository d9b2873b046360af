/*
 * Turns one preparation of a shared file into a flow: it emits PageError first, then the prepared
 * result, or, after logging, a PageLoading that carries the failure message.
 */
package de.dradefen.apps.functionality.share.media.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AppLoggers
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoading
import unnamed.PageState
import unnamed.UrlSource
import unnamed.logThrowable

internal fun MediaSharePreparerImpl.prepareMediaFlow(
    mediaSource: UrlSource,
    fallbackFileName: String,
): Flow<PageState> = flow {

    emit(PageError)

    // Cancellation is rethrown so the collecting coroutine stops instead of logging it. A result
    // that is not a PageState fails the cast and goes to the failure branch.
    runCatching {
        prepareFile(mediaSource, fallbackFileName) as PageState
    }.fold(
        onSuccess = { media ->
            emit(media)
        },
        onFailure = { exception ->
            if (exception is CancellationException) throw exception
            AppLoggers.logThrowable(exception, "Failed to prepare media for sharing: ${mediaSource.value}")
            emit(PageLoading(GenericCause(exception.message)))
        }
    )
}
