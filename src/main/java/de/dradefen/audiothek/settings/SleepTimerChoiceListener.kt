/*
 * Handles a sleep timer choice: turns the list position into a timer type and sets it on the
 * player. It then records the page view, notifies player observers, closes the dialog and
 * refreshes the settings.
 */
package de.dradefen.audiothek.settings

import android.content.DialogInterface

import de.dradefen.audiothek.player.AppPlayerManager

internal class SleepTimerChoiceListener(private val settingsFragment: SettingsPrefsFragment) :
    (Int, DialogInterface) -> Unit {
    override fun invoke(index: Int, dialog: DialogInterface) {
        // Position 1 gives 0, and positions 2 to 9 give the label numbers; for example, 6 gives
        // 30. Position 0 gives -1.
        val sleepTimerType = when (index) {
            1 -> 0
            2 -> 1
            3 -> 5
            4 -> 10
            5 -> 15
            6 -> 30
            7 -> 45
            8 -> 60
            9 -> 90
            else -> -1
        }
        AppPlayerManager.getInstance(settingsFragment.requireContext()).player.sleepTimer.setTimer(sleepTimerType)
        settingsFragment.showSettingsDetail("Sleeptimer", sleepTimerType.toString())
        AppPlayerManager.getInstance(settingsFragment.requireContext()).player.playerObservable.notifyChange()
        dialog.dismiss()
        settingsFragment.updatePrefs()
    }
}
