/*
 * Lets the user check and change whether the system downloads provider package is enabled.
 * isEnabled reads the package's enabled setting from the package manager, and enable opens that
 * package's settings screen so the user can turn it back on.
 */
package de.dradefen.audiothek.data.download

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

class DownloadManagerResolver {
    /**
     * Used both to query the enabled state and to build the package: URI for the settings screen.
     */
    private val downloadProviderPackage: String = "com.android.providers.downloads"

    fun enable(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:$downloadProviderPackage")
            context.startActivity(intent)
        } catch (activity: ActivityNotFoundException) {
            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            context.startActivity(intent)
        }
    }

    fun isEnabled(context: Context): Boolean {
        val manager = context.packageManager
        @Suppress("FoldInitializerAndIfToElvis") val setting =  manager.getApplicationEnabledSetting(downloadProviderPackage)

        // Default and enabled count as enabled, every disabled variant counts as not enabled, and
        // any other value falls back to true.
        return  when {
                setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ||
                setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER ||
                setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED -> false
                else -> true
            }
    }
}
