/*
 * String values for a subscription's download mode; ALWAYS is written as "on".
 */
package de.dradefen.audiothek.data.subscription

object SubscriptionDownloadType {
    const val OFF = "off"
    const val WIFI = "wifi"
    const val ALWAYS = "on"
}
