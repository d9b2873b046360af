/*
 * Turns one loosely typed item map into a legacy AudioModel teaser and its program set into a
 * ProgramSet. Absent keys mostly leave fields null or unset. A missing item id or program set
 * coreId throws NetworkException.Parsing, which aborts the whole mapping.
 */
package unnamed

import com.fasterxml.jackson.databind.ObjectMapper
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.AudioType
import de.dradefen.audiothek.datalegacy.model.EditorialCategory
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.datalegacy.model.PublicationService
import de.dradefen.audiothek.framework.network.datasource.obj
import de.dradefen.audiothek.framework.network.datasource.objs
import de.dradefen.audiothek.framework.network.graphql.type.ItemType
import de.dradefen.audiothek.framework.network.model.NetworkException

// The legacy teaser of an item (the TeaserItemData fields of fetchItems), by the rules of ArdModelMapper.

/** An item without an id, or whose program set has no coreId, is a parsing error. */
@Suppress("UNCHECKED_CAST")
fun toAudioModel(item: Map<String, Any?>): AudioModel = AudioModel().apply {
    val title = (item["title"] as String?)?.trim()
    // Replacing the {ratio} placeholder with 1x1 requests the square image, used for both the
    // teaser and the model.
    val imageUrl = (item.obj("image")?.get("url") as String?)?.replace("{ratio}", "1x1")
    teaserTitle = title
    // An item with a summary never falls back to editorialDescription, even if the summary is
    // blank.
    teaserDescription = ((item["summary"] ?: item["editorialDescription"]) as String?)?.trim()
    teaserImageLink = imageUrl
    this.title = title
    imageLink = imageUrl
    // The media collection is kept as a JSON string, re-serialized by a fresh ObjectMapper.
    mediaCollection = item["mediaCollection"]?.let { ObjectMapper().writeValueAsString(it) }
    // The coreType is matched against each ItemType's rawValue; a missing or unknown type becomes
    // an Episode.
    type = when (ItemType.entries.firstOrNull { it.rawValue == item["coreType"] }) {
        ItemType.EVENT_LIVESTREAM -> AudioType.EventStream
        ItemType.EXTRA -> AudioType.Extra
        ItemType.SECTION -> AudioType.Section
        else -> AudioType.Episode
    }
    // This check runs after earlier fields are set, but the throw discards the half-built model.
    id = item["id"] as String? ?: throw NetworkException.Parsing()
    (item["duration"] as Number?)?.let { duration = it.toInt() }
    publicationStartDateAndTime = item["publishDate"]?.toString()
    (item["isPublished"] as Boolean?)?.let { isPublished = it }
    // the first audio file that has a download url
    downloadUrl = item.objs("audios").firstNotNullOfOrNull { it["downloadUrl"]?.toString() }
    shareLink = item["sharingUrl"]?.toString()
    program = item.obj("programSet")?.toTeaserProgramSet()
    // A missing pianoTracking map becomes an empty map rather than null.
    trackingData = (item["pianoTracking"] as Map<String, Any>?).orEmpty()
}

internal fun Map<String, Any?>.toTeaserProgramSet() = ProgramSet().apply {
    val data = this@toTeaserProgramSet
    id = data["coreId"] as String? ?: throw NetworkException.Parsing()
    title = data["title"] as String?
    imageLink = (data.obj("image")?.get("url1X1") as String?)?.replace("{ratio}", "1x1")
    sharingUrl = data["sharingUrl"]?.toString()
    publicationService = data.obj("publicationService")?.let { service ->
        PublicationService().apply {
            // A publication service without a coreId does not fail the mapping, unlike the program
            // set itself.
            id = service["coreId"] as String? ?: ""
            title = service["title"] as String?
        }
    }
    // Only the first editorial category is kept; an empty or absent list leaves category null.
    category = data.objs("editorialCategoriesList").firstOrNull()?.let { category ->
        EditorialCategory().apply {
            id = category["id"] as String? ?: ""
            setTitle(category["title"] as String? ?: "")
            imageLink = category.obj("image")?.get("url") as String?
        }
    }
    lastUpdate = data["lastItemAdded"]?.toString()
}
