/*
 * Presents an untyped source flow as a Boolean flow; each collect collects the source anew through
 * an ArdPlayerPlayingCollector.
 */
package de.dradefen.audiothek.functionality.player.data.ardplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArdPlayerPlayingFlow(val source: Flow<Any?>) : Flow<Boolean> {

 override suspend fun collect(collector: FlowCollector<Boolean>) {
  source.collect(ArdPlayerPlayingCollector(collector))
 }
}
