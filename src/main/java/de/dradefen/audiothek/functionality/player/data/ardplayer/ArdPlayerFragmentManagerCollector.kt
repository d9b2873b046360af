/*
 * Maps each emitted activity to its support fragment manager and passes that on, or null when the
 * activity is not a FragmentActivity.
 */
package de.dradefen.audiothek.functionality.player.data.ardplayer

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector

class ArdPlayerFragmentManagerCollector(
 val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
 override suspend fun emit(value: Any?) {
  // A non-null value that is not an Activity throws ClassCastException here.
  val activity = value as Activity?

  upstream.emit((activity as? FragmentActivity)?.supportFragmentManager)
 }
}
