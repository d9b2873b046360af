/*
 * Reads and writes a small set of user settings in one private SharedPreferences file. The file is
 * named by the app config and the keys come from string resources. Each call looks up the
 * preferences afresh through the given context, so no state is kept between calls.
 */
package de.dradefen.audiothek.settings

import android.content.Context

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.api.Config

class SettingsStore {

    companion object {
        /**
         * Read from Config on every access, so all accessors use whatever config name is current
         * at that moment.
         */
        val configName: String
            get() = Config.defaultConfigName

        /**
         * Returns true until the user has stored a value under this key.
         */
        fun isStageExpand(context: Context): Boolean =
            context.getSharedPreferences(configName, Context.MODE_PRIVATE).getBoolean(
                context.getString(R.string.settings_ui_stage_key),
                true
            )

        /**
         * Also defaults to true when the key is absent.
         */
        fun isListAnimation(context: Context): Boolean =
            context.getSharedPreferences(configName, Context.MODE_PRIVATE).getBoolean(
                context.getString(R.string.settings_ui_list_animate_key),
                true
            )

        fun setUseExternalStorage(context: Context, external: Boolean) {
            // apply() updates the in-memory preferences at once and writes them to disk
            // asynchronously; any failure is not reported here.
            context.getSharedPreferences(configName, Context.MODE_PRIVATE).edit().putBoolean(
                context.getString(R.string.settings_downloads_external_key),
                external
            ).apply()
        }

        /**
         * Unlike the UI flags, this one defaults to false when the key is absent.
         */
        fun isDebugPushEnabled(context: Context): Boolean =
            context.getSharedPreferences(configName, Context.MODE_PRIVATE).getBoolean(
                context.getString(R.string.settings_debug_push_registration_key),
                false
            )
    }
}
