package unnamed

import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonData
import de.dradefen.audiothek.framework.network.datasource.obj
import de.dradefen.audiothek.framework.network.datasource.objs

/** The items of a [FetchItemsQuery] or [IsPublishedQuery] answer. */
class Items(val nodes: List<ItemNode>?)

/** One item node: [fragment] holds the fields its document selects (the teaser fields of fetchItems). */
class ItemNode(val fragment: Map<String, Any?>) {
    val id: String? get() = fragment["id"] as String?
    val isPublished: Boolean? get() = fragment["isPublished"] as Boolean?
}

val GraphQlJsonData.items: Items?
    get() = json.obj("items")?.let { items -> Items(items.objs("nodes").map(::ItemNode)) }
