/*
 * Holds several kinds of search suggestion lists and merges newer data into them instead of
 * replacing them. set copies self, unions each list with the incoming entries, and takes over the
 * incoming tracking node only when there is one, keeping the tracking string in step with it.
 * getTrackingNode parses the tracking JSON string the first time it is needed and keeps the
 * result. isEmpty is true only when all eight lists are empty. Refresh time and offline flag are
 * fixed values, and the cache hooks do nothing.
 */
package de.dradefen.audiothek.data.model.search

import cache.CacheableModel
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import api.ApiModel

@HalResource
open class SearchSuggestionsModel : CacheableModel<SearchSuggestionsModel>, ApiModel {

    override var self: String? = null

    override var id: String = "suggestions"

    var programSets: List<ProgramSet> = listOf()

    var collections: List<EditorialCollection> = listOf()

    var categories: List<EditorialCategory> = listOf()

    var subscriptions: List<ProgramSet> = listOf()

    var playlists: List<PlaylistModel> = listOf()

    var bookmarks: List<AudioModel> = listOf()

    var downloads: List<AudioModel> = listOf()

    var stations: List<PublicationService> = listOf()

    var tracking: String? = null

    private var trackingNode: JsonNode? = null

    /**
     * Parses tracking with a new ObjectMapper only while no node is cached, then returns the
     * cached node on later calls. If tracking is null or empty, it returns whatever node
     * setTrackingNode stored, which may be null.
     */
    override fun getTrackingNode(): JsonNode? {
        if (trackingNode == null && !tracking.isNullOrEmpty())
            trackingNode = ObjectMapper().readTree(tracking)
        return trackingNode
    }

    open fun setTrackingNode(trackingNode: JsonNode?) {
        this.trackingNode = trackingNode
    }

    /**
     * Topics are backed by the categories list, so hasTopics is how categories count here.
     */
    override fun isEmpty(): Boolean {
        return !hasProgramSets() && !hasCollections() && !hasTopics() && !hasBookmarks() && !hasPlaylists() && !hasDownloads() && !hasSubscriptions() && !hasStations()
    }

    override fun getLastRefresh(): Long {
        return 0
    }

    override fun isOffline(): Boolean {
        return false
    }

    override fun restoreCache() {

    }

    /**
     * self is overwritten, but the lists are only extended. Each union keeps existing entries
     * first and drops incoming ones that are equal to an existing entry. For example, programSets
     * [A, B] merged with [B, C] gives [A, B, C].
     */
    override fun set(data: SearchSuggestionsModel) {
        self = data.self
        // merge the new entries into the existing ones, dropping duplicates
        programSets = programSets.toMutableSet().plus(data.programSets).toList()
        collections = collections.toMutableSet().plus(data.collections).toList()
        categories = categories.toMutableSet().plus(data.categories).toList()
        bookmarks = bookmarks.toMutableSet().plus(data.bookmarks).toList()
        downloads = downloads.toMutableSet().plus(data.downloads).toList()
        subscriptions = subscriptions.toMutableSet().plus(data.subscriptions).toList()
        playlists = playlists.toMutableSet().plus(data.playlists).toList()
        stations = stations.toMutableSet().plus(data.stations).toList()
        // If the incoming model has no tracking data, the current node and string stay as they
        // are.
        data.getTrackingNode()?.let {
            setTrackingNode(it)
            tracking = it.toString()
        }
    }

    override fun setLastRefresh(lastRefresh: Long) {

    }

    override fun setOffline(offline: Boolean) {

    }

    override fun normalizeParsedData() {

    }

    fun hasBookmarks(): Boolean {
        return bookmarks.isNotEmpty()
    }

    fun hasCollections(): Boolean {
        return collections.isNotEmpty()
    }

    fun hasDownloads(): Boolean {
        return downloads.isNotEmpty()
    }

    fun hasPlaylists(): Boolean {
        return playlists.isNotEmpty()
    }

    fun hasProgramSets(): Boolean {
        return programSets.isNotEmpty()
    }

    fun hasStations(): Boolean {
        return stations.isNotEmpty()
    }

    fun hasSubscriptions(): Boolean {
        return subscriptions.isNotEmpty()
    }

    fun hasTopics(): Boolean {
        return categories.isNotEmpty()
    }
}
