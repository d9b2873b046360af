package de.dradefen.audiothek.functionality.player.data.ardplayer

import androidx.fragment.app.FragmentManager

internal class FragmentManagerBinder(
 private val handler: ArdPlayerContextHandler
) : suspend (Any?) -> Unit {

 /**
  * Each value replaces the handler's previous one; null while no fragment activity is in front.
  */
 override suspend fun invoke(fragmentManager: Any?) {
  handler.fragmentManager = fragmentManager as FragmentManager?
 }
}
