package unnamed

/** An item's (an episode's or a show's) id, as the groupings' id reads and the loopstream card hand it on. */
data class ItemId(val value: String)
