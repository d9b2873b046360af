/*
 * Opens a PlayAudiothekFragment with fade animations when a preference is long pressed, using the
 * fragment manager that UrlOpener reports. When that manager is null nothing is shown, but true is
 * returned either way.
 */
package de.dradefen.audiothek.settings

import androidx.preference.Preference

import de.dradefen.audiothek.R

import oe.UrlOpener

object PlayAudiothekLongClickListener : (Preference) -> Boolean {
    override fun invoke(pref: Preference): Boolean {
        UrlOpener.currentFragmentManager()?.let { fragmentManager ->
            val t = fragmentManager.beginTransaction()
            t.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
            UrlOpener.commitFragment(t, PlayAudiothekFragment())
        }
        return true
    }
}
