/*
 * Wraps a failure to repair the Realm schema and keeps the original cause.
 */
package de.dradefen.audiothek.data.database

internal class InvalidSchemaStateException(cause: Throwable) :
    IllegalStateException("Could not fix Realm schema state.", cause)
