/*
 * Writes a push token and channel list into the JSON body passed in, changing that object.
 */
package de.dradefen.push.usecase

import org.json.JSONArray
import org.json.JSONObject

class SubscribePushTokenBlock(
    val pushToken: String,
    val channels: List<String>
) : (JSONObject) -> Unit {

    override fun invoke(body: JSONObject) {
        body.put("deviceToken", pushToken)
        body.put("channels", JSONArray(channels))
    }
}
