package de.dradefen.push

import unnamed.HttpClientProvider

/** What the push service's first init sets up once: preferences, application context and HTTP client. */
class PushDependencies(
    val preferences: PushPreferences,
    val contextHolder: NetworkConnectivityService,
    val httpClientProvider: HttpClientProvider,
) {
    var initialized = false
}
