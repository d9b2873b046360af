/*
 * Reads the access token from the given token store and returns it as a string.
 */
package de.dradefen.audiothek

import unnamed.AccessTokenStore

class LoadAccessTokenReference(private val receiver: AccessTokenStore) {
    fun invoke(): String {
        return receiver.loadAccessToken()
    }
}
