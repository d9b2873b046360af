// Part of the backend stand-in (see BackendServer): answers the app's GraphQL operations by operation name
// (the documents and persisted-query ids the app sends select these fields), computed from the seed and the variables.
package stubs.backend

class GraphQlOperations(private val view: SeedView) {

    fun execute(operationName: String?, variables: Map<String, Any?>): Map<String, Any?>? = when (operationName) {
        // The episodes form of the query sends an offset and asks for a page of the program's items.
        "programSet" -> mapOf("programSet" to view.show(variables["programId"])?.let(::programSetData)) +
            (if ("offset" in variables) mapOf("items" to episodesPage(variables)) else emptyMap())
        "programSetEpisodeInfos" -> mapOf("programSet" to view.show(variables["programId"])?.let { episodeInfos(it, variables) })
        "searchPrograms" -> mapOf("search" to mapOf("programSets" to searchPrograms(variables)))
        "searchCollections" -> mapOf("search" to mapOf("editorialCollections" to searchCollections(variables)))
        "searchItems" -> mapOf("search" to mapOf("items" to searchItems(variables)))
        "search" -> mapOf("search" to search(variables["query"] as? String ?: ""))
        "fetchItems" -> mapOf("items" to mapOf("nodes" to fetchItems(variables["itemIds"] as? List<*> ?: emptyList<Any>())))
        // Every episode of the seed is published; unknown ids are left out.
        "isPublished" -> mapOf("items" to mapOf("nodes" to (variables["itemIds"] as? List<*>).orEmpty().mapNotNull { view.episode(it) }
            .map { (episode, _) -> mapOf("id" to episode["id"], "isPublished" to true) }))
        "episode" -> mapOf("detailPage" to view.episode(variables["episodeId"])?.let { (episode, show) -> detailPage(episode, show) })
        "livestreams" -> mapOf("permanentLivestreams" to mapOf("nodes" to livestreams(variables["ids"] as? List<*> ?: emptyList<Any>())))
        "audios" -> mapOf("audios" to mapOf("nodes" to (variables["ids"] as? List<*>).orEmpty().mapNotNull { view.episode(it) }
            .map { (episode, show) -> mapOf("audio" to audio(episode, show)) }))
        "moreOf" -> mapOf("moreOf" to view.episode(variables["id"])?.let { (episode, show) -> moreOf(episode, show) })
        else -> null
    }

    private fun Any?.toIntOr(default: Int) = (this as? Number)?.toInt() ?: default

    private fun image(id: Any?) = mapOf("url1X1" to view.imageUrl(id), "url" to view.imageUrl(id))

    private fun publicationService(show: Map<String, Any?>) = mapOf(
        "__typename" to "PublicationService", "coreId" to "${SeedView.PUBLISHER_URN}${view.publisherId(show["publisher"] as String)}", "title" to show["publisher"], "synopsis" to null,
        "image" to image("pub-${show["publisher"]}"), "numberOfElements" to view.seed.shows.count { it["publisher"] == show["publisher"] },
        "brandingColor" to null, "genre" to null, "self" to null,
        "permanentLivestreams" to mapOf("__typename" to "PermanentLivestreamsConnection", "nodes" to emptyList<Any>(), "tracking" to null),
        "tracking" to null)

    private fun teaserProgramSet(show: Map<String, Any?>) = mapOf(
        "__typename" to "ProgramSet", "coreId" to show["id"], "title" to show["title"], "image" to image(show["id"]),
        "sharingUrl" to null, "publicationService" to publicationService(show),
        "editorialCategoriesList" to listOf(mapOf("__typename" to "EditorialCategory", "id" to "cat-${show["category"]}",
            "title" to show["category"], "image" to image("cat-${show["category"]}"), "tracking" to null)),
        "lastItemAdded" to view.seed.episodesOf(show).maxOf { it["publishDate"] as String }, "tracking" to null)

    private fun programSetData(show: Map<String, Any?>) = teaserProgramSet(show) + mapOf(
        "showType" to (show["showType"] ?: "SERIES"), "description" to show["description"], "numberOfElements" to view.seed.episodesOf(show).size,
        "sharingUrl" to view.target(show["id"])["url"])

    /** The program's published episodes in the requested order (publish date ascending or descending), from offset, limit long. */
    private fun episodeInfos(show: Map<String, Any?>, variables: Map<String, Any?>): Map<String, Any?> {
        val byDate = view.seed.episodesOf(show).sortedBy { it["publishDate"] as String }
        val order = (variables["order"] as? List<*>)?.firstOrNull()
        val sorted = if (order == "PUBLISH_DATE_DESC") byDate.reversed() else byDate
        val page = sorted.drop(variables["offset"].toIntOr(0)).take(variables["limit"].toIntOr(sorted.size))
        return mapOf("items" to mapOf("nodes" to page.map { mapOf("id" to it["id"], "assetId" to it["id"], "publishDate" to it["publishDate"]) }))
    }

