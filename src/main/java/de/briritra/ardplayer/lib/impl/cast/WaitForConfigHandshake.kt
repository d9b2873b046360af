/*
 * Polls every 50 ms until remoteMcReceived is set or more than 3000 ms have passed since
 * connectedAtMillis, then reports the outcome once. If the scope is cancelled first, it clears
 * waiterJob and returns without calling back.
 */
package de.briritra.ardplayer.lib.impl.cast

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CastMessageChannels.waitForConfigHandshake(scope: CoroutineScope, afterConfigHandshake: (Boolean) -> Unit) {
	delay(50L)

	while (true) {
		if (!scope.isActive) {
			Log.e("[ARDP][CCMessage]", "aborted wait for MC handshake", null)
			waiterJob = null
			return
		}

		Log.v("[ARDP][CCMessage]", "MC handshake wait tick")

		// For example, if the connection opened 3001 ms ago and nothing has been received, the
		// callback gets false.
		if (remoteMcReceived || (System.currentTimeMillis() - connectedAtMillis > 3000)) {
			Log.v("[ARDP][CCMessage]", "MC handshake resolve - success? $remoteMcReceived")
			afterConfigHandshake(remoteMcReceived)
			return
		}

		delay(50L)
	}
}
