package unnamed

/** Prepares media files for sharing, as the component hands it out. */
interface MediaSharePreparer