    /**
     * A page of 25 of the program's episodes from offset, in the requested order (publish date either way; newest first otherwise);
     * the first page leads with the show's event livestreams (the seed's `eventStreams`), items of their own type.
     */
    private fun episodesPage(variables: Map<String, Any?>): Map<String, Any?> {
        val show = view.show(variables["programId"])
        val episodes = show?.let { view.seed.episodesOf(it) }.orEmpty()
        val sorted = when ((variables["orderBy"] as? List<*>)?.firstOrNull()) {
            "PUBLISH_DATE_ASC" -> episodes.sortedBy { it["publishDate"] as String }
            else -> episodes.sortedByDescending { it["publishDate"] as String }
        }
        val offset = variables["offset"].toIntOr(0)
        val events = if (offset > 0) emptyList() else (show?.get("eventStreams") as List<Map<String, Any?>>?).orEmpty().map {
            mapOf("__typename" to "Item", "coreType" to "EVENT_LIVESTREAM", "id" to it["id"], "title" to it["title"], "publishDate" to it["start"],
                "programSet" to teaserProgramSet(show!!))
        }
        return mapOf("nodes" to events + fetchItems(sorted.drop(offset).take(25).map { it["id"] }),
            "pageInfo" to mapOf("hasNextPage" to (offset + 25 < sorted.size)), "totalCount" to sorted.size)
    }

    /** Program sets whose title, description or publisher holds the term; none for a blank term. */
    private fun searchPrograms(variables: Map<String, Any?>): Map<String, Any?> {
        val term = variables["query"] as? String ?: ""
        val hits = if (term.isBlank()) emptyList() else view.seed.shows.filter { show ->
            listOf("title", "description", "publisher").any { (show[it] as String).contains(term, ignoreCase = true) }
        }
        val offset = variables["offset"].toIntOr(0)
        val limit = variables["limit"].toIntOr(25)
        return mapOf("__typename" to "ProgramSetsSearchConnection", "totalCount" to hits.size,
            "pageInfo" to mapOf("hasNextPage" to (offset + limit < hits.size)),
            "nodes" to hits.drop(offset).take(limit).map(::teaserProgramSet))
    }

    /** Episodes whose title or summary holds the term (the seed's order), a page of them from offset; none for a blank term. */
    private fun searchItems(variables: Map<String, Any?>): Map<String, Any?> {
        val term = variables["query"] as? String ?: ""
        val hits = if (term.isBlank()) emptyList() else view.seed.episodes.filter { (episode, _) ->
            listOf("title", "summary").any { (episode[it] as String?).orEmpty().contains(term, ignoreCase = true) }
        }
        val offset = variables["offset"].toIntOr(0)
        val limit = variables["limit"].toIntOr(25)
        return mapOf("__typename" to "ItemsSearchConnection", "totalCount" to hits.size,
            "pageInfo" to mapOf("hasNextPage" to (offset + limit < hits.size)),
            "nodes" to fetchItems(hits.drop(offset).take(limit).map { it.first["id"] }))
    }

    /** Editorial collections whose title holds the term, a page of them from offset; none for a blank term. */
    private fun searchCollections(variables: Map<String, Any?>): Map<String, Any?> {
        val term = variables["query"] as? String ?: ""
        val hits = if (term.isBlank()) emptyList() else view.seed.collections.filter { (it["title"] as String).contains(term, ignoreCase = true) }
        val offset = variables["offset"].toIntOr(0)
        val limit = variables["limit"].toIntOr(25)
        return mapOf("__typename" to "EditorialCollectionsSearchConnection", "totalCount" to hits.size,
            "pageInfo" to mapOf("hasNextPage" to (offset + limit < hits.size)),
            "nodes" to hits.drop(offset).take(limit).map { collection ->
                val episodes = (collection["items"] as List<*>).mapNotNull { view.episode(it)?.first }
                mapOf("__typename" to "EditorialCollection", "id" to collection["id"], "title" to collection["title"], "tracking" to null,
                    "image" to mapOf("url" to view.imageUrl(collection["id"])), "numberOfElements" to episodes.size,
                    "broadcastDuration" to episodes.sumOf { (it["duration"] as Number).toInt() }, "sharingUrl" to null)
            })
    }

