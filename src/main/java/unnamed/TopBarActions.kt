package unnamed

/**
 * The actions of a top bar ([TopBars.topBarWithTitle]): its icons, in the order shown. The first value (2 at every call)
 * is kept as given; nothing in the build reads it.
 */
class TopBarActions(val kind: Int, val icons: List<ArdTopBarIcon>)
