package de.dradefen.audiothek.tracking

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import model.ApiModel

/**
 * Creates an [ApiModel] whose tracking node holds the given entries.
 */
fun ApiTrackingModel(entries: Map<String, String>): ApiModel {
    return object : ApiModel {
        override val self = ""

        // Built lazily on first access.
        override val trackingNode: JsonNode
                by lazy {
                    val nodeFactory = JsonNodeFactory.instance
                    nodeFactory.objectNode().apply {
                        // Entries are read when the node is first accessed, not when the model is
                        // created, and are copied in the map's iteration order.
                        entries.entries.forEach { (key, value) ->
                            put(key, value)
                        }
                    }
                }
    }
}
