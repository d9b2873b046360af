/*
 * Backs the player's overflow menu. prepareMenu checks the entries that match the stored playback
 * speed and sleep timer, and pins the sleep-timer entry to the bar while a timer is set.
 * handleMenuItemId maps each entry to a speed, a sleep-timer value, stop, help or settings. Speed
 * and timer changes are written to PlayerManager's stores and are each followed by a tracking
 * action that carries the chosen value.
 */
package de.dradefen.audiothek.popup

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.preferences.player.speed.PlaybackSpeedStorage
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.player.timer.SleepTimerStorage
import de.dradefen.audiothek.tracking.TrackingInfo

class PlayerPopupHandler(context: Context) : PopupHandler<AudioModelObservable>(context) {

    /**
     * The speed and sleep-timer stores are looked up through the application context; stop and the
     * help and settings fragments use the handler's own context.
     */
    private val appContext: Context = context.applicationContext

    override fun getTrackingInfo(): TrackingInfo? {
        return TrackingInfo("Player", "Dreipunktemenü")
    }

    @MenuRes
    override fun getMenuRes(): Int = R.menu.menu_player

    /**
     * Both getters fetch the store from PlayerManager again on every read instead of keeping it.
     */
    private val speedStorage: PlaybackSpeedStorage
        get() = PlayerManager.getInstance(appContext).speedStore
    private val sleepTimerStorage: SleepTimerStorage
        get() = PlayerManager.getInstance(appContext).sleepTimer

    override fun handleMenuItemId(
        menuItemId: Int,
        model: AudioModelObservable,
        menuItem: MenuItem?
    ): Boolean {
        // Player actions return true; help and settings return false after opening their fragment,
        // as do unknown ids.
        return when (menuItemId) {
            R.id.audio_stop -> {
                PlayerManager.getInstance(context).stop()
                true
            }
            R.id.player_speed_0_5 -> {
                setPlaybackSpeed(0.5f)
                true
            }
            R.id.player_speed_0_75 -> {
                setPlaybackSpeed(0.75f)
                true
            }
            R.id.player_speed_1_25 -> {
                setPlaybackSpeed(1.25f)
                true
            }
            R.id.player_speed_1_5 -> {
                setPlaybackSpeed(1.5f)
                true
            }
            R.id.player_speed_1_75 -> {
                setPlaybackSpeed(1.75f)
                true
            }
            R.id.player_speed_1 -> {
                setPlaybackSpeed(1f)
                true
            }
            R.id.player_speed_2 -> {
                setPlaybackSpeed(2f)
                true
            }
            R.id.sleep_timer_episode -> {
                // 0 means stop after the current episode, which is how prepareMenu reads it back;
                // the other positive values are minutes.
                setSleepTimer(0)
                true
            }
            R.id.sleep_timer_1 -> {
                setSleepTimer(1)
                true
            }
            R.id.sleep_timer_5 -> {
                setSleepTimer(5)
                true
            }
            R.id.sleep_timer_10 -> {
                setSleepTimer(10)
                true
            }
            R.id.sleep_timer_15 -> {
                setSleepTimer(15)
                true
            }
            R.id.sleep_timer_30 -> {
                setSleepTimer(30)
                true
            }
            R.id.sleep_timer_45 -> {
                setSleepTimer(45)
                true
            }
            R.id.sleep_timer_60 -> {
                setSleepTimer(60)
                true
            }
            R.id.sleep_timer_90 -> {
                setSleepTimer(90)
                true
            }
            R.id.sleep_timer_off -> {
                // -1 turns the timer off; prepareMenu maps -1 back to this item.
                setSleepTimer(-1)
                true
            }
            R.id.action_help -> {
                sendTrackingAction("FAQ")
                (context as MainActivity).addActionFragment(menuItemId)
                false
            }
            R.id.action_settings -> {
                sendTrackingAction("Einstellungen")
                (context as MainActivity).addActionFragment(menuItemId)
                false
            }
            else -> false
        }
    }

    override fun prepareMenu(
        popup: PopupMenu,
        menu: Menu,
        model: AudioModelObservable
    ) {
        prepareMenu(menu, model)
    }

    private fun prepareMenu(menu: Menu, model: AudioModelObservable) {
        // Compares floats exactly: only the seven listed speeds check an item, so a stored value
        // such as 1.1 leaves none checked.
        val speed = speedStorage.get().speed
        val speedItem = when (speed) {
            0.5f -> R.id.player_speed_0_5
            0.75f -> R.id.player_speed_0_75
            1f -> R.id.player_speed_1
            1.25f -> R.id.player_speed_1_25
            1.5f -> R.id.player_speed_1_5
            1.75f -> R.id.player_speed_1_75
            2f -> R.id.player_speed_2
            else -> null
        }?.run { menu.findItem(this) }
        speedItem?.run { setChecked(true) }

        // -1 means the sleep timer is off, 0 stops after the current episode
        val sleepTime = sleepTimerStorage.get().type
        // Values that are not listed, such as 20, leave no timer item checked.
        val sleepTimerItem = when (sleepTime) {
            -1 -> R.id.sleep_timer_off
            0 -> R.id.sleep_timer_episode
            1 -> R.id.sleep_timer_1
            5 -> R.id.sleep_timer_5
            10 -> R.id.sleep_timer_10
            15 -> R.id.sleep_timer_15
            30 -> R.id.sleep_timer_30
            45 -> R.id.sleep_timer_45
            60 -> R.id.sleep_timer_60
            90 -> R.id.sleep_timer_90
            else -> null
        }?.run { menu.findItem(this) }
        sleepTimerItem?.run { setChecked(true) }
        menu.findItem(R.id.action_sleep_timer)?.run {
            // Any value other than -1 pins the item to the bar, including 0 (stop after the
            // episode); when the timer is off, the item goes to the overflow.
            setShowAsAction(if (sleepTime != -1) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }

    private fun setPlaybackSpeed(speed: Float) {
        PlayerManager.getInstance(appContext).speedStore.setSpeed(speed)
        // The label carries the float's text, for example "Wiedergabegeschwindigkeit/0.75", or
        // "/1.0" for normal speed.
        sendTrackingAction("Wiedergabegeschwindigkeit/$speed")
    }

    private fun setSleepTimer(minutes: Int) {
        PlayerManager.getInstance(appContext).sleepTimer.setSleepTimer(minutes)
        // For example "Sleeptimer/15", or "Sleeptimer/-1" when the timer is turned off.
        sendTrackingAction("Sleeptimer/$minutes")
    }
}
