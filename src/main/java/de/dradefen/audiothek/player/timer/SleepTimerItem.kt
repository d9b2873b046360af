/*
 * Serializable holder for the persisted sleep-timer type, which starts as no timer.
 */
package de.dradefen.audiothek.player.timer

import java.io.Serializable

class SleepTimerItem : Serializable {
    var type = NO_TIMER

    companion object{
         const val NO_TIMER  = -1
    }
}
