/*
 * Gives read access to the current EndPointItem and merges updates into it from JSON nodes.
 */
package de.dradefen.audiothek.data.endpoint

import com.fasterxml.jackson.databind.node.ObjectNode

interface EndPointUpdater {

    fun get(): EndPointItem

    fun update(node: ObjectNode)
}
