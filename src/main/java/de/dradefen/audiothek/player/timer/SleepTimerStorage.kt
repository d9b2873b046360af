/*
 * Saves the sleep-timer type in preferences and schedules the player to stop. setSleepTimer saves
 * the type, notifies the observable and cancels any pending stop. For a positive type it then
 * posts a stop that fires after that many minutes. The posted runnable stops the player and resets
 * the type to NO_TIMER, which runs setSleepTimer again.
 */
package de.dradefen.audiothek.player.timer

import android.content.Context
import android.os.Handler

import de.dradefen.audiothek.data.preferences.PreferencesStorage
import de.dradefen.audiothek.player.PlayerManager

class SleepTimerStorage(context: Context) : PreferencesStorage<SleepTimerItem>(SleepTimerItem::class.java, context) {
    fun getState(): () -> Int =
            { get().type }

    override fun initEmptyDataWrapper() = SleepTimerItem()

    override val prefsName: String
        get() = "sleepTimer"

    private val handlerLazy = lazy { Handler() }

    private val timerRunnable = Runnable {
        PlayerManager.getInstance(context).stop()
        resetTimer()
    }

    val observable = SleepTimerObservable(state = getState())

    fun setSleepTimer(type: Int) {
        get().type = type
        save()
        observable.notifyChange()
        handlerLazy.value.removeCallbacks(timerRunnable)

        if (type > 0) {
            // Converting to Long before multiplying keeps large minute values from overflowing;
            // for example, 30 gives 30 * 60 * 1000 = 1,800,000 ms.
            handlerLazy.value.postDelayed(timerRunnable, type.toLong() * 60 * 1000)
        }
    }

    // type 0 stands for sleeping after the current episode
    fun isSleepAfterEpisode(): Boolean =
            get().type == 0

    fun resetTimer() {
        setSleepTimer(SleepTimerItem.NO_TIMER)
    }
}
