package unnamed

import android.content.Context
import de.dradefen.audiothek.config.battery.ConfigBatteryItem

/** The battery optimisation warning's settings (shown count, hidden for good), kept in the preferences of [PreferenceBackedStore]. */
class BatteryOptimizerConfig(context: Context, valueClass: Class<ConfigBatteryItem>) : PreferenceBackedStore<ConfigBatteryItem>(context, valueClass) {
    fun get(): ConfigBatteryItem = value

    fun save() = saveToPreferences(this)
}
