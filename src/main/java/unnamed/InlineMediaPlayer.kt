package unnamed

/**
 * The studio chat's inline player, as the video preview and the recording preview name it (they hand it on as an
 * InlineMediaPlayerImpl, the one implementation).
 */
interface InlineMediaPlayer
