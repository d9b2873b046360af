/*
 * When invoked, loads the saved migration state from private shared preferences. It always returns
 * a MigrationState, and its data stays unset if nothing was stored or parsing fails.
 */
package de.dradefen.audiothek.radio.migration.discovery

import android.content.Context
import unnamed.ListUtils
import unnamed.MigrationState

class AppMigrationLoader(private val discovery: AppDiscovery) :
    Function0<MigrationState> {
    override fun invoke(): MigrationState {
        val context = discovery.context
        val migrationData = MigrationState()

        val sharedPreferences = context.getSharedPreferences(
            "AppMigrationPreferences", Context.MODE_PRIVATE
        )
        val dataJson = sharedPreferences.getString("AppMigrationData", null)
        if (dataJson != null) {
            // Parse errors are printed and swallowed, so data is assigned only after a successful
            // parse.
            try {
                val latestVersion = ListUtils.parseMigration(dataJson)
                migrationData.data = latestVersion
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return migrationData
    }
}
