/*
 * Module for a running app that replaces ApplicationModule's null bindings with the application
 * Context, Config.apiConfig and an EndPointManager built over that Context.
 */
package de.dradefen.audiothek.data.dagger.modules

import android.app.Application
import android.content.Context
import de.dradefen.audiothek.data.api.Config
import de.dradefen.audiothek.data.api.ServerApi
import de.dradefen.audiothek.data.endpoint.EndPointManager

class ProductionModule(app: Application) : ApplicationModule() {
    /**
     * Read once, so the Context binding and the EndPointManager share this value.
     */
    private val appContext = app.applicationContext
    override fun provideContext(): Context = appContext
    override fun provideServerApi(): ServerApi = Config.apiConfig
    override fun provideEndPointUpdater(): EndPointManager {
        return EndPointManager(appContext)
    }
}
