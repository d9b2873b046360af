package unnamed

/** A page named by reference only. */
abstract class PageReference
