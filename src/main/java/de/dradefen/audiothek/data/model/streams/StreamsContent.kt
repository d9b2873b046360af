/*
 * Builds a StreamsContent from a JSON node by reading the entries under _embedded and mt:items and
 * turning each one into a StreamsModel. An array yields one model per element, and any other node
 * is read as a single entry.
 */
package de.dradefen.audiothek.data.model.streams

import com.fasterxml.jackson.databind.JsonNode

class StreamsContent {

  var streams: List<StreamsModel>? = null

  fun hasStreams(): Boolean {
    return streams != null && streams?.isNotEmpty() == true
  }

  companion object {
    /**
     * Returns null if the node or either nested key is missing, if no streams were parsed, or if
     * parsing throws, so a non-null result always holds at least one stream.
     */
    fun create(node: JsonNode?): StreamsContent? {
      val streamsContent = StreamsContent()
      try {
        val streams = mutableListOf<StreamsModel>()
        if (node != null) {
          val embedded = node.get("_embedded")
          if (embedded != null) {
            val streamNodes = embedded.get("mt:items")
            if (streamNodes != null) {
              if (streamNodes.isArray) {
                for (streamNode in streamNodes) {
                  StreamsModel.create(streamNode)?.let { streams.add(it) }
                }
              } else {
                // A non-array mt:items node is treated as a single stream entry.
                streams.add(StreamsModel.create(streamNodes))
              }
            }
          }
        }

        streamsContent.streams = streams
        return if (streams.size > 0) {
          streamsContent
        } else {
          null
        }
      } catch (e: Exception) {
        return null
      }
    }
  }
}
