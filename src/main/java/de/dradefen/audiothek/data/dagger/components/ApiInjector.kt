/*
 * Gives code without constructor injection deferred access to ServerApi and EndPointUpdater, once
 * ApplicationComponent.inject(ApiInjector) has filled its fields.
 */
package de.dradefen.audiothek.data.dagger.components

import de.dradefen.audiothek.data.api.ServerApi
import de.dradefen.audiothek.data.endpoint.EndPointUpdater
import javax.inject.Inject

class ApiInjector {
    @Inject lateinit var apiInjector: dagger.Lazy<ServerApi>
    @Inject lateinit var endPointInjector: dagger.Lazy<EndPointUpdater>
    /**
     * Each read calls Lazy.get, which creates the instance on first call and returns that same
     * instance afterwards.
     */
    val api: ServerApi get() = apiInjector.get()
    val endPointUpdater: EndPointUpdater get() = endPointInjector.get()
}
