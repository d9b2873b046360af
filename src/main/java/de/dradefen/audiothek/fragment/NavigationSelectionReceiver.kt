/*
 * Declares one navigation-selection hook whose default ignores the bundle and returns false.
 */
package de.dradefen.audiothek.fragment

import android.os.Bundle

interface NavigationSelectionReceiver {
    fun onNavigationSelected(bundle: Bundle?): Boolean {
        return false
    }
}
