/*
 * IllegalArgumentException subtype whose default message reports an attempt to deserialize the
 * legacy format.
 */
package de.briritra.ardplayer.lib.model

internal class LegacyFormatException(msg: String = "Tried to deserialize legacy format") : IllegalArgumentException(msg)
