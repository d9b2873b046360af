/*
 * Organization record stored in Realm and mapped by Jackson, owning a list of publication
 * services. The image link and service list are read from "mt:" keys and written back under plain
 * keys through the annotated accessors. Identity rests on id alone. Deletion cascades to the
 * services before the organization itself is removed, and reference checks are delegated to
 * OrganizationsContainer.
 */
package de.dradefen.audiothek.data.model.organizations

import cache.CacheableModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.PublicationServiceListDeserializer
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.RemovableModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import storage.ModelDeleter

@HalResource
open class OrganizationModel : RealmModel, RemovableModel, CacheableModel {
    override var id: String = ""

    var name: String? = null

    var nameVerbose: String? = null

    @JsonIgnore
    private var imageLink: String? = null

    @JsonIgnore
    @JsonDeserialize(using = PublicationServiceListDeserializer::class)
    private var publicationServices: RealmList<PublicationService>? = null

    @JsonIgnore
    var additionalData: String? = null

    var tracking: String? = null

    /**
     *  Uses an ObjectMapper to convert the [tracking] string into a [JsonNode].
     */
    @Ignore
    var trackingNode: JsonNode? = null
        get() {
            // The tree is parsed once. The first read with a non-empty tracking stores it in the
            // field, and later changes to tracking do not refresh it.
            if (field == null && !tracking.isNullOrEmpty()) {
                val objectMapper = ObjectMapper()
                field = objectMapper.readTree(tracking)
            }
            return field
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrganizationModel) return false
        other as OrganizationModel
        // Only id counts, so two instances with the same id are equal even when their names or
        // services differ, and hashCode matches this.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun deleteFromDB(realm: Realm) {
        // Services are deleted first because, once this object is removed from Realm, its fields
        // can no longer be read.
        ModelDeleter.delete(realm, PublicationService::class.java, publicationServices)
        RealmObject.deleteFromRealm(this)
    }

    /**
     * Checks if this org has any references.
     */
    override fun isModelReferenced(realm: Realm): Boolean {
        return OrganizationsContainer.isOrganizationsModelReferenced(realm, id)
    }

    override fun set(data: Any) {
        set((data as OrganizationModel))
    }

    open fun set(data: OrganizationModel) {
        id = data.id
        name = data.name
        imageLink = data.imageLink
        // The service list is shared by reference with data. Tracking is overwritten only when
        // data has a tracking node, otherwise the old values stay.
        publicationServices = data.publicationServices
        data.trackingNode?.let {
            trackingNode = it
            tracking = it.toString()
        }
    }

    override fun restoreCache() {
    }

    override fun normalizeParsedData() {
    }

    /**
     * Offline state and refresh time are not kept: the getters return constants and the setters
     * drop their input.
     */
    open fun isOffline() = false

    override fun setOffline(ignored: Boolean) {}

    open fun getLastRefresh(): Long = 0

    override fun setLastRefresh(ignored: Long) {}

    override fun isEmpty(): Boolean {
        // For example, id "org1" with a null or zero-size service list counts as empty.
        return id.isEmpty() || publicationServices.isNullOrEmpty()
    }

    @JsonProperty("imageLink")
    fun getImageLink(): String? {
        return imageLink
    }

    @JsonProperty("mt:image")
    fun setImageLink(image: String?) {
        imageLink = image
    }

    fun getPublicationServiceCount(): Int {
        return publicationServices?.size ?: 0
    }

    @JsonProperty("mt:publicationServices")
    fun setPublicationServices(s: RealmList<PublicationService>?) {
        publicationServices = s
    }

    @JsonProperty("publicationServices")
    fun getPublicationServices(): RealmList<PublicationService>? {
        return publicationServices
    }
}
