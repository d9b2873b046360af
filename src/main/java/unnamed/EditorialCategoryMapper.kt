/*
 * Copies a node's id, title, image URL and tracking map into a legacy EditorialCategory, where
 * image and tracking may be absent.
 */
package unnamed

import de.dradefen.audiothek.datalegacy.model.EditorialCategory
import de.dradefen.audiothek.framework.network.datasource.obj

/** The legacy editorial category of a TeaserEditorialCategoryData node. */
object EditorialCategoryMapper {
    @Suppress("UNCHECKED_CAST")
    fun toModel(node: Map<String, Any?>): EditorialCategory = EditorialCategory().apply {
        // A missing or non-string id or title makes the cast throw.
        id = node["id"] as String
        setTitle(node["title"] as String)
        imageLink = node.obj("image")?.get("url") as String?
        setTrackingData((node["tracking"] as Map<String, Any>?).orEmpty())
    }
}
