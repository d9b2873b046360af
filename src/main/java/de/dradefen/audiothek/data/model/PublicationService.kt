/*
 * Holds a publication service as a Realm object that Jackson fills from API keys such as
 * mt:programSets and mt:squareImage. After parsing, normalizeParsedData rewrites the image link.
 * set merges a newly parsed instance into a stored one and keeps old text that the new data leaves
 * blank. Getters work out the element count, color and tracking tree each time they are read, and
 * identity rests on id alone.
 */
package de.dradefen.audiothek.data.model

import android.graphics.Color
import api.ApiModel
import base.MTIdentifiable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.ProgramSetListDeserializer
import image.ImageUrlNormalizer
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject

@HalResource
open class PublicationService : RealmModel, MTIdentifiable<PublicationService>, RemovableModel, ApiModel {
    /**
     * Sole input to equals and hashCode; a blank id also makes isEmpty true.
     */
    override var id: String = ""

    @field:JsonIgnore
    @field:JsonDeserialize(
        using = ProgramSetListDeserializer::class
    )
    @set:JsonProperty("mt:programSets")
    var programSets: RealmList<ProgramSet>? = null

    override var self: String = ""

    /**
     * Read from mt:squareImage but written as imageLink, so serialized output does not use the key
     * it was read from.
     */
    @get:JsonProperty("imageLink")
    @set:JsonProperty("mt:squareImage")
    @field:JsonIgnore
    var imageLink: String? = null

    /** Falls back to the number of program sets when no count was stored. */
    var numberOfElements: Int = 0
        get() {
            // A stored 0 counts as unset: with 5 program sets it reads 5, with no list it reads 0,
            // while a stored 12 stays 12.
            return when (field) {
                0 -> programSets?.size ?: 0
                else -> field
            }
        }

    var brandingColor: String? = null

    var organizationName: String? = null
    var title: String? = null
    var genre: String? = null
    @get:JsonProperty("onlinePortal")
    @set:JsonProperty("mt:onlinePortal")
    @field:JsonIgnore
    var onlinePortal: String? = null
    var synopsis: String? = null

    var additionalData: String? = null
    var organizationNameVerbose: String? = null

    var tracking: String? = null

    /** Parsed lazily from [tracking] and cached. */
    override var trackingNode: JsonNode? = null
        get() {
            // Parsed at most once per instance; a null or empty tracking string leaves the node
            // null, and malformed JSON makes readTree throw.
            if (field == null && !tracking.isNullOrEmpty()) {
                field = ObjectMapper().readTree(tracking)
            }
            return field
        }

    @field:JsonIgnore
    var streams: RealmList<AudioModel> = RealmList()
    @field:JsonIgnore
    var activeStreamId: String? = null

    /**
     * Also false for a branding color that parses to fully transparent, such as #00000000, since
     * that equals Color.TRANSPARENT.
     */
    fun hasColor() = color != Color.TRANSPARENT
    /**
     * Any parse failure, including a null or unknown color string, yields Color.TRANSPARENT
     * instead of throwing.
     */
    val color: Int get() = try { Color.parseColor(brandingColor) } catch (e: Exception) { Color.TRANSPARENT }
    val isProgramSetEmpty get() = (programSets?.size ?: 0) == 0
    fun hasStreams() = streams.size > 0

    override var lastRefresh: Long
        get() = 0
        set(_) {}

    override var isOffline: Boolean
        get() = false
        set(_) {}

    /**
     * Id, self, imageLink and the count always overwrite; text fields are copied only when
     * non-blank, program sets only when non-null, streams only when non-empty.
     */
    override fun set(data: PublicationService) {
        id = data.id
        self = data.self
        imageLink = data.imageLink
        // Reads the source's getter, so a source with no stored count passes on its program set
        // size as a stored value.
        numberOfElements = data.numberOfElements

        if (!data.brandingColor.isNullOrBlank())
            brandingColor = data.brandingColor

        if (!data.organizationName.isNullOrBlank())
            organizationName = data.organizationName
        if (!data.title.isNullOrBlank())
            title = data.title

        if (!data.genre.isNullOrBlank())
            genre = data.genre
        if (!data.onlinePortal.isNullOrBlank())
            onlinePortal = data.onlinePortal

        if (!data.synopsis.isNullOrBlank())
            synopsis = data.synopsis

        data.programSets?.let { programSets = it }

        if (data.streams.isNotEmpty())
            streams = data.streams

        // Going through the getter parses data.tracking if needed, and storing both node and
        // string keeps the two consistent.
        data.trackingNode?.let {
            trackingNode = it
            tracking = it.toString()
        }
    }

    override fun normalizeParsedData() {
        imageLink = ImageUrlNormalizer.appendSquareSuffix(imageLink)
    }

    override fun restoreCache() {

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicationService) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * A non-null but empty program set list does not count as empty here, unlike
     * isProgramSetEmpty.
     */
    override fun isEmpty(): Boolean {
        return id.isBlank() || programSets == null
    }

    override fun deleteFromDB(realm: Realm) {
        RealmObject.c(this)
    }

    override fun isModelReferenced(realm: Realm): Boolean {
        return isPublicationServiceActive(realm, id)
    }

    companion object {

        /**
         * Builds a query on AudioModel against the program.publicationService.id path with the
         * given id and reports true when its result is above zero.
         */
        fun isPublicationServiceActive(realm: Realm, id: String): Boolean {
            if (!realm.M()) realm.N()
            val query = realm.where(AudioModel::class.java)
            query.g("program.publicationService.id", id)
            return query.c() > 0
        }
    }
}
