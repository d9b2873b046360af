/*
 * A data-binding observable that reports a timer as active while the state function returns
 * anything other than NO_TIMER.
 */
package de.dradefen.audiothek.player.timer

import androidx.databinding.BaseObservable

class SleepTimerObservable(val state: () -> Int) : BaseObservable() {
    val isActive: Boolean
        get() = state() != SleepTimerItem.NO_TIMER

}
