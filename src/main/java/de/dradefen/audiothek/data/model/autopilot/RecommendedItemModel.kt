/*
 * Pairs one recommended audio item with an explanation; Jackson reads the item from "mt:item" and
 * writes it as "item".
 */
package de.dradefen.audiothek.data.model.autopilot

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.model.AudioModel
import io.realm.RealmModel

@HalResource
class RecommendedItemModel : RealmModel {

    @JsonIgnore
    @get:JsonProperty("item")
    @set:JsonProperty(value = "mt:item")
    var item: AudioModel? = null

    var explanation: String = ""
}
