/*
 * Turns each numeric value into a playing flag: 1 or 1.0 gives true, 0 or 0.5 gives false.
 */
package de.dradefen.audiothek.functionality.player.data.ardplayer

import kotlinx.coroutines.flow.FlowCollector

class ArdPlayerPlayingCollector(
 val upstream: FlowCollector<Boolean>
) : FlowCollector<Any?> {
 override suspend fun emit(value: Any?) {
  upstream.emit((value as Number).toFloat() == 1f)
 }
}
