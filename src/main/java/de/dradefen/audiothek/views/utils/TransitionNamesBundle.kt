/*
 * Serializable map from keys to transition names, created on the first putName. Until a name is
 * stored, getName returns null and hasNames returns false.
 */
package de.dradefen.audiothek.views.utils

import java.io.Serializable

class TransitionNamesBundle : Serializable {
    private var names: MutableMap<String, String?>? = null
    private var transitionId: String? = null

    fun putName(key: String, value: String?) {
        if (names == null) {
            names = HashMap()
        }
        names?.put(key, value)
    }

    fun getName(key: String?): String? {
        return names?.get(key)
    }

    fun hasNames(): Boolean {
        return names?.isNotEmpty() ?: false
    }
}
