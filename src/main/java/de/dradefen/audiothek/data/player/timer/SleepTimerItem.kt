/*
 * Persisted sleep-timer setting: type holds the minutes, with 0 meaning off.
 */
package de.dradefen.audiothek.data.player.timer

import java.io.Serializable

class SleepTimerItem: Serializable {
    var type: Int = -1
}
