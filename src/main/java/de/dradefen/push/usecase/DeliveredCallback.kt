package de.dradefen.push.usecase

import org.json.JSONObject

/**
 * Holds no state, so this one shared instance serves every delivered-tracking request.
 */
object DeliveredCallback : (JSONObject) -> Unit {

    override fun invoke(body: JSONObject) {
        // The delivered-tracking request sends an empty body
    }
}
