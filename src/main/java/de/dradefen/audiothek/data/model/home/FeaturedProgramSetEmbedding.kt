/*
 * Home module holding featured program sets, filled from the mt:programSets key through a program
 * set list deserializer. The list has a private setter, so other code only reads it.
 */
package de.dradefen.audiothek.data.model.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.ProgramSetListDeserializer
import de.dradefen.audiothek.data.model.ProgramSet

import io.realm.RealmList

@HalResource
class FeaturedProgramSetEmbedding : HalTitleModuleEmbedding<ProgramSet>() {

    @JsonProperty("mt:programSets")
    @JsonDeserialize(using = ProgramSetListDeserializer::class)
    override var items: RealmList<ProgramSet>? = null
        private set
}
