/*
 * Maps the "mt:programSets" array of a search response's embedded block into a RealmList of
 * program sets.
 */
package de.dradefen.audiothek.data.layer.search.embedding

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.ProgramSetListDeserializer
import de.dradefen.audiothek.data.model.ProgramSet

import hd.Embedding

import io.realm.RealmList

@HalResource
class ProgramSetSearchResultsEmbedding : Embedding<ProgramSet>() {
    /**
     * The custom deserializer builds the RealmList, and the private setter keeps outside code from
     * replacing it, while Jackson still writes the annotated field.
     */
    @field:JsonDeserialize(using = ProgramSetListDeserializer::class)
    @field:JsonProperty("mt:programSets")
    override var items: RealmList<ProgramSet>? = null
        private set
}
