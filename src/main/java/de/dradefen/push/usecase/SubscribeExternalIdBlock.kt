/*
 * Writes an external device ID and channel list into the JSON body passed in, changing that
 * object.
 */
package de.dradefen.push.usecase

import org.json.JSONArray
import org.json.JSONObject

class SubscribeExternalIdBlock(
    val externalDeviceId: String,
    val channels: List<String>
) : (JSONObject) -> Unit {

    override fun invoke(body: JSONObject) {
        body.put("externalDeviceID", externalDeviceId)
        body.put("channels", JSONArray(channels))
    }
}
