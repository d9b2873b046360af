/*
 * Serializable holder of a warning-hide flag and a counter, starting false and zero.
 */
package de.dradefen.audiothek.config.battery

import java.io.Serializable

class ConfigBatteryItem : Serializable
{
    var hideWarning: Boolean = false
    var warningCounter: Int = 0
}
