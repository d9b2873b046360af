/*
 * Holds a program series that is parsed from HAL JSON and stored in Realm, together with its audio
 * items, category and publication service. Jackson reads the image from "mt:squareImage" and the
 * items through AudioModelListDeserializer. After parsing, normalizeParsedData cleans the image
 * URL and links each item back to this set. Later refreshes go through set, which copies scalar
 * fields, merges the items and updates the tracking data. Equality and hashing use only id, while
 * ordering uses the title.
 */
package de.dradefen.audiothek.data.model

import ac.CacheableModel
import ac.SortableModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.AudioModelListDeserializer
import de.dradefen.audiothek.data.model.container.TitleProvider
import de.dradefen.audiothek.data.utils.addAllMissing
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import qf.ApiModel
import rg.Initializable
import zd.ImageUrlNormalizer
import java.text.Collator
import java.util.Locale

@RealmClass
@HalResource
open class ProgramSet : RealmModel, CacheableModel<ProgramSet>, RemovableModel, SortableModel<ProgramSet>,
    Comparable<ProgramSet>, TitleProvider, ApiModel {

    init {
        (this as? Initializable)?.initialize()
    }

    override var id: String = ""

    var synopsis: String? = null

    @JsonIgnore
    @get:JsonProperty("imageLink")
    @set:JsonProperty("mt:squareImage")
    var imageLink: String? = null

    @Ignore
    @JsonIgnore
    @set:JsonProperty("mt:items")
    @JsonDeserialize(using = AudioModelListDeserializer::class)
    var items: RealmList<AudioModel>? = null

    private var numberOfElements: Int = 0

    fun getNumberOfElements(): Int {
        // An explicit positive count wins; otherwise the loaded item count is used. For example, 0
        // with three items gives 3, and 0 with null items gives 0.
        return if (numberOfElements > 0) numberOfElements else items?.size ?: 0
    }

    fun setNumberOfElements(numberOfElements: Int) {
        this.numberOfElements = numberOfElements
    }

    var tracking: String? = null

    @Ignore
    override var trackingNode: JsonNode? = null
        get() {
            // The tree is parsed at most once from the stored string and then cached in the
            // ignored field. A null or empty string leaves the field null, so later calls try
            // again.
            if (field == null) {
                if (!tracking.isNullOrEmpty()) {
                    field = ObjectMapper().readTree(tracking)
                }
            }
            return field
        }

    @JsonIgnore
    @get:JsonProperty("category")
    @set:JsonProperty("mt:editorialCategories")
    var category: EditorialCategory? = null

    var sharingUrl: String? = null

    @get:JsonProperty("publicationService")
    @set:JsonProperty("mt:publicationService")
    @JsonIgnore
    var publicationService: PublicationService? = null

    override var title: String = ""
    override var self: String = ""
    /**
     * Because the default is "0", a fresh instance reports hasNextPage as true until set copies a
     * real next value.
     */
    @Ignore
    override var next: String = "0"

    @JsonIgnore
    @Transient
    private var hasEmptyList = false

    @Ignore
    open var first: String = ""
        get() {
            // When no first link was set, the self link is used instead.
            return field.ifBlank { self }
        }

    @JsonIgnore
    var additionalData: String? = null

    @JsonIgnore
    @Transient
    private var isOfflineVar: Boolean = false

    override fun compareTo(other: ProgramSet): Int {
        val collator: Collator = Collator.getInstance(Locale.GERMAN)
        // Secondary strength treats case as equal but keeps accented letters distinct.
        collator.strength = Collator.SECONDARY // a == A, a < ä
        return collator.compare(this.title.lowercase(Locale.ROOT), other.title.lowercase())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramSet) return false
        other as ProgramSet
        // Only id is compared, which matches hashCode. Two instances with the same id but
        // different titles therefore collapse in sets and maps.
        return id == other.id
    }

    /** Returns title with " - " delimiter for channel */
    val titleWithChannel: String
        get() {
            var result = this.title
            val channel = getChannel()
            // The separator is added only when both parts exist. A title "A" with channel "B"
            // gives "A - B", and an empty title gives just "B".
            if (channel.isNotEmpty()) {
                if (result.isNotEmpty()) {
                    result += " - "
                }
                result += channel
            }
            return result
        }

    override fun isModelReferenced(realm: Realm): Boolean {
        if (!realm.M()) {
            realm.N()
        }
        val query = realm.where(AudioModel::class.java)
        query.g("program.id", id)
        return query.count() > 0
    }

    override fun getLastRefresh(): Long {
        return 0
    }

    override fun setLastRefresh(lastRefresh: Long) {
        //not needed
    }

    override fun isOffline(): Boolean = isOfflineVar

    override fun setOffline(offline: Boolean) {
        this.isOfflineVar = offline
    }

    override fun normalizeParsedData() {
        this.imageLink = ImageUrlNormalizer.normalize(imageLink)
        // Each parsed item gets this set as its program.
        items?.forEach { it.program = this }
        publicationService?.normalizeParsedData()
    }

    override fun toString(): String {
        return "ProgramSet{" +
                "id=" + id +
                ", title=" + title +
                ", imageLink=" + imageLink +
                ", items.size=" + items?.size +
                ", category=" + category?.title +
                ", numberOfElements=" + getNumberOfElements() +
                ", synopsis=" + synopsis?.take(12) +
                '}'
    }

    override fun set(data: ProgramSet) {
        this.id = data.id

        this.self = data.self
        this.next = data.next
        this.first = data.first

        this.sharingUrl = data.sharingUrl
        this.imageLink = data.imageLink
        this.numberOfElements = data.numberOfElements
        this.title = data.title
        this.publicationService = data.publicationService
        // The category is replaced only when the incoming one is non-null, so a response without a
        // category keeps the cached one.
        data.category?.let { this.category = it }
        this.synopsis = data.synopsis

        this.isOfflineVar = data.isOfflineVar

        // Incoming items go through addAllMissing onto the existing list rather than replacing it,
        // and an empty RealmList is created first when none exists. Data without items leaves the
        // current list untouched.
        data.items?.let {
            var localItemsList = this.items
            if (localItemsList == null) localItemsList = RealmList()
            localItemsList.addAllMissing(it)
            this.items = localItemsList
        }
        // This is recomputed after the merge and is true when no items are held.
        this.hasEmptyList = this.items == null || this.items!!.isEmpty()

        // The node and its string form are updated together, so the tracking JSON survives as the
        // stored string. A null incoming node keeps the earlier tracking.
        data.trackingNode?.let {
            this.trackingNode = it
            this.tracking = it.toString()
        }
    }

    fun clear() {
        // After this, hasItems is false and getNumberOfElements falls back to the stored count, or
        // 0.
        this.items = null
    }

    override fun deleteFromDB(realm: Realm) {
        RealmObject.deleteFromRealm(this)
    }

    /**
     * Sets [hasEmptyList] to true
     */
    fun setEmptyListActive() {
        this.hasEmptyList = true
    }

    /**
     * @return category title, or an empty string if there is no category
     */
    fun getCategoryText(): String = category?.title.orEmpty()

    /**
     * @return channel, or an empty string if there is no publication service
     */
    fun getChannel() = publicationService?.title ?: ""

    override fun hasNextPage(): Boolean {
        // Any non-blank next link means another page can be requested.
        return next.isNotBlank()
    }

    override fun isEmpty(): Boolean {
        // Here emptiness means a missing id or title, not an empty item list.
        return id.isBlank() || title.isBlank()
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun hasItems() = !this.items.isNullOrEmpty()

    override fun restoreCache() {
        //Not needed
    }
}
