package de.dradefen.audiothek.data.preferences.channel

import com.fasterxml.jackson.annotation.JsonUnwrapped

import java.io.Serializable

/**
 * Class to keep JSON mapping for channels using an unwrapped hash map. Important: The field name
 * 'map' is not appearing in the resulting JSON!
 */
class ChannelServiceItem : Serializable {
    /**
     * Map entries are written as top-level JSON fields, so channel keys must not clash with other
     * fields of the enclosing object.
     */
    @JsonUnwrapped
    private var map: HashMap<String?, String>? = null

    /**
     * Returns null when nothing has been stored yet.
     */
    fun getChannel(key: String?): String? {
        return map?.get(key)
    }

    fun putChannel(key: String?, channelId: String) {
        // The map is created on first write only.
        if (map == null) {
            map = HashMap()
        }
        map?.put(key, channelId)
    }
}
