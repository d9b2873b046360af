/*
 * Adds the push token and channels to the given JSON body, replacing any values already under
 * those keys.
 */
package de.dradefen.push.usecase

import org.json.JSONArray
import org.json.JSONObject

class UnsubscribePushTokenBlock(
    val pushToken: String,
    val channels: List<String>
) : (JSONObject) -> Unit {

    override fun invoke(body: JSONObject) {
        body.put("deviceToken", pushToken)
        body.put("channels", JSONArray(channels))
    }
}
