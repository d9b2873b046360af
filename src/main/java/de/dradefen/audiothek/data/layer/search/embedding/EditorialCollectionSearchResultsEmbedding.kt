/*
 * Maps the "mt:editorialCollections" array of a search response's embedded block into a RealmList
 * of editorial collections, using its own list deserializer.
 */
package de.dradefen.audiothek.data.layer.search.embedding

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.EditorialCollectionListDeserializer
import de.dradefen.audiothek.data.model.EditorialCollection

import hd.Embedding

import io.realm.RealmList

@HalResource
class EditorialCollectionSearchResultsEmbedding : Embedding<EditorialCollection>() {
    /**
     * Because the annotations target the field, Jackson writes the value past the private setter;
     * a missing key leaves items null.
     */
    @field:JsonDeserialize(using = EditorialCollectionListDeserializer::class)
    @field:JsonProperty("mt:editorialCollections")
    override var items: RealmList<EditorialCollection>? = null
        private set
}
