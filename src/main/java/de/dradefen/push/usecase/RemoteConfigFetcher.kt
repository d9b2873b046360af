/*
 * Fetches the app's remote config with one GET request and turns the response body into a
 * RemoteConfig, logging before and after. Parsing failures go to PublisherResponseParser along
 * with the raw body, so callers see its error and not a bare JSONException.
 */
package de.dradefen.push.usecase

import unnamed.PushLoggerHolder
import de.dradefen.push.model.RemoteConfig
import unnamed.HttpClientProvider
import unnamed.PublisherResponseParser
import de.dradefen.push.network.makeHttpRequest
import org.json.JSONException
import org.json.JSONObject

class RemoteConfigFetcher(
    private val httpClientProvider: HttpClientProvider
) {
    suspend fun fetchRemoteConfig(): RemoteConfig = with(PushLoggerHolder.logger) {
        logInfo("Fetching remote config.")

        val httpResponse = makeHttpRequest(
            httpClientProvider.httpClient(),
            method = "GET",
            url = "https://notifications.example/v1.4.1/app/config"
        )

        val remoteConfig = try {
            // The body must be a JSON object holding a "data" object with all three keys; a
            // non-JSON body, a missing key or a wrong type throws JSONException, which lands in
            // the catch below.
            val data = JSONObject(httpResponse.body).getJSONObject("data")
            val countMessageOpened = data.getBoolean("countMessageOpened")
            val countMessageDelivered = data.getBoolean("countMessageDelivered")
            val configVersion = data.getLong("configVersion")

            RemoteConfig(
                configVersion = configVersion,
                countMessageOpened = countMessageOpened,
                countMessageDelivered = countMessageDelivered
            )
        } catch (e: JSONException) {
            PublisherResponseParser.throwUnexpectedResponse(httpResponse.body, e)
            // Not reached: the call above always throws.
            throw e
        }

        logInfo("Fetched remote config: $remoteConfig")

        remoteConfig
    }
}
