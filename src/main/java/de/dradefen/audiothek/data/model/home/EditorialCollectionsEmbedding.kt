/*
 * Home module whose items are editorial collections, read from the mt:editorialCollections key by
 * a dedicated list deserializer. Because the setter is private, other code can only read the list.
 */
package de.dradefen.audiothek.data.model.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.EditorialCollectionListDeserializer
import de.dradefen.audiothek.data.model.EditorialCollection

import io.realm.RealmList

@HalResource
class EditorialCollectionsEmbedding : HalTitleModuleEmbedding<EditorialCollection>() {

    @JsonProperty("mt:editorialCollections")
    @JsonDeserialize(using = EditorialCollectionListDeserializer::class)
    override var items: RealmList<EditorialCollection>? = null
        private set
}
