/*
 * Stores the sleep-timer minutes in the "sleepTimer" preferences and notifies observers of state.
 * It also posts a TimeoutRunnable on the main looper to fire when those minutes elapse.
 */
package de.dradefen.audiothek.data.player.timer

import android.content.Context
import android.os.Handler
import android.os.Looper
import de.dradefen.audiothek.data.preferences.PreferencesStorage
import observable.ObservableState
import timeout.TimeoutRunnable

/**
 * Keeps track of the current sleep timer setting
 */
class SleepTimerStorage(context: Context): PreferencesStorage<SleepTimerItem>(SleepTimerItem::class.java, context, supportPolymorphism = false)  {
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    val state = ObservableState {
        data.type
    }
    private val timeoutRunnable = TimeoutRunnable(this, 2)

    override val preferencesName: String
        get() = "sleepTimer"

    override fun createDefault(): SleepTimerItem = SleepTimerItem()

    /**
     * The default -1 does not count as off; only an explicit 0 does.
     */
    fun isTimerOff(): Boolean = data.type == 0

    fun setTimer(minutes: Int) {
        data.type = minutes
        save()
        state.notifyChange()

        // Cancelling first means a new choice replaces any running countdown, and 0 or a negative
        // value leaves none.
        handler.removeCallbacks(timeoutRunnable)
        if (minutes > 0) {
            // Long arithmetic: 15 minutes gives 900000 ms.
            handler.postDelayed(timeoutRunnable, minutes * 60L * 1000L)
        }
    }
}
