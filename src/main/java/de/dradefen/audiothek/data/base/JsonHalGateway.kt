/*
 * Base class for gateways that read HAL JSON. It supplies a shared `HalInjector` whose mapper
 * comes from the app component. `readCategoryOverview` parses a `CategoryOverview` from a response
 * body and stamps it with the server's `Date` response header as its refresh time, so cached data
 * can later be judged by server time.
 */
package de.dradefen.audiothek.data.base

import ac.BaseGateway
import ac.CacheableModel
import bk.Response
import cc.AppComponent
import cc.HalInjector
import de.dradefen.audiothek.data.model.CategoryOverview
import de.dradefen.audiothek.data.utils.DateConverter
import e4.ServiceLocator
import qb.DoubleCheck
import java.io.InputStream

abstract class JsonHalGateway<T: CacheableModel<in T>> : BaseGateway() {
    /**
     * Created once per gateway instance, on first use. The mapper is wrapped in `DoubleCheck.lazy`
     * rather than being fetched from the provider right away.
     */
    protected val halInjector by lazy {
        val halInjector = HalInjector()
        val appComponent = ServiceLocator.getComponent() as AppComponent
        halInjector.lazyMapper = DoubleCheck.lazy(appComponent.objectMapperProvider)
        halInjector
    }

    fun readCategoryOverview(response: Response, stream: InputStream): CacheableModel<*> {
        val injector = halInjector
        val readValue = injector.mapper.readValue(stream, CategoryOverview::class.java)

        val rawDate = response.header("date")
        // This pattern matches the layout of an HTTP `Date` header.
        val dateFormat = DateConverter.createFormat("EEE, dd MMM yyyy HH:mm:ss z")
        val date = DateConverter.parseWithFallback(rawDate, dateFormat)

        // If the header is missing or cannot be parsed to a date, `lastRefresh` falls back to 0.
        readValue?.lastRefresh = date?.time ?: 0L

        return readValue
    }
}
