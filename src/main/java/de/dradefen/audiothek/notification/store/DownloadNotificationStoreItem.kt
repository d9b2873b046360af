/*
 * Serializable holder for a map from Int keys to string lists, created on the first getMap call.
 */
package de.dradefen.audiothek.notification.store

import java.io.Serializable

class DownloadNotificationStoreItem : Serializable {
    private var map: HashMap<Int, List<String>>? = null

    fun getMap() = if (map == null) {
        val hashMap = HashMap<Int, List<String>>()
        map = hashMap
        hashMap
    } else {
        map ?: HashMap()
    }

}
