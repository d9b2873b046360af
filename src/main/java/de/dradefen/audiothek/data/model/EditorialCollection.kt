/*
 * Realm-stored, HAL-parsed model of an editorial collection: a titled list of AudioModel items
 * with synopsis, episode count, duration, image and share links, paging links and tracking data.
 * Items are read from "mt:items" through AudioModelListDeserializer. normalizeParsedData rewrites
 * the image link of the collection and of each item. set copies a freshly loaded instance into the
 * stored one, passing the new items to addAllMissing instead of replacing the list. Before
 * deletion, reference checks ask HomePageModel and EditorialCategory whether the collection is
 * still used, and the companion query lets audio models check their own membership.
 */
package de.dradefen.audiothek.data.model

import cache.CacheableModel
import cache.SortableModel

import cleanup.ModelDeleter

import android.content.Context

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.AudioModelListDeserializer
import de.dradefen.audiothek.data.model.home.HomePageModel
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.data.utils.addAllMissing

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore

import api.ApiModel

import image.ImageUrlNormalizer

@HalResource
open class EditorialCollection: RealmModel, RemovableModel, SortableModel, CacheableModel<EditorialCollection>, ApiModel {
    private var id: String = ""

    private var self: String = ""
    private var next: String = ""
    /**
     * Defaults to blank, unlike EditorialCategory, so getFirst returns self until a first link is
     * set.
     */
    private var first: String = ""

    private var title: String? = null
    private var synopsis: String? = null

    private var broadcastDuration = 0
    private var numberOfElements = 0
    @JsonIgnore
    private var imageLink: String? = null
    @JsonIgnore
    private var shareLink: String? = null

    /**
     * The field itself is hidden from Jackson. JSON binds through the "mt:items" setter and the
     * "items" getter instead.
     */
    @JsonIgnore
    @JsonDeserialize(using = AudioModelListDeserializer::class)
    private var items: RealmList<AudioModel> = RealmList()

