package de.dradefen.apps.functionality.firebase.killswitch.abstractions

/**
 * The app versions for which Firebase access is switched off by remote config
 * ("firestore_blocked_version_codes").
 */
data class FirebaseKillSwitch(val blockedVersionCodes: Set<Long>) {

    fun isBlocked(versionCode: Long): Boolean = versionCode in blockedVersionCodes
}
