package unnamed

/** A media browser id of a node that takes an argument: "PODCAST;<id>", "DEFAULT_PAGE;<url>", as the car browser reads them. */
fun buildMediaId(prefix: String, argument: String): String = "$prefix;$argument"
