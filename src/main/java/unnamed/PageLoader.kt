package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Built by the service factory without arguments; its users reach it through the container. Keeps the pages the car's
 * page browsers loaded, by the id they were loaded with, for the "show more" nodes of their rows.
 */
class PageLoader {
    @JvmField val pages = ConcurrentHashMap<String, Page>()
}
