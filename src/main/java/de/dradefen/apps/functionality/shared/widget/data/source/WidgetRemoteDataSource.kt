/*
 * Loads one page of a widget from the playout API as a flow of page states. It maps a successful
 * body to the widget model through the shared REST call wrapper.
 */
package de.dradefen.apps.functionality.shared.widget.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import de.dradefen.apps.functionality.shared.utils.network.rest.DefaultResponseHandler
import unnamed.PageError
import unnamed.PageLoading
import unnamed.PageState
import unnamed.PlayoutApi
import unnamed.WidgetNetwork
import unnamed.WidgetMapper
import de.dradefen.apps.functionality.shared.utils.network.rest.statefulRestApiCall
import kotlinx.coroutines.flow.Flow
import java.net.URLEncoder

class WidgetRemoteDataSource(private val api: PlayoutApi) {

    suspend fun getById(pageNumber: Int, widgetId: String): Flow<PageState> {
        // If the body is not a WidgetNetwork, the cast throws. The caller then reports that as a
        // GenericCause error.
        val responseHandler = DefaultResponseHandler { widget -> WidgetMapper.mapWidget(widget as WidgetNetwork) }
        return statefulRestApiCall(
            PageError,
            {
                // The id is URL-encoded as UTF-8 before it is passed to loadWidget, so "a b/c"
                // becomes "a+b%2Fc". This runs on each collection of the flow, inside the wrapped
                // call.
                val encodedWidgetId = URLEncoder.encode(widgetId, Charsets.UTF_8.name())
                api.loadWidget(encodedWidgetId, pageNumber, Embedded.all)
            },
            responseHandler,
            { cause -> PageLoading(cause) }
        )
    }

}
