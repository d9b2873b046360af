/*
 * Holds received event nodes; hold lock while reading or changing events.
 */
package de.dradefen.audiothek.tracking.peach

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

class PeachEventLog {
    val events = ArrayList<JsonNode>()
    val mapper = lazy { ObjectMapper() }
    val lock = Object()
}
