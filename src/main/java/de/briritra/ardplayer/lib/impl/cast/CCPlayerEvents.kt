/*
 * Cast player event names, each given to jsValue as a single-quoted string literal.
 */
package de.briritra.ardplayer.lib.impl.cast

import unnamed.JsValueProvider

internal enum class CCPlayerEvents(
	override val jsValue: String,
) : JsValueProvider {
	FIRST_FRAME("'ccFirstFrame'"),
	DVR("'ccDvr'"),
	SUBTITLES("'ccSubtitles'"),
	AUDIO("'ccAudio'"),
	MUTED("'ccMuted'"),
}
