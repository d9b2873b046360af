package de.briritra.ardplayer.lib.impl.cast

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

internal suspend fun CastRouterManager.castConnectedCheck(scope: CoroutineScope) {
	Log.v("[ARDP][CCRouterImpl]", "Check notifications task starting")

	try {
		checkNotifications()?.let { notification ->
			// only post the notification while this task is still active
			if (scope.isActive) {
				player.mediaSession.stopForegroundService(notification.id, notification.notification)
			}
		}
	} catch (t: Throwable) {
		Log.e("[ARDP][CCRouterImpl]", "Check notifications task failed", t)
	} finally {
		Log.v("[ARDP][CCRouterImpl]", "Check notifications task done")
		// Cleared on every exit, including failure or cancellation, so a later check can start a
		// new job; a job that a newer check replaced leaves the newer one in place.
		if (castConnectJob === scope.coroutineContext[Job]) castConnectJob = null
	}
}
