package de.dradefen.audiothek.functionality.player.data.ardplayer

import androidx.fragment.app.d

internal class FragmentManagerBinder(
 private val handler: AudiothekArdPlayerContextHandler
) : suspend (d) -> Unit {

 /**
  * Each value replaces the handler's previous one, null-free by type.
  */
 override suspend fun invoke(fragmentManager: d) {
  handler.fragmentManager = fragmentManager
 }
}
