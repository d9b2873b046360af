/*
 * Holder that exposes the component's singleton OkHttpClient lazily, once
 * ApplicationComponent.inject has run on it.
 */
package de.dradefen.audiothek.data.dagger.components

import javax.inject.Inject
import okhttp3.OkHttpClient

class NetworkInjector {
    @Inject lateinit var clientInject: dagger.Lazy<OkHttpClient>
    val client: OkHttpClient get() = clientInject.get()
}
