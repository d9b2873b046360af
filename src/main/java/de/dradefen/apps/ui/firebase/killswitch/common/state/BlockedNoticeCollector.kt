/*
 * Adapts a collector of nullable blocked notices into one that passes kill switch states on to a
 * downstream collector.
 */
package de.dradefen.apps.ui.firebase.killswitch.common.state

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice

import kotlinx.coroutines.flow.FlowCollector
import unnamed.KillSwitchBlocked
import unnamed.KillSwitchInactive

class BlockedNoticeCollector(
  private val downstream: FlowCollector<Any>,
) : FlowCollector<FirebaseBlockedNotice?> {
  override suspend fun emit(value: FirebaseBlockedNotice?) {
    // A non-null notice is wrapped in KillSwitchBlocked, and null becomes KillSwitchInactive.
    val mapped = value?.let { KillSwitchBlocked(it) } ?: KillSwitchInactive
    downstream.emit(mapped)
  }
}
