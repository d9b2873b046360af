/*
 * Turns a stream of kill-switch values into a stream of blocked flags for the running build.
 */
package de.dradefen.apps.functionality.firebase.killswitch.abstractions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Emits one flag per incoming kill switch, checked against the version code fixed at call time.
 */
fun Flow<FirebaseKillSwitch>.mapToIsFirebaseBlocked(currentVersionCode: Long): Flow<Boolean> =
	transform { killSwitch ->
		emit(killSwitch.isBlocked(currentVersionCode))
	}
