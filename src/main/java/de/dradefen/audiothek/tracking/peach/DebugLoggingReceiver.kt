/*
 * Receives debug log broadcasts carrying a JSON payload, prints each entry of its events array
 * under tag PeachTracker and appends a parsed copy to the tracker's shared event log.
 */
package de.dradefen.audiothek.tracking.peach

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper

class DebugLoggingReceiver(
    private val mapper: ObjectMapper,
    private val tracker: DebugPeachTracker
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            mapper.run {
                // Without an intent, a Payload extra or an events field nothing is logged;
                // malformed JSON makes readTree throw.
                it.getStringExtra("Payload")?.let { payload -> readTree(payload) }?.let { node ->
                    node.get("events")
                }
            }?.forEach { node ->
                node?.toPrettyString()?.let {
                    Log.d("PeachTracker", "\n" + it)

                    tracker.eventLog.apply {
                        synchronized(lock) {
                            events.add(
                                mapper.value.readTree(it)
                            )
                        }
                    }
                }
            }

        }
    }
}
