/*
 * Holds one editorial category parsed from JSON, with its title, image links, paging links and
 * page sections that can be looked up by type. After parsing, normalizeParsedData fills the image
 * link template, and set merges another parsed instance into this one. Identity rests on id alone,
 * so equals and hashCode treat categories with the same id as equal whatever their content.
 */
package de.dradefen.audiothek.datalegacy.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ParsedModel

open class EditorialCategory : ParsedModel<Any> {
	@JsonIgnore
	var additionalData: String? = null
	private var curatedImageLink: String? = null

	/**
	 * The getter is annotated with the name imageLink and the setter with mt:image, so the name
	 * read and the name written differ.
	 */
	@get:JsonProperty("imageLink")
	@set:JsonProperty("mt:image")
	@JsonIgnore
	var imageLink: String? = null
	override var id = ""
	private var sections: List<PageSection>? = null
	private var self = ""
	private var next = ""
	private var first = "0"
	private var trackingData: Map<String, Any> = emptyMap()
	private var title = ""

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other == null || javaClass != other.javaClass) {
			return false
		}
		val category = other as EditorialCategory
		return id == category.id
	}

	/**
	 * Returns the first section whose type equals key, or null when sections is null or no section
	 * matches; usable as category[key].
	 */
	operator fun get(key: String): PageSection? {
		var section: PageSection? = null
		val sections = sections
		if (sections != null) {
			section = sections.firstOrNull { it.type == key }
		}
		return section
	}

	open fun hasNextPage(): Boolean {
		return !getNext().isNullOrEmpty()
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	override val isEmpty: Boolean
		get() {
			val itemList = sections
			return title.isEmpty() || itemList == null || itemList.isEmpty()
		}

	/**
	 * Image-service links get w={width} renamed to imwidth={width}, then every link gets {ratio}
	 * replaced, e.g. ...?w={width}&r={ratio} becomes ...?imwidth={width}&r=16x9.
	 */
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
	}

	/**
	 * Id, paging links, title and tracking data are always overwritten, while image links and
	 * sections are copied only when the source has them. An empty first in the source arrives here
	 * as the source's self, through getFirst.
	 */
	open fun set(data: EditorialCategory) {
		id = data.id
		setSelf(data.getSelf())
		setFirst(data.getFirst())
		setNext(data.getNext())
		if (data.imageLink != null) {
			imageLink = data.imageLink
		}
		title = data.title
		if (data.imageLink != null) {
			imageLink = data.imageLink
		}
		if (data.curatedImageLink != null) {
			curatedImageLink = data.curatedImageLink
		}
		if (data.sections != null) {
			sections = data.sections
		}
		trackingData = data.trackingData
	}

	override fun set(data: Any) {
		set(data as EditorialCategory)
	}

	override fun toString(): String {
		return "EditorialCategory{" +
				"id: $id" +
				", title: $title" +
				", sections: ${sections?.toList()}" +
				"}"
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
	 * first starts as "0", so self is returned only after first was set to an empty string.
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

	fun getTitle(): String {
		return title
	}

	fun setTitle(title: String) {
		this.title = title
	}

	fun getSections(): List<PageSection>? {
		return sections
	}

	fun setSections(sections: List<PageSection>?) {
		this.sections = sections
	}

	fun getCuratedImageLink(): String? {
		return curatedImageLink
	}

	fun setCuratedImageLink(curatedImageLink: String?) {
		this.curatedImageLink = curatedImageLink
	}
}
