/*
 * Base for titled home modules: a read-only title, the raw tracking JSON node, and a Realm item
 * list that each subclass binds.
 */
package de.dradefen.audiothek.data.model.home

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

import io.realm.RealmList
import io.realm.RealmModel

abstract class HalTitleModuleEmbedding<T : RealmModel> {
    var title: String? = null
        private set

    @JsonProperty("tracking")
    var trackingModuleNode: JsonNode? = null

    abstract val items: RealmList<T>?
}
