package unnamed

/** A screen's state before its first load has ended. */
object Idle
