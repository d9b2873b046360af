/*
 * Base Dagger module that builds a default OkHttpClient and returns null for ServerApi, Context
 * and EndPointUpdater, leaving subclasses such as ProductionModule to supply those. Every binding
 * is a singleton, so each provider runs once per component.
 */
package de.dradefen.audiothek.data.dagger.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import de.dradefen.audiothek.data.api.ServerApi
import de.dradefen.audiothek.data.dagger.ApplicationContext
import de.dradefen.audiothek.data.endpoint.EndPointUpdater
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
open class ApplicationModule {
    @Provides
    @Singleton
    open fun provideClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    /**
     * Open so that a subclass can return the real instance; Dagger calls the override on the
     * module instance passed in.
     */
    @Provides
    @Singleton
    open fun provideServerApi(): ServerApi? = null
    @Singleton
    @Provides
    @ApplicationContext
    open fun provideContext(): Context? = null


    @Singleton
    @Provides
    open fun provideEndPointUpdater(): EndPointUpdater? = null
}
