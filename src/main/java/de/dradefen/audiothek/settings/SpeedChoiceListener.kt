/*
 * Handles a speed choice: turns the list position into a speed, saves it in the player's speed
 * store, and passes it to the player manager obtained from the service locator. It then records
 * the page view, closes the dialog and refreshes the settings.
 */
package de.dradefen.audiothek.settings

import android.content.DialogInterface

import cc.AppComponent

import de.dradefen.audiothek.data.preferences.player.speed.PlaybackSpeedItem
import de.dradefen.audiothek.player.AppPlayerManager

import e4.ServiceLocator

internal class SpeedChoiceListener(private val settingsFragment: SettingsPrefsFragment) :
    (Int, DialogInterface) -> Unit {
    override fun invoke(index: Int, dialog: DialogInterface) {
        // Position 4 gives 1.5. Any position outside 0 to 6 falls back to 1.
        val speed = when (index) {
            0 -> 0.5f
            1 -> 0.75f
            2 -> 1f
            3 -> 1.25f
            4 -> 1.5f
            5 -> 1.75f
            6 -> 2f
            else -> 1f
        }
        val store = AppPlayerManager.getInstance(settingsFragment.requireContext()).player.speedStore
        (store.data as PlaybackSpeedItem).speed = speed
        // The stored item is changed in place before saving, so getSpeedIndex sees the new speed
        // in the updatePrefs call that follows.
        store.save(false)
        settingsFragment.showSettingsDetail("Wiedergabegeschwindigkeit", speed.toString())
        (ServiceLocator.getAppComponent() as AppComponent).providePlayerManager().setSpeed(speed)
        dialog.dismiss()
        settingsFragment.updatePrefs()
    }
}
