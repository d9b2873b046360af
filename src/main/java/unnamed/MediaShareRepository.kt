package unnamed

/** Hands the media share preparer on to the media preview. */
class MediaShareRepository(val preparer: MediaSharePreparer)
