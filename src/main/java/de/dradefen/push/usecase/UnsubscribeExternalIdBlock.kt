/*
 * Adds the external device ID and channels to the given JSON body, replacing any values already
 * under those keys.
 */
package de.dradefen.push.usecase

import org.json.JSONArray
import org.json.JSONObject

class UnsubscribeExternalIdBlock(
    val externalDeviceId: String,
    val channels: List<String>
) : (JSONObject) -> Unit {

    override fun invoke(body: JSONObject) {
        body.put("externalDeviceID", externalDeviceId)
        body.put("channels", JSONArray(channels))
    }
}
