/*
 * Sends ad impression and touch events through the AT Internet tracker's Publishers API.
 * Impressions are deduplicated per page, section, position and item id. buildUrl derives the link
 * put in each ad's URL field.
 */
package de.dradefen.audiothek.tracking.publisher

import com.atinternet.tracker.Tracker
import df.AdItem
import ff.AdContent
import gf.TrackingItem

open class PublisherTracker {
    /**
     * Keys of impressions already sent by this instance. The set is created on first access and
     * never cleared, so each key yields at most one impression.
     */
    private val trackedIds: Lazy<MutableSet<String>> = lazy { mutableSetOf() }

    /**
     * Unknown types, and a Sender item without stationId, give an empty string. For example, type
     * Thema with id 7 gives BASE_URL plus shared/category/7.
     */
    fun buildUrl(item: TrackingItem): String = when (item.type) {
        "Audio" -> "$BASE_URL${SHARED_PATH_AUDIO}${item.id}"
        "Sammlung" -> "$BASE_URL${SHARED_PATH_COLLECTION}${item.id}"
        "Sendung" -> "$BASE_URL${SHARED_PATH_PROGRAM_SET}${item.id}"
        "Sender" -> item.stationId?.let { "$BASE_URL$STATION_PATH${it}" } ?: ""
        "Thema" -> "$BASE_URL${SHARED_PATH_CATEGORY}${item.id}"
        else -> ""
    }

    open fun sendTracking(tracker: Tracker, pageId: String, item: AdItem, touch: Boolean): Boolean {
        val id = "$pageId-${item.section}-${item.position}-${item.id}"
        // Touches are always sent. A repeated impression is skipped and returns false.
        return if (!touch && trackedIds.value.contains(id)) {
            false
        } else {
            val name = (item.content as? AdContent.Named)?.let { " | ${it.title}" } ?: ""
            // sectionPosition and position are shown one-based, so a null value prints as null.
            val ad = tracker.Publishers().add("[$pageId]")
                .setCreation("[${item.creation}]")
                .setVariant("[${item.type}]")
                .setFormat("[Android App]")
                .setGeneralPlacement("[${item.section} | Pos. ${item.sectionPosition?.plus(1)}]")
                .setDetailedPlacement("[${item.id}]")
                .setAdvertiserId("[Radio Library | Pos. ${item.position?.plus(1)}$name]")
                .setUrl("[${buildUrl(item)}]")

            if (touch) {
                ad.sendTouch()
            } else {
                trackedIds.value.add(id)
                ad.sendImpression()
            }
            true
        }
    }

    companion object {
        private const val BASE_URL = "https://www.radio-library.example/"
        private const val SHARED_PATH = "shared/"
        private const val SHARED_PATH_AUDIO = "${SHARED_PATH}item/"
        private const val SHARED_PATH_COLLECTION = "${SHARED_PATH}collection/"
        private const val SHARED_PATH_PROGRAM_SET = "${SHARED_PATH}programset/"
        private const val SHARED_PATH_CATEGORY = "${SHARED_PATH}category/"
        private const val STATION_PATH = "sender/"
    }
}
