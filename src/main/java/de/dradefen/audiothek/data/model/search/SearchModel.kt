/*
 * Gathers one search response across nine result kinds under the fixed id "search": audio items,
 * program sets, editorial collections and categories, bookmarks, downloads, playlists,
 * subscriptions and stations. Each call to set merges another page into the current lists and
 * drops duplicates. The totals, next-page flags and self link are replaced with those of the
 * incoming page. Tracking data is kept as a raw string plus a JsonNode parsed lazily from it. The
 * model is empty only when all nine lists are empty, which isEmpty checks one by one through the
 * has* methods.
 */
package de.dradefen.audiothek.data.model.search

import cache.CacheableModel

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.playlist.PlaylistModel

import api.ApiModel

open class SearchModel : CacheableModel<SearchModel>, ApiModel {

    override var id: String = "search"

    var items: List<AudioModel> = listOf()
    /**
     * set takes this value from the incoming page, not by adding up the pages received.
     */
    var itemsTotalCount: Int = 0
    var hasNextItemsPage: Boolean = false

    var programSets: List<ProgramSet> = listOf()
    var programSetsTotalCount: Int = 0
    var hasNextProgramsPage: Boolean = false

    var collections: List<EditorialCollection> = listOf()
    var collectionsTotalCount: Int = 0
    var hasNextCollectionsPage: Boolean = false

    /**
     * Categories have a total count but, unlike the three lists above, no next-page flag.
     */
    var categories: List<EditorialCategory> = listOf()
    var categoriesTotalCount: Int = 0

    var bookmarks: List<AudioModel> = listOf()

    var downloads: List<AudioModel> = listOf()

    var playlists: List<PlaylistModel> = listOf()

    var subscriptions: List<ProgramSet> = listOf()

    var stations: List<PublicationService> = listOf()

    override var self: String? = null

    var tracking: String? = null

    /**
     * The node is parsed from tracking on the first read that finds the field null and the string
     * non-empty. The default setter lets set store a node directly.
     */
    override var trackingNode: JsonNode? = null
        get() {
            if (field == null && !tracking.isNullOrEmpty()) {
                field = ObjectMapper().readTree(tracking)
            }
            return field
        }

    override fun isEmpty() =
        !hasItems() && !hasProgramSets() && !hasCollections() && !hasTopics()
                && !hasBookmarks() && !hasPlaylists() && !hasDownloads() && !hasSubscriptions()
                && !hasStations()

    override fun set(data: SearchModel) {
        self = data.self
        // Append the new page while dropping entries already present
        items = (items.toSet() + data.items).toList()
        // Counts and flags are overwritten rather than combined, so they describe the page most
        // recently passed to set.
        itemsTotalCount = data.itemsTotalCount
        hasNextItemsPage = data.hasNextItemsPage
        // Duplicates are found by element equality, and toSet keeps insertion order. For example,
        // existing [A, B] plus incoming [B, C] gives [A, B, C], with the old entries first.
        programSets = (programSets.toSet() + data.programSets).toList()
        programSetsTotalCount = data.programSetsTotalCount
        hasNextProgramsPage = data.hasNextProgramsPage
        collections = (collections.toSet() + data.collections).toList()
        collectionsTotalCount = data.collectionsTotalCount
        hasNextCollectionsPage = data.hasNextCollectionsPage
        categories = (categories.toSet() + data.categories).toList()
        categoriesTotalCount = data.categoriesTotalCount
        bookmarks = (bookmarks.toSet() + data.bookmarks).toList()
        downloads = (downloads.toSet() + data.downloads).toList()
        subscriptions = (subscriptions.toSet() + data.subscriptions).toList()
        playlists = (playlists.toSet() + data.playlists).toList()
        stations = (stations.toSet() + data.stations).toList()

        // The stored tracking is replaced only when the incoming page has a node. Otherwise the
        // earlier tracking stays.
        val trackingNode = data.trackingNode
        if (trackingNode != null) {
            this.trackingNode = trackingNode
            tracking = trackingNode.toString()
        }
    }

    override fun restoreCache() {}

    override fun normalizeParsedData() {
        // NO-OP
    }

    /**
     * Refresh time and offline state are fixed at 0 and false, and their setters ignore the value.
     */
    override fun getLastRefresh(): Long = 0

    override fun setLastRefresh(lastRefresh: Long) {}

    override fun isOffline(): Boolean = false

    override fun setOffline(offline: Boolean) {}

    fun hasItems(): Boolean = items.isNotEmpty()

    fun hasProgramSets(): Boolean = programSets.isNotEmpty()

    fun hasCollections(): Boolean = collections.isNotEmpty()

    /**
     * Topics are backed by the categories list.
     */
    fun hasTopics(): Boolean = categories.isNotEmpty()

    fun hasBookmarks(): Boolean = bookmarks.isNotEmpty()

    fun hasDownloads(): Boolean = downloads.isNotEmpty()

    fun hasPlaylists(): Boolean = playlists.isNotEmpty()

    fun hasSubscriptions(): Boolean = subscriptions.isNotEmpty()

    fun hasStations(): Boolean = stations.isNotEmpty()
}