    /**
     * The first page of each section for the term: episodes whose title or summary holds it (newest first), the program
     * sets of [searchPrograms], the collections of [searchCollections], the categories whose title holds it. All empty for
     * a blank term.
     */
    private fun search(term: String): Map<String, Any?> {
        fun Any?.matches() = term.isNotBlank() && (this as String).contains(term, ignoreCase = true)
        fun connection(type: String, nodes: List<Any?>) =
            mapOf("__typename" to type, "totalCount" to nodes.size, "pageInfo" to mapOf("hasNextPage" to false), "nodes" to nodes)
        val items = fetchItems(view.seed.episodes.filter { (episode, _) -> episode["title"].matches() || episode["summary"].matches() }
            .map { it.first["id"] })
        val categories = view.seed.shows.map { it["category"] }.distinct().filter { it.matches() }.map {
            mapOf("__typename" to "EditorialCategory", "id" to "cat-$it", "title" to it, "image" to image("cat-$it"), "tracking" to null)
        }
        return mapOf("__typename" to "Search", "items" to connection("ItemsSearchConnection", items),
            "programSets" to searchPrograms(mapOf("query" to term)),
            "editorialCollections" to searchCollections(mapOf("query" to term)),
            "editorialCategories" to connection("EditorialCategoriesSearchConnection", categories), "tracking" to null)
    }

    private fun fetchItems(ids: List<*>) = ids.mapNotNull { view.episode(it) }.map { (episode, show) ->
        mapOf("__typename" to "Item", "coreType" to "EpisodeFromProgramSet", "id" to episode["id"], "assetId" to episode["id"],
            "title" to episode["title"], "mediaCollection" to mediaCollection(episode), "duration" to episode["duration"], "publishDate" to episode["publishDate"],
            "isPublished" to true, "editorialDescription" to null, "summary" to episode["summary"],
            "audios" to listOf(mapOf("downloadUrl" to view.audioUrl(episode["id"]))), "sharingUrl" to null, "image" to image(episode["id"]),
            "programSet" to teaserProgramSet(show), "pianoTracking" to null)
    }

    /** An episode's detail page: the item with its synopsis, and the show's episode published after it (none for the newest). */
    private fun detailPage(episode: Map<String, Any?>, show: Map<String, Any?>): Map<String, Any?> {
        val next = view.seed.episodesOf(show).filter { (it["publishDate"] as String) > (episode["publishDate"] as String) }
            .minByOrNull { it["publishDate"] as String }
        return mapOf("item" to fetchItems(listOf(episode["id"])).single() + ("synopsis" to episode["summary"]) + ("sharingUrl" to view.target(episode["id"])["url"]),
            "nextEpisode" to next?.let { mapOf("item" to fetchItems(listOf(it["id"])).single()) })
    }

    /** The permanent livestreams with the given ids, in the order asked for; unknown ids are left out. */
    private fun livestreams(ids: List<*>) = ids.mapNotNull { id -> view.seed.livestreams.firstOrNull { it["id"] == id } }.map {
        mapOf("coreId" to it["id"], "title" to it["title"], "image" to mapOf("url1X1" to view.imageUrl(it["id"])),
            "sharingUrl" to view.target(it["id"])["url"],
            "mediaCollection" to mediaCollection(it, live = true),
            "publicationService" to mapOf("coreId" to "pub-${it["publisher"]}", "title" to it["publisher"]), "tracking" to null)
    }

    /** An episode's or a livestream's ([live]) media collection, the document the player loads: its name, duration (seconds) and main stream. */
    private fun mediaCollection(episode: Map<String, Any?>, live: Boolean = false) = mapOf("id" to episode["id"], "item" to mapOf(
        "name" to episode["title"], "duration" to episode["duration"], "isLive" to live,
        "playback" to mapOf("streams" to listOf(mapOf("kind" to "main", "url" to view.audioUrl(episode["id"]), "mimeType" to "audio/wav")))))

    /** More of the item's program set: its other episodes, newest first, at most ten. */
    private fun moreOf(item: Map<String, Any?>, show: Map<String, Any?>) = mapOf("nodes" to view.seed.episodesOf(show)
        .filter { it["id"] != item["id"] }.sortedByDescending { it["publishDate"] as String }.take(10).map {
            mapOf("id" to it["id"], "title" to it["title"], "image" to mapOf("url1X1" to view.imageUrl(it["id"])),
                "summary" to it["summary"], "programSet" to mapOf("coreId" to show["id"]))
        })

    /** An episode as an audio: its stream (in its media collection) and download file are the stand-in's audio for it. */
    private fun audio(episode: Map<String, Any?>, show: Map<String, Any?>) = mapOf(
        "coreType" to "Episode", "id" to episode["id"], "title" to episode["title"], "synopsis" to episode["summary"],
        "image" to mapOf("url1X1" to view.imageUrl(episode["id"])), "mediaCollection" to mediaCollection(episode),
        "audios" to listOf(mapOf("url" to view.audioUrl(episode["id"]), "downloadUrl" to view.audioUrl(episode["id"]))),
        "isDownloadable" to true, "sharingUrl" to view.target(episode["id"])["url"], "duration" to episode["duration"],
        "publishDate" to episode["publishDate"], "tracking" to null,
        "programSet" to mapOf("coreId" to show["id"], "title" to show["title"], "image" to mapOf("url1X1" to view.imageUrl(show["id"])),
            "publicationService" to mapOf("title" to show["publisher"])))
}
