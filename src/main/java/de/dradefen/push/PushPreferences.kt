package de.dradefen.push

import android.content.SharedPreferences
import org.json.JSONObject

/** The push service's stored registration: the push token, external device id and custom data last registered. */
class PushPreferences {
    lateinit var sharedPreferences: SharedPreferences

    val pushToken: String? get() = sharedPreferences.getString("registeredPushToken", null)

    val externalId: String? get() = sharedPreferences.getString("registeredExternalId", null)

    val contentOptions: JSONObject? get() = sharedPreferences.getString("registeredCustomData", null)?.let { JSONObject(it) }
}
