/*
 * Shared compile-time string constants: three intent action names and two deep-link path segments,
 * read through the companion without an instance.
 */
package de.dradefen.audiothek.navigation

class IntentActions {

    companion object {
        const val AUDIOTHEK_ACTION_DOWNLOAD = "ard-audiothek-download"
        const val AUDIOTHEK_ACTION_PLAYER = "ard-audiothek-player"
        const val AUDIOTHEK_ACTION_SUBSCRIPTION = "ard-audiothek-subscription"

        const val AUDIOTHEK_DEEPLINK_ITEMS = "items"
        const val AUDIOTHEK_DEEPLINK_COLLECTIONS = "editorialcollections"
    }

}
