package de.dradefen.push.usecase

import org.json.JSONObject

// Fills the JSON body of the register request.
private class RegisterResponseBody(private val pushToken: String) :
    (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("deviceToken", pushToken)
        // Every register body carries the same fixed "os" value.
        jsonObject.put("os", 1)
    }
}

// Fills the JSON body of the update request.
private class UpdateBody(
    private val pushToken: String,
    private val externalId: String?,
    private val customData: JSONObject?
) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        jsonObject.put("deviceToken", pushToken)
        // JSONObject.NULL keeps the key with an explicit JSON null, whereas putting a Kotlin null
        // would remove the key.
        jsonObject.put("externalDeviceID", externalId ?: JSONObject.NULL)
        jsonObject.put("customData", customData ?: JSONObject.NULL)
    }
}

// Fills the JSON body of the token rotation request.
private class RotateBody(
    private val previousPushToken: String,
    private val newPushToken: String
) : (JSONObject) -> Unit {
    override fun invoke(jsonObject: JSONObject) {
        // The current token is sent under "deviceToken" and its replacement under
        // "newDeviceToken".
        jsonObject.put("deviceToken", previousPushToken)
        jsonObject.put("newDeviceToken", newPushToken)
    }
}
