/*
 * Home module for most played audio, read from mt:items with the audio model list deserializer. It
 * matches the stage items module in key, type and deserializer.
 */
package de.dradefen.audiothek.data.model.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.AudioModelListDeserializer
import de.dradefen.audiothek.data.model.AudioModel

import io.realm.RealmList

@HalResource
class MostPlayedEmbedding : HalTitleModuleEmbedding<AudioModel>() {

    @JsonProperty("mt:items")
    @JsonDeserialize(using = AudioModelListDeserializer::class)
    override var items: RealmList<AudioModel>? = null
        private set
}
