/*
 * Lazily assembles the application-wide coroutine scope. It passes the app context from the
 * service locator to b_2.d, then adds appJob and a LoggingExceptionHandler to the result as extra
 * context elements.
 */
package de.dradefen.audiothek.data

import bc.b_2
import de.dradefen.audiothek.data.utils.lazyInit
import di.AppComponent
import errors.LoggingExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import locator.ServiceLocator

object CoroutineScopeRegistry {

    private val appJob by lazyInit { b_2.e() }

    private val DefaultCoroutineExceptionHandler by lazyInit { LoggingExceptionHandler() }

    /**
     * The service locator instance is cast to AppComponent, so the first read of appScope fails
     * with a ClassCastException if the locator holds anything else.
     */
    val appScope: CoroutineScope by lazyInit {
        b_2.d(
            (ServiceLocator.instance() as AppComponent).contextProvider().appContext()
        ) + appJob + DefaultCoroutineExceptionHandler
    }

}
