package de.dradefen.push.usecase

import org.json.JSONObject

/**
 * Holds no state, so this one shared instance serves every opened-tracking request.
 */
object OpenedCallback : (JSONObject) -> Unit {

    override fun invoke(body: JSONObject) {
        // The opened-tracking request sends an empty body
    }
}
