/*
 * Serializable cast target kind, written as "audio" or "video" when serialized.
 */
package de.briritra.ardplayer.lib.impl.cast

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CastTargetType {
	@SerialName("audio")
	AUDIO,

	@SerialName("video")
	VIDEO,
}
