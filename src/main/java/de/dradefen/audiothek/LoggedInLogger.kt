/*
 * Records the login state as the loggedIn attribute of the channel logger; the cast throws if that
 * logger is not a KeyValueLogger.
 */
package de.dradefen.audiothek

import unnamed.AppLoggers
import unnamed.KeyValueLogger

class LoggedInLogger {
    suspend operator fun invoke(loggedIn: Boolean) {
        (AppLoggers.channel.logger as KeyValueLogger).setAttribute(loggedIn, "loggedIn")
    }
}
