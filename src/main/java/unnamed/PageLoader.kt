package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Built by the service factory without arguments; its users reach it through the container. Keeps the pages the car's
 * page browsers loaded, by the id they were loaded with, for the "show more" nodes of their rows, and the playback keys
 * of their playable items, by media id, for the car's play by id.
 */
class PageLoader {
    @JvmField val pages = ConcurrentHashMap<String, Page>()
    @JvmField val playbackKeys = ConcurrentHashMap<String, AudioItem>()
}
