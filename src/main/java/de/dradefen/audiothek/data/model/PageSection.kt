package de.dradefen.audiothek.data.model

import ac.CacheableModel
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import de.dradefen.audiothek.data.model.home.HomePageModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import qf.ApiModel
import rg.Initializable
import sf.TrackingContext

/**
 * Represents a `PageSection`.
 * A `PageSection` has a title and contains a bunch of [teasers].
 *
 * @property id Unique id of the `PageSection`
 * @property title Title of the `PageSection`
 * @property type Type of the corresponding `PageSection`. For some `PageSection`s, there is no
 *   value for type
 * @property tracking Tracking object received as string to be saved on device.
 *   Use [getTrackingTitle] or [trackingNode] to obtain the node itself
 * @property teasers List of [Teaser]s
 */
@RealmClass
open class PageSection : CacheableModel<PageSection>, RealmModel, RemovableModel, ApiModel {

    /**
     * Runs only when the runtime class implements Initializable; a plain PageSection skips it.
     */
    init {
        (this as? Initializable)?.initialize()
    }

    override var id: String = ""
    var title: String = ""
    var type: String = ""
    var tracking: String? = null
    var algorithm: String? = null
    var recommendationId: String? = null
    var teasers: RealmList<Teaser> = RealmList()
    var timestamp: Long? = null

    /**
     * Parsed once from tracking and cached, and not stored by Realm. While tracking is null or
     * empty it stays null and each read checks again.
     */
    @Ignore
    override var trackingNode: JsonNode? = null
        get() {
            if (field == null) {
                if (!tracking.isNullOrEmpty()) field = ObjectMapper().readTree(tracking)
            }
            return field
        }
	
	inline fun <reified T> filterModelsByType(): List<T> {
		// Teasers without a model are dropped before filtering by type.
		val models = teasers.mapNotNull { it.model }
		return models.filterIsInstance<T>()
	}

    /** Is this PageSection still referenced by any category */
    override fun isModelReferenced(realm: Realm): Boolean {
        // The section counts as referenced if either the home page or an editorial category still
        // points at its id.
        return HomePageModel.isPageSectionReferenced(realm, id) ||
                EditorialCategory.isPageSectionReferenced(realm, id)
    }

    override val self: String
        get() = ""

    override fun normalizeParsedData() {
    }

    override fun toString(): String {
        return "PageSection{" +
                "id: " + id +
                ", title: " + title +
                ", type: " + type +
                ", items: " + teasers.toList() +
                '}'
    }

    /**
     * type, algorithm, recommendationId and timestamp keep their current values, and teasers takes
     * the incoming list itself rather than a copy.
     */
    override fun set(data: PageSection) {
        id = data.id
        title = data.title
        tracking = data.tracking
        teasers = data.teasers
    }

    override fun getLastRefresh(): Long = 0

    override fun setLastRefresh(lastRefresh: Long) {
        // not needed
    }

    override fun isOffline(): Boolean = false

    override fun setOffline(offline: Boolean) {
        // not needed
    }

    override fun deleteFromDB(realm: Realm) {
        RealmObject.deleteFromRealm(this)
    }

    operator fun get(id: String): Teaser? {
        return teasers.find { it.id == id }
    }

    fun getTrackingTitle(): String {
        return trackingNode?.get("title")?.asText() ?: ""
    }

    fun getTrackingContext(): TrackingContext? {
        // Only sections with a recommendationId get a context; algorithm may still be null.
        return recommendationId?.let { TrackingContext.Recommendation(it, algorithm) }
    }

    override fun isEmpty(): Boolean {
        return teasers.isEmpty()
    }

    override fun restoreCache() {
        //Not needed
    }
}
