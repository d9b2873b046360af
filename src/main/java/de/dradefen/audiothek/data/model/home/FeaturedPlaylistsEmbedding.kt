/*
 * Home module for featured playlists, shaped like the editorial collections module: it reads
 * EditorialCollection items from mt:editorialCollections with the same deserializer, and only this
 * class can replace them.
 */
package de.dradefen.audiothek.data.model.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.EditorialCollectionListDeserializer
import de.dradefen.audiothek.data.model.EditorialCollection

import io.realm.RealmList

@HalResource
class FeaturedPlaylistsEmbedding : HalTitleModuleEmbedding<EditorialCollection>() {

    @JsonProperty("mt:editorialCollections")
    @JsonDeserialize(using = EditorialCollectionListDeserializer::class)
    override var items: RealmList<EditorialCollection>? = null
        private set
}
