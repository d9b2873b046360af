/*
 * Home module for stage audio items, read from mt:items with the same audio deserializer as the
 * most played module. The item list is read-only to other code.
 */
package de.dradefen.audiothek.data.model.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.AudioModelListDeserializer
import de.dradefen.audiothek.data.model.AudioModel

import io.realm.RealmList

@HalResource
class StageItemsEmbedding : HalTitleModuleEmbedding<AudioModel>() {

    @JsonProperty("mt:items")
    @JsonDeserialize(using = AudioModelListDeserializer::class)
    override var items: RealmList<AudioModel>? = null
        private set
}
