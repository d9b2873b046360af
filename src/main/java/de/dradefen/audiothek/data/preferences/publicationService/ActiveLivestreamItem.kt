/*
 * Serializable map from publication service id to an active livestream string; unknown ids return
 * null, and getActiveLivestreams exposes the mutable map itself.
 */
package de.dradefen.audiothek.data.preferences.publicationService

import java.io.Serializable

class ActiveLivestreamItem : Serializable {
    private val activeLivestreams = mutableMapOf<String, String>()

    fun getActiveLivestream(publicationServiceId: String): String? {
        return activeLivestreams[publicationServiceId]
    }

    fun getActiveLivestreams(): MutableMap<String, String> = activeLivestreams
}
