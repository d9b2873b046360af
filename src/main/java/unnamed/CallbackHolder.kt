package unnamed

/**
 * What a media element hands to the page as its bridge object.
 */
interface CallbackHolder
