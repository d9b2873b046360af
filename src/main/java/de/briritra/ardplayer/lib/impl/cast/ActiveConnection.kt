/*
 * Serializable connection state, written as "none" or "chromecast" when serialized.
 */
package de.briritra.ardplayer.lib.impl.cast

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ActiveConnection {
	@SerialName("none")
	NONE,

	@SerialName("chromecast")
	CHROMECAST,
}
