/*
 * Two notice values; the login check writes LOGIN_BLOCKED into shared state.
 */
package de.dradefen.apps.functionality.firebase.killswitch.entities

enum class FirebaseBlockedNotice {
    LOGIN_BLOCKED,
    FORCED_LOGOUT
}
