/*
 * Keeps the tracking switch in the default SharedPreferences under "trackingEnabled". Reads fall
 * back to the constructor's default until a value is set, and writes use apply, which saves
 * asynchronously while later reads already see the new value.
 */
package de.dradefen.audiothek.tracking

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class TrackerSettings(context: Context, val default: Boolean) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)


    var enabled: Boolean
        get() {
            return preferences.getBoolean("trackingEnabled", default)
        }
        set(on) {
            preferences.edit().putBoolean("trackingEnabled", on).apply()
        }

    companion object
}
