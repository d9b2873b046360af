package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's repositories and data sources run their work on. */
interface DispatcherProvider {
    fun io(): CoroutineDispatcher

    /** The same dispatcher, for the callers that read it as a property. */
    val io: CoroutineDispatcher get() = io()
}

/** The app's dispatchers, as the service container provides them. */
class AppDispatchers : DispatcherProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO
}
