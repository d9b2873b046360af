/*
 * Maps the "mt:items" array of a search response's embedded block into a RealmList of audio
 * models.
 */
package de.dradefen.audiothek.data.layer.search.embedding

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.AudioModelListDeserializer
import de.dradefen.audiothek.data.model.AudioModel

import hd.Embedding

import io.realm.RealmList

@HalResource
class ItemSearchResultsEmbedding : Embedding<AudioModel>() {
    /**
     * Jackson sets this backing field directly, so other code can only read items, which is null
     * when the key is missing.
     */
    @field:JsonDeserialize(using = AudioModelListDeserializer::class)
    @field:JsonProperty("mt:items")
    override var items: RealmList<AudioModel>? = null
        private set
}
