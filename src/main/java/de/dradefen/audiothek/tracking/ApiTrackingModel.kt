package de.dradefen.audiothek.tracking

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory

/**
 * A model that carries its own tracking data: its API self link and the tracking node sent with
 * screen and media events.
 */
interface ApiTrackingModel {
    val self: String?
    val trackingNode: JsonNode?
}

/**
 * Creates an [ApiTrackingModel] whose tracking node holds the given entries.
 */
fun ApiTrackingModel(entries: Map<String, String>): ApiTrackingModel {
    return object : ApiTrackingModel {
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
