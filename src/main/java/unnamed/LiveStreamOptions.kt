package unnamed

import de.briritra.ardplayer.lib.SeekableClipType

/** How a live stream starts: at the live edge, or at the last clip of jumpMark (news, weather, traffic). */
class LiveStreamOptions(val jumpMark: SeekableClipType?)
