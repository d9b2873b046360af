/*
 * Declares two back-press hooks whose defaults both simply return false.
 */
package de.dradefen.audiothek.fragment

interface BackPressReceiver {
    fun handleBackPress(): Boolean {
        return false
    }

    fun clearOnBackPress(): Boolean {
        return false
    }
}
