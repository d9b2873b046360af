/*
 * Reads the whole JSON value into a tree, rewrites that tree in place, and then replays it through
 * the wrapped bean deserializer. The rewrite happens only when the root is an object. Links are
 * flattened before embedded content is copied, so an `_embedded` field overwrites a link with the
 * same name. Non-object roots reach the delegate unchanged.
 */
package de.dradefen.audiothek.data.hal.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.BeanDeserializerBase
import com.fasterxml.jackson.databind.deser.std.DelegatingDeserializer
import com.fasterxml.jackson.databind.node.ObjectNode

import de.dradefen.audiothek.data.api.Routes
import de.dradefen.audiothek.data.hal.hal.HalLink

/**
 * Custom deserializer for HAL serialization. Moves the `_links` hrefs and the `_embedded` content
 * to the root node before handing it to the delegate.
 */
class HalBeanDeserializer(delegate: BeanDeserializerBase) : DelegatingDeserializer(delegate) {
    companion object {
        private const val HAL_LINKS = "_links"
        private const val HAL_EMBEDDED = "_embedded"
        private const val HAL_HREF = "href"
    }

    /**
     * Resolves the href against Routes.endpoint and rewrites the link object to hold only {key:
     * resolvedHref}. It then returns that text node. A link that is not an object, or whose href
     * is missing or not text, yields null.
     */
    private fun getHrefNode(key: String, linkNode: JsonNode): JsonNode? = when (linkNode) {
        is ObjectNode -> {
            linkNode.get(HAL_HREF)?.takeIf { it.isTextual }?.textValue()?.let { href ->
                val completeHref = HalLink.solveHref(Routes.endpoint.value, href)
                linkNode.removeAll()
                linkNode.put(key, completeHref)
                linkNode.get(key)
            }
        }
        else -> null
    }

    private fun parseLinksModule(node: ObjectNode) {
        val linksNode = node[HAL_LINKS]
        if (linksNode is ObjectNode) {
            // For example, `"_links": {"self": {"href": "/a"}}` becomes a root field `"self"`
            // holding the resolved href. Jackson's set stores a JSON null for a null hrefNode, so
            // a link without a textual href lands on the root as null.
            linksNode.fields().iterator().forEach { (key, value) ->
                val hrefNode = getHrefNode(key, value)
                node.set<JsonNode>(key, hrefNode)
                linksNode.set<JsonNode>(key, hrefNode)
            }

            // remove node from root
            node.remove(HAL_LINKS)
        }
    }

    private fun parseEmbeddedModule(node: ObjectNode) {
        val embeddedNode = node[HAL_EMBEDDED]
        if (embeddedNode is ObjectNode) {
            val fields = embeddedNode.fields().iterator()
            // Each embedded value is attached to the root as the same node, not a copy.
            fields.forEach { (key, value) ->
                node.set<JsonNode>(key, value)
            }

            // remove node from root
            node.remove(HAL_EMBEDDED)
        }
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Any {
        // readTree consumes the entire current value from the parser, so the tree can be edited
        // before any binding.
        val root = p.codec.readTree<TreeNode>(p).apply {
            if (this is ObjectNode) {
                parseLinksModule(this)
                parseEmbeddedModule(this)
            }
        }
        // traverse starts before the first token; nextToken moves it onto START_OBJECT, where the
        // bean deserializer expects to begin.
        return _delegatee.deserialize(root.traverse(p.codec).apply {
            nextToken()
        }, ctxt)
    }

    override fun newDelegatingInstance(newDelegate: JsonDeserializer<*>): JsonDeserializer<*> {
        // Jackson calls this when it resolves or contextualizes the delegate, so the replacement
        // stays wrapped and keeps the flattening.
        return HalBeanDeserializer(newDelegate as BeanDeserializerBase)
    }
}
