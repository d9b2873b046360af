package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** The exception handler of a repository's scope: a failing launch is logged and the scope goes on. */
class ScopeContextElement(key: CoroutineContext.Key<CoroutineExceptionHandler>, @JvmField val kind: Byte) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLoggers.logThrowable(exception, tag = "TrackingRepositoryImpl")
    }
}
