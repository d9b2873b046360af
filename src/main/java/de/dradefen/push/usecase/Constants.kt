package de.dradefen.push.usecase

import org.json.JSONObject

/** The push backend's tracking endpoints. */
internal object Constants {
    const val PUSH_REGISTRATION_DELIVERED_ENDPOINT = "https://push-api.example/v1.4.1/message/delivered"
    const val PUSH_REGISTRATION_OPENED_ENDPOINT = "https://push-api.example/v1.4.1/message/opened"
}

// Fills the JSON body of the delivered call.
internal class TrackMessageDeliveredResult(private val deliveryId: String) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("deliveryId", deliveryId)
    }
}

// Fills the JSON body of the opened call.
internal class TrackMessageOpenedResult(private val deliveryId: String) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("deliveryId", deliveryId)
    }
}
