/*
 * Exposes a state flow of nullable blocked notices as an untyped Flow, mapping each value through
 * BlockedNoticeCollector.
 */
package de.dradefen.apps.ui.firebase.killswitch.common.state

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice

import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class BlockedNoticeFlow(
  private val stateFlow: MutableStateFlow<FirebaseBlockedNotice?>,
) : Flow<Any> {

  override suspend fun collect(collector: FlowCollector<Any>) {
    // A StateFlow never completes, so this call suspends until the collector is cancelled.
    stateFlow.collect(BlockedNoticeCollector(collector))
  }
}