    /**
     * READ_ONLY means this string is written out but ignored when parsing. The incoming "tracking"
     * JSON lands in trackingNode, which is WRITE_ONLY and not persisted.
     */
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    private var tracking: String? = null

    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY, value = "tracking")
    @Ignore
    private var trackingNode: JsonNode? = null

    @JsonIgnore
    private var additionalData: String? = null

    override var lastRefresh: Long
        get() = 0L
        set(value) {}

    override var isOffline: Boolean
        get() = false
        set(value) {}

    override fun getId() = id
    override fun getSelf() = self
    override fun getNext() = next
    open fun getFirst() = if (first.isBlank()) getSelf() else first

    fun getNumberOfElements() = numberOfElements

    @JsonProperty("imageLink")
    fun getImageLink(): String? {
        return imageLink
    }

    @JsonProperty("shareLink")
    fun getShareLink() = shareLink

    fun getTitle() = title
    fun getSynopsis() = synopsis
    /**
     * A stored value of 0 means "derive it": the result is the sum of the item durations, e.g.
     * items of 120 and 300 give 420. Any non-zero stored value, including a negative one, is
     * returned unchanged.
     */
    fun getBroadcastDuration() = if (broadcastDuration == 0) items.fold(0) { acc: Int, audioModel: AudioModel ->  acc + audioModel.getDuration()} else broadcastDuration

    /**
     * Only a positive duration counts, whether stored or summed.
     */
    fun hasBroadcastDuration() = getBroadcastDuration() > 0

    fun getBroadcastDurationText(context: Context) =
        DateConverter.formatDuration(getBroadcastDuration(), context)

    /**
     * Builds the label from numberOfElements, not items.size. Any count other than 1 gets the "n"
     * plural, so 1 gives "1 Episode" and 0 gives "0 Episoden". The bullet and formatted duration
     * are appended only when the duration is positive.
     */
    fun getBroadcastInfo(context: Context): String{
        var info = "$numberOfElements Episode${if(numberOfElements != 1) "n" else ""}"
        if(hasBroadcastDuration()){
            info = "$info \u2219 ${getBroadcastDurationText(context)}"
        }
        return info
    }

    fun getAdditionalData() = additionalData

    fun getTracking() = tracking

    /**
     * Same lazy parse-and-cache of the tracking string as in EditorialCategory. readTree throws on
     * invalid JSON.
     */
    override fun getTrackingNode(): JsonNode? {
        if (trackingNode == null && !tracking.isNullOrEmpty()) {
            val m = ObjectMapper()
            trackingNode = m.readTree(tracking)
        }
        return trackingNode
    }

    @JsonProperty("items")
    fun getItems() = items

    override fun setId(id: String) {
        this.id = id
    }

    open fun setSelf(self: String) {
        this.self = self
    }

    open fun setNext(next: String) {
        this.next = next
    }

    open fun setFirst(first: String) {
        this.first = first
    }

    fun setNumberOfElements(numberOfElements: Int) {
        this.numberOfElements = numberOfElements
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSynopsis(synopsis: String?) {
        this.synopsis = synopsis
    }

    fun setBroadcastDuration(broadcastDuration: Int) {
        this.broadcastDuration = broadcastDuration
    }

    @JsonProperty("mt:image")
    fun setImageLink(imageLink: String?) {
        this.imageLink = imageLink
    }

    @JsonProperty("mt:sharing")
    fun setShareLink(shareLink: String?) {
        this.shareLink = shareLink
    }


    @JsonProperty("mt:items")
    fun setItems(items: RealmList<AudioModel>) {
        this.items = items
    }

    fun setAdditionalData(additionalData: String?) {
        this.additionalData = additionalData
    }

    open fun setTrackingNode(trackingNode: JsonNode?) {
        this.trackingNode = trackingNode
    }

    fun setTracking(tracking: String?) {
        this.tracking = tracking
    }

    override fun restoreCache() {
        //not needed
    }

    override fun normalizeParsedData() {
        imageLink = ImageUrlNormalizer.normalize(imageLink)
        items.forEach { it.normalizeParsedData() }
    }

    /**
     * A collection with no items yet also reports a next page, so its first page still gets loaded
     * even when next is blank.
     */
    override fun hasNextPage(): Boolean = !getNext().isBlank() || items.isEmpty()

    /**
     * title?.isEmpty() != false is true both for a null title and for an empty one.
     */
    override fun isEmpty(): Boolean =
        getId().isEmpty() || title?.isEmpty() != false

    /**
     * Items are deleted first, because this object's fields cannot be read after deleteFromRealm.
     */
    override fun deleteFromDB(realm: Realm) {
        ModelDeleter.cascade.deleteModels(realm, AudioModel::class.java, items)
        RealmObject.deleteFromRealm(this)
    }

    fun hasItems(): Boolean {
        return !items.isEmpty()
    }

    /**
     * Still referenced if either the home page or any category's teasers point at this collection
     * id.
     */
    override fun isModelReferenced(realm: Realm): Boolean {
        return HomePageModel.isCollectionReferenced(realm, getId())
            || EditorialCategory.isCollectionReferenced(realm, getId())
    }

    /**
     * Unlike EditorialCategory.set, this copies null image and share links as well. Because the
     * duration is copied through the getter, an incoming stored 0 is saved as the sum of the
     * incoming items' durations.
     */
    override fun set(data: EditorialCollection) {
        setSelf(data.getSelf())
        setFirst(data.getFirst())
        setNext(data.getNext())

        setImageLink(data.getImageLink())
        setShareLink(data.getShareLink())

        setId(data.getId())
        setNumberOfElements(data.numberOfElements)
        setSynopsis(data.getSynopsis())
        setTitle(data.getTitle())
        setBroadcastDuration(data.getBroadcastDuration())
        items.addAllMissing(data.items)

        // Keeps the persisted tracking string in step with the parsed node, and changes tracking
        // only when data yields a node.
        data.getTrackingNode()?.let {
            setTrackingNode(it)
            tracking = it.toString()
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EditorialCollection) {
            return false
        }
        val collection = other as EditorialCollection
        return id == collection.id
    }

    companion object {
        /**
         * Starts a transaction if none is active and leaves it open, so the caller must close it.
         */
        fun isAudioModelReferenced(realm: Realm, id: String): Boolean {
            if (!realm.isInTransaction) {
                realm.beginTransaction()
            }
            return realm.where(EditorialCollection::class.java).equalTo("items.id", id).count() > 0
        }
    }
}
