/*
 * Logging severity levels, declared in ordinal order from VERBOSE to ERROR.
 */
package de.dradefen.apps.utils.logging

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
