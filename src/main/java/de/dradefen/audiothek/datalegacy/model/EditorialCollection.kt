/*
 * Holds one editorial collection: a page of audio items with title, synopsis, links and paging
 * data read from JSON. After parsing, normalizeParsedData fills the collection's image link
 * template and then normalizes each item. set replaces every field with those of another parsed
 * instance. Identity rests on id alone, so equals and hashCode ignore all other content.
 */
package de.dradefen.audiothek.datalegacy.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Collections
import unnamed.ParsedModel

open class EditorialCollection : ParsedModel<Any> {
	@JsonIgnore
	var additionalData: String? = null
	/**
	 * A stored 0 means no duration was sent, so the getter sums the item durations instead, e.g.
	 * items of 120 and 300 give 420; set copies this computed value into the field.
	 */
	var broadcastDuration = 0
		get() {
			var duration = field

			// if BroadCastDuration is not sent get it manually
			if (duration == 0) {
				items.forEach { episode -> duration += episode.duration }
			}
			return duration
		}
	private var numberOfElements = 0

	@JsonIgnore
	private var imageLink: String? = null

	@JsonIgnore
	private var items: List<AudioModel> = ArrayList()
	private var synopsis: String? = null
	private var title: String? = null
	override var id = ""

	@JsonIgnore
	private var shareLink: String? = null
	private var self = ""
	private var next = ""
	private var first = ""
	private var trackingData: Map<String, Any> = emptyMap()

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || javaClass != other.javaClass) {
			return false
		}
		val collection = other as EditorialCollection
		return id == collection.id
	}

	/**
	 * Also true when items is empty, so a collection with no loaded items reports a next page even
	 * if next is empty.
	 */
	open fun hasNextPage(): Boolean {
		return !getNext().isNullOrEmpty() || items.isEmpty()
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	/**
	 * Only id and title decide emptiness; a collection with an id and a title but no items is not
	 * empty.
	 */
	override val isEmpty: Boolean
		get() = id.isEmpty() || title == null || title!!.isEmpty()

	override fun normalizeParsedData() {
		// fill in the size and ratio placeholders of the image url template
		imageLink = imageLink?.let { link ->
			val sizedLink = if (link.startsWith("https://api.broadcaster.example/image-service/images/")) {
				link.replace("w={width}", "imwidth={width}")
			} else {
				link
			}
			sizedLink.replace("{ratio}", "16x9")
		}
		items.forEach { item ->
			item.normalizeParsedData()
		}
	}

	/**
	 * Update this collection with data from another collection.
	 *
	 * @param collection other collection instance with fields set
	 */
	open fun set(collection: EditorialCollection) {
		// Every field is overwritten, even with null, and items becomes a new list holding the
		// same AudioModel objects, so adding to or removing from either list does not reach the
		// other.
		setSelf(collection.getSelf())
		setFirst(collection.getFirst())
		setNext(collection.getNext())
		imageLink = collection.imageLink
		shareLink = collection.shareLink
		id = collection.id
		numberOfElements = collection.numberOfElements
		synopsis = collection.synopsis
		title = collection.title
		broadcastDuration = collection.broadcastDuration
		items = ArrayList(collection.items)
		trackingData = collection.trackingData
	}

	override fun set(data: Any) {
		set(data as EditorialCollection)
	}

	/**
	 * Items are read from mt:items and written as items; the image and share links follow the same
	 * pattern with mt:image and mt:sharing.
	 */
	@JsonProperty("items")
	fun getItems(): List<AudioModel> {
		return items
	}

	@JsonProperty("mt:items")
	fun setItems(data: List<AudioModel>) {
		items = data
	}

	@JsonProperty("imageLink")
	fun getImageLink(): String? {
		return imageLink
	}

	@JsonProperty("mt:image")
	fun setImageLink(imageLink: String?) {
		this.imageLink = imageLink
	}

	@JsonProperty("shareLink")
	fun getShareLink(): String? {
		return shareLink
	}

	@JsonProperty("mt:sharing")
	fun setShareLink(shareLink: String?) {
		this.shareLink = shareLink
	}

	fun getNumberOfElements(): Int {
		return numberOfElements
	}

	fun setNumberOfElements(numberOfElements: Int) {
		this.numberOfElements = numberOfElements
	}

	fun getSynopsis(): String? {
		return synopsis
	}

	fun setSynopsis(synopsis: String?) {
		this.synopsis = synopsis
	}

	fun getTitle(): String? {
		return title
	}

	fun setTitle(title: String?) {
		this.title = title
	}

	open fun getSelf(): String {
		return self
	}

	open fun setSelf(self: String) {
		this.self = self
	}

	open fun getNext(): String {
		return next
	}

	open fun setNext(next: String) {
		this.next = next
	}

	/**
	 * first starts empty, so until it is set this returns self.
	 */
	open fun getFirst(): String {
		if (first.isNullOrEmpty()) {
			return getSelf()
		}
		return first
	}

	open fun setFirst(first: String) {
		this.first = first
	}

	fun getTrackingData(): Map<String, Any> {
		return trackingData
	}

	fun setTrackingData(trackingData: Map<String, Any>) {
		this.trackingData = trackingData
	}
}
