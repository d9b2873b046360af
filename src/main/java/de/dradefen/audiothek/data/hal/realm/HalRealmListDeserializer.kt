/*
 * Base Jackson deserializer that reads a JSON value into a Realm list, turning each element into
 * the subclass's class through the mapper from the service locator. Subclasses only supply
 * getClassName, while deserialize reads the tree and addObjectNode converts and appends each node.
 */
package de.dradefen.audiothek.data.hal.realm

import injection.AppComponent
import injection.Injector
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import io.realm.RealmList
import io.realm.x0_2
import locator.ServiceLocator
import provider.LazyProviders

abstract class HalRealmListDeserializer<T> : JsonDeserializer<RealmList<T>>() where T : x0_2 {

    abstract fun getClassName(): Class<T>

    private val halInjector: Injector = Injector()

    init {
        // ServiceLocator.component() is called during construction, so the component must be set
        // up before any subclass is instantiated.
        halInjector.lazyMapper = LazyProviders.lazy((ServiceLocator.component() as AppComponent).mapperProvider)
    }

    // Accepts either a single object or an array of objects
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): RealmList<T> {
        val list = RealmList<T>()
        val node = p.codec.readTree<TreeNode>(p)
        if (node is ArrayNode) {
            node.forEach { addObjectNode(it, list) }
        } else if (node is JsonNode) {
            addObjectNode(node, list)
        }
        return list
    }

    private fun addObjectNode(node: JsonNode, list: RealmList<T>) {
        // The mapper is fetched for each element rather than held in a field.
        val mapper = halInjector.mapper()
        list.add(mapper.treeToValue(node, getClassName()))
    }
}
