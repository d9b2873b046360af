/*
 * Holds one live stream read from JSON. create copies the fields of the stream object and keeps
 * the tracking object as a JSON string. trackingNode parses that string on first access and caches
 * the result, and the clip length, content id and publication getters read from that node's play
 * object. Equality and hashing use only streamClipId.
 */
package de.dradefen.audiothek.data.model.streams

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

class StreamsModel {

  /**
   * Raw JSON text of the tracking object, stored by create and parsed on demand by trackingNode.
   */
  var tracking: String? = null

  var streamClipId: Int? = null
  var sender: String? = null
  var shortTitle: String? = null
  var streamUrl: String? = null

  // parsed lazily from the tracking JSON string
  var trackingNode: JsonNode? = null
    get() {
      // Parses only while nothing is cached, so later reads reuse the same node; readTree throws
      // if the text is not valid JSON.
      if (field == null && tracking != null) {
        field = ObjectMapper().readTree(tracking)
      }
      return field
    }

  /**
   * For example, a streamClipId of 42 gives "#livestream-42".
   */
  val audioModelId: String
    get() = "#livestream-" + streamClipId

  val streamClipLength: String?
    get() {
      // Returns null when the tracking node, its play object or the clipLength field is missing;
      // the next two getters follow the same pattern for their fields.
      var result: String? = null
      trackingNode?.let { node ->
        val playNode = node.get("play")
        playNode?.let {
          it.get("clipLength")?.let {
            result = it.asText()
          }
        }
      }
      return result
    }

  val streamContentId: String?
    get() {
      var result: String? = null
      trackingNode?.let { node ->
        val playNode = node.get("play")
        playNode?.let {
          it.get("contentId")?.let {
            result = it.asText()
          }
        }
      }
      return result
    }

  val streamPublication: String?
    get() {
      var result: String? = null
      trackingNode?.let { node ->
        val playNode = node.get("play")
        playNode?.let {
          it.get("publicationDate")?.let {
            result = it.asText()
          }
        }
      }
      return result
    }

  /**
   * Uses only streamClipId, which matches equals; a null id hashes to 0.
   */
  override fun hashCode(): Int {
    return streamClipId ?: 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as StreamsModel

    if (streamClipId != other.streamClipId) return false

    return true
  }

  companion object {
    fun create(node: JsonNode): StreamsModel {
      StreamsModel().apply {
        tracking = node.get("tracking").toString()
        // Without a stream object, streamClipId, sender, shortTitle and streamUrl all stay null.
        // Jackson's intValue gives 0 for a non-numeric node, and textValue gives null for a
        // non-text node.
        node.get("stream")?.let { streamNode ->
          streamClipId = streamNode.get("streamClipId").intValue()
          sender = streamNode.get("sender").textValue()
          shortTitle = streamNode.get("shortTitle").textValue()
          streamUrl = streamNode.get("streamUrl").textValue()
        }

        return this
      }
    }
  }
}
