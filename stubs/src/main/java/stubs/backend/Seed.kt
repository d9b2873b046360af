// Part of the backend stand-in (see BackendServer): the seed data (shows with their episodes, pages, livestreams, publishers,
// editorial collections of episodes)
// and the answers of the REST services computed from it; URLs of images and audio point back at the stand-in.
package stubs.backend

import de.dradefen.apps.functionality.shared.entities.PageIds
import java.net.URLDecoder

@Suppress("UNCHECKED_CAST")
class Seed(root: Map<String, Any?>) {
    val shows = root["shows"] as List<Map<String, Any?>>
    val pages = root["pages"] as List<Map<String, Any?>>
    val livestreams = root["livestreams"] as List<Map<String, Any?>>
    val publishers = root["publishers"] as List<Map<String, Any?>>
    val collections = root["collections"] as List<Map<String, Any?>>

    fun episodesOf(show: Map<String, Any?>) = show["episodes"] as List<Map<String, Any?>>

    /** Every episode with the show it belongs to, newest first. */
    val episodes: List<Pair<Map<String, Any?>, Map<String, Any?>>> =
        shows.flatMap { show -> episodesOf(show).map { it to show } }.sortedByDescending { it.first["publishDate"] as String }
}

class SeedView(val seed: Seed, private val host: String) {
    fun imageUrl(id: Any?) = "$host/images/$id.png"
    fun audioUrl(id: Any?) = "$host/audio/$id.wav"

    fun show(id: Any?) = seed.shows.firstOrNull { it["id"] == id }
    /** An episode by its id, plain or in the urn form by which the app names episodes. */
    fun episode(id: Any?) = seed.episodes.firstOrNull { it.first["id"] == (id as? String)?.removePrefix(EPISODE_URN) }

    /** Search-system predictions: shows, publishers (with their page), then episodes, whose title holds the term; none for a blank term. */
    fun predictions(term: String, count: Int): List<Map<String, Any?>> {
        if (term.isBlank()) return emptyList()
        fun String.matches() = contains(term, ignoreCase = true)
        fun page(type: String, title: Any?, pageId: String) =
            mapOf("title" to title, "type" to type, "target" to mapOf("pageId" to pageId, "targetType" to "pageTarget", "url" to "$host/pages/$pageId"))
        val shows = seed.shows.filter { (it["title"] as String).matches() }.map { page("programSet", it["title"], it["id"] as String) }
        val publishers = seed.shows.map { it["publisher"] as String }.distinct().filter { it.matches() }
            .map { page("publisherPage", it, it.lowercase().replace(' ', '-')) }
        val episodes = seed.episodes.filter { (it.first["title"] as String).matches() }
            .map { mapOf("title" to it.first["title"], "type" to "episode") }
        return (shows + publishers + episodes).take(count)
    }

    fun liveShow(livestreamId: String): Map<String, Any?>? = seed.livestreams.firstOrNull { it["id"] == livestreamId }?.let {
        mapOf("livestreamId" to it["id"], "title" to it["show"], "subTitle" to it["title"], "clip" to null,
            "images" to listOf(mapOf("description" to it["title"], "format" to "png", "type" to "square", "url" to imageUrl(it["id"]))),
            "start" to it["start"], "end" to it["end"])
    }

    fun image(id: Any?, title: Any?) = mapOf("alt" to title, "aspectRatio" to "ar1X1", "blurHash" to "LEHV6nWB2yk8", "imageType" to "squareImage",
        "templateURL" to imageUrl(id), "title" to title, "producer" to "stand-in")

    fun target(pageId: Any?) = mapOf("targetType" to "pageTarget", "pageId" to pageId, "url" to "$host/pages/$pageId")

    /** An episode's teaser: its target names its show's page, with the episode's own link (as its audio's sharingUrl). */
    fun episodeTeaser(episode: Map<String, Any?>, show: Map<String, Any?>) = mapOf(
        "id" to episode["id"], "type" to "teaser", "target" to target(show["id"]) + ("url" to target(episode["id"])["url"]), "teaserType" to "defaultEpisodeTeaser",
        "title" to episode["title"], "tracking" to mapOf("piano" to null), "assetId" to episode["id"], "image" to image(episode["id"], episode["title"]),
        "assetDownloadURL" to audioUrl(episode["id"]), "isTitleHidden" to false, "duration" to episode["duration"],
        "firstPublicationDate" to episode["publishDate"], "availableTo" to null, "publisherTitle" to show["publisher"],
        "showId" to show["id"], "showTitle" to show["title"])

    fun showTeaser(show: Map<String, Any?>) = mapOf(
        "id" to show["id"], "type" to "teaser", "target" to target(show["id"]), "teaserType" to "defaultShowTeaser", "title" to show["title"],
        "tracking" to mapOf("piano" to null), "assetId" to show["id"], "image" to image(show["id"], show["title"]), "isTitleHidden" to false,
        "contentReleaseInformation" to null, "rubricTitle" to show["category"], "description" to show["description"],
        "publisherTitle" to show["publisher"], "label" to null)

    /**
     * A livestream's teaser: it plays the stream (the livestream's id), under the publisher's title; a publisher's main
     * livestream's ([main]) or a livestream in a row of them.
     */
    fun livestreamTeaser(livestream: Map<String, Any?>, main: Boolean) = mapOf(
        "id" to livestream["id"], "type" to "teaser", "target" to mapOf("targetType" to "playerTarget"),
        "teaserType" to if (main) "mainPermanentLivestreamTeaser" else "defaultPermanentLivestreamTeaser",
        "title" to livestream["title"], "tracking" to mapOf("piano" to mapOf("teaser_publisher_id" to publisherId(livestream["publisher"] as String))),
        "assetId" to livestream["id"], "image" to image(livestream["id"], livestream["title"]),
        "isTitleHidden" to false, "playlistJumpmarks" to jumpmarks(livestream), "showPlaylist" to false, "contactTarget" to null,
        "hasJumpmarks" to jumpmarks(livestream).isNotEmpty(),
        "publisherTitle" to livestream["publisher"])

    /** A livestream's teaser in a programme: it leads to the publisher's page and names the publisher in full. */
    fun programLivestreamTeaser(livestream: Map<String, Any?>) = mapOf(
        "id" to livestream["id"], "type" to "teaser", "target" to target(publisherId(livestream["publisher"] as String)),
        "teaserType" to "dataProgramPermanentLivestreamTeaser", "title" to livestream["title"], "tracking" to mapOf("piano" to null),
        "assetId" to livestream["id"], "image" to image(livestream["id"], livestream["title"]), "isTitleHidden" to false,
        "publisher" to publisherData(seed.publishers.first { it["name"] == livestream["publisher"] }))

    /** A livestream's jump marks (news, weather, traffic), none where the seed names none; without a target. */
    private fun jumpmarks(livestream: Map<String, Any?>) = (livestream["jumpmarks"] as? List<*>).orEmpty().map { mapOf("type" to it, "target" to null) }

    /** An editorial collection's teaser: its page, its wide and square image. */
    fun collectionTeaser(collection: Map<String, Any?>) = mapOf(
        "id" to collection["id"], "type" to "teaser", "target" to target(collection["id"]), "teaserType" to "defaultCollectionPageTeaser",
        "title" to collection["title"], "isTitleHidden" to false, "tracking" to mapOf("piano" to null),
        "image" to image(collection["id"], collection["title"]), "squareImage" to image(collection["id"], collection["title"]))

    /** A category's (rubric's) teaser: its page, its wide and square image. */
    fun rubricTeaser(page: Map<String, Any?>) = mapOf(
        "id" to page["id"], "type" to "teaser", "target" to target(page["id"]), "teaserType" to "defaultRubricPageTeaser",
        "title" to page["title"], "isTitleHidden" to false, "tracking" to mapOf("piano" to null),
        "image" to wideImage(page["id"], page["title"]), "squareImage" to image(page["id"], page["title"]))

    /** An image in the wide form (16:9; [type] wideImage or extraWideImage). */
    fun wideImage(id: Any?, title: Any?, type: String = "wideImage") = image(id, title) + mapOf("aspectRatio" to "ar16X9", "imageType" to type)

    /** A played episode as the recently-played row shows it: its asset id in the app's urn form, its show's page as target. */
    fun recentTeaser(episode: Map<String, Any?>, show: Map<String, Any?>) = mapOf(
        "id" to episode["id"], "type" to "teaser", "target" to target(show["id"]), "teaserType" to "recentAssetTeaser",
        "title" to episode["title"], "tracking" to mapOf("piano" to null), "assetId" to "$EPISODE_URN${episode["id"]}",
        "image" to image(episode["id"], episode["title"]), "isTitleHidden" to false, "duration" to episode["duration"])

    /**
     * A publisher's button: its page (named in the target by the publisher's urn, as the backend names publishers), the
     * publisher with logos and brand colour, and the ids of its livestreams.
     */
    fun publisherButtonTeaser(publisher: Map<String, Any?>): Map<String, Any?> {
        val name = publisher["name"] as String
        val pageId = publisherId(name)
        return mapOf("id" to "button-$pageId", "type" to "teaser", "target" to target(pageId) + ("pageId" to "$PUBLISHER_URN$pageId"),
            "teaserType" to "publisherButtonTeaser",
            "title" to name, "tracking" to mapOf("piano" to null), "publisher" to publisherData(publisher),
            "mainPermanentLivestreamIds" to seed.livestreams.filter { it["publisher"] == name }.map { it["id"] })
    }

    /** A publisher with logos and brand colour; its id is its page's id. */
    fun publisherData(publisher: Map<String, Any?>): Map<String, Any?> {
        val pageId = publisherId(publisher["name"] as String)
        val logo = imageUrl(pageId)
        return mapOf("id" to pageId, "type" to "publisher", "publisherId" to pageId, "title" to publisher["name"],
            "logo1x1LightSVG" to logo, "logo1x1DarkSVG" to logo, "logo16x9LightSVG" to logo, "logo16x9DarkSVG" to logo,
            "logo1x1LightPNG" to logo, "logo1x1DarkPNG" to logo, "logo16x9LightPNG" to logo, "logo16x9DarkPNG" to logo,
            "brandColor" to publisher["brandColor"], "brandColorRequires" to publisher["brandColorRequires"],
            "hasStudioFeedback" to publisher["hasStudioFeedback"])
    }

    /** A publisher's push channels: one a show of the publisher, named by the show's id, in the publisher's topic. */
    fun pushChannels(name: String): List<Map<String, Any?>> = seed.shows.filter { it["publisher"] == name }.map {
        mapOf("ardPushChannelId" to it["id"], "channelGroupTitle" to it["title"], "publisherId" to publisherId(name),
            "pushTopicId" to publisherId(name), "pushTopicTitle" to name)
    }

    fun publisherId(name: String) = name.lowercase().replace(' ', '-')

    companion object {
        /** The app names episodes by asset urns of this form (the played items of its history carry them). */
        const val EPISODE_URN = "urn:ard:episode:"
        /** The backend names a publisher's page by the publisher's urn of this form. */
        const val PUBLISHER_URN = "urn:ard:publisher:"
    }
}

/**
 * Playout REST API: pages (by canonical web URL or id; a publisher's page by the publisher's id or urn; a category's page; an
 * editorial collection's page by the collection's id; a show's page by the show's id), widgets page by page,
 * teasers by asset id or play history, the publishers' buttons, push topics.
 */
class Playout(private val view: SeedView) {
    private val pageSize = 4

    @Suppress("UNCHECKED_CAST")
    fun answer(method: String, route: String, query: Map<String, String>, body: Any?): Any? = when {
        method == "GET" && route == "pages" -> view.seed.pages.firstOrNull { it["canonicalWebURL"] == query["canonicalWebURL"] }?.let(::page)
        // A page id may come as the page's address on this server (a target's url, as the car's page nodes ask for it), a
        // publisher's page's as the publisher's urn.
        method == "GET" && route.startsWith("pages/") -> URLDecoder.decode(route.removePrefix("pages/"), "UTF-8").substringAfterLast("/pages/")
            .removePrefix(SeedView.PUBLISHER_URN).let { id ->
            view.seed.pages.firstOrNull { pageId(it) == id }?.let { page(it, query) } ?: view.seed.collections.firstOrNull { it["id"] == id }?.let(::collectionPage)
                ?: view.show(id)?.let(::showPage)
        }
        method == "GET" && route.startsWith("widgets/") ->
            widgetById(URLDecoder.decode(route.removePrefix("widgets/"), "UTF-8"))?.let { widget(it, query["teaserPageNumber"]?.toIntOrNull() ?: 0) }
        method == "POST" && route == "teasers/data" -> teasers(body as List<String>)
        method == "POST" && route == "teasers/recent" -> (body as List<Map<String, Any?>>).mapNotNull { entry ->
            view.episode((entry["id"] as String).removePrefix(SeedView.EPISODE_URN))?.let { view.recentTeaser(it.first, it.second) }
        }
        method == "GET" && route == "teasers/special/publishers" -> view.seed.publishers.map(view::publisherButtonTeaser)
        method == "GET" && route == "pushTopics" -> view.seed.publishers.map(::pushTopic)
        else -> null
    }

    /** A publisher's push topic (id as its page's id) with its push channels. */
    private fun pushTopic(publisher: Map<String, Any?>): Map<String, Any?> {
        val name = publisher["name"] as String
        return mapOf("pushTopicId" to view.publisherId(name), "title" to name,
            "pushChannels" to view.pushChannels(name))
    }

    private fun widgetById(id: String) = view.seed.pages.flatMap { it["widgets"] as List<Map<String, Any?>> }.firstOrNull { it["id"] == id }
        ?: view.seed.collections.map(::collectionWidget).firstOrNull { it["id"] == id }
        ?: view.seed.shows.map(::showWidget).firstOrNull { it["id"] == id }

    /** A show's page: its title and description, one widget with its episodes. */
    private fun showPage(show: Map<String, Any?>): Map<String, Any?> = mapOf("id" to show["id"], "type" to "page",
        "pageType" to "defaultPage", "title" to show["title"], "tracking" to mapOf("piano" to null),
        "canonicalWebURL" to "/sendung/${show["id"]}/", "widgets" to listOf(widget(showWidget(show), 0)))

    /** The widget (in the seed's form) of a show's episodes. */
    private fun showWidget(show: Map<String, Any?>) = mapOf("id" to "w-${show["id"]}", "title" to "Folgen", "kind" to "showEpisodes", "show" to show["id"])

    /** A collection's page (collectionPage): its title, shared by its web address, one widget with its episodes. */
    private fun collectionPage(collection: Map<String, Any?>): Map<String, Any?> = mapOf("id" to collection["id"], "type" to "page",
        "pageType" to "collectionPage", "title" to collection["title"], "tracking" to mapOf("piano" to null),
        "canonicalWebURL" to "/sammlung/${collection["id"]}/", "description" to collection["description"],
        "widgets" to listOf(widget(collectionWidget(collection), 0)))

    /** The widget (in the seed's form) of a collection's episodes. */
    private fun collectionWidget(collection: Map<String, Any?>) =
        mapOf("id" to "w-${collection["id"]}", "title" to "Folgen", "kind" to "collectionEpisodes", "collection" to collection["id"])

    private fun teasers(assetIds: List<String>) = assetIds.mapNotNull { id ->
        view.episode(id)?.let { view.episodeTeaser(it.first, it.second) } ?: view.show(id)?.let(view::showTeaser)
            ?: view.seed.livestreams.firstOrNull { it["id"] == id }?.let(view::programLivestreamTeaser)
    }

    /**
     * A page; one the seed gives a category is that category's page, one it gives a publisher that publisher's page, with
     * the publisher and its push channels.
     */
    @Suppress("UNCHECKED_CAST")
    private fun page(page: Map<String, Any?>, query: Map<String, String> = emptyMap()): Map<String, Any?> {
        val content = mapOf("id" to pageId(page), "type" to "page", "pageType" to "defaultPage",
            "title" to page["title"], "tracking" to mapOf("piano" to null),
            "canonicalWebURL" to page["canonicalWebURL"],
            "widgets" to (page["widgets"] as List<Map<String, Any?>>).map { widgetOrReference(it) }.let { filtered(it, query) })
        // A page the seed gives a category is that category's (rubric's) page, with its images and description.
        if (page["category"] != null) return content + mapOf("pageType" to "rubricPage", "description" to page["description"],
            "image" to view.wideImage(page["id"], page["title"]), "extraWideImage" to view.wideImage(page["id"], page["title"], "extraWideImage"))
        val publisher = view.seed.publishers.firstOrNull { it["name"] == page["publisher"] } ?: return content
        return content + mapOf("pageType" to "publisherPage", "publisher" to view.publisherData(publisher),
            "pushChannels" to view.pushChannels(publisher["name"] as String))
    }

    /**
     * A page's widgets as the request's filters set them: with the favourites filter on (favorites=true) its toggle is
     * active; the favourites are the device's own, so the app narrows the publishers to them. A single select's option
     * is active when the request names its value (region=nord).
     */
    @Suppress("UNCHECKED_CAST")
    private fun filtered(widgets: List<Map<String, Any?>>, query: Map<String, String>) = widgets.map { widget ->
        if (widget["widgetType"] != "queryWidget") widget
        else widget + ("parameters" to (widget["parameters"] as List<Map<String, Any?>>).map { parameter ->
            val chosen = query[parameter["urlParameter"]]
            (parameter["values"] as List<Map<String, Any?>>?)?.let { values ->
                parameter + ("values" to values.map { it + ("isActive" to (chosen == it["urlParameterValue"])) })
            } ?: (parameter + ("isActive" to (chosen == "true")))
        })
    }

    /** A page the seed names by the app's own page (appPage, a PageIds name: HOME is the start page) has that page's id. */
    private fun pageId(page: Map<String, Any?>) = (page["appPage"] as String?)?.let { PageIds.valueOf(it).id } ?: page["id"]

    /** A widget the seed marks byReference is named by id only; the app loads it on its own (widgets/{id}). */
    private fun widgetOrReference(widget: Map<String, Any?>) =
        if (widget["byReference"] == true) mapOf("id" to widget["id"], "type" to "widgetReference") else widget(widget, 0)

    /**
     * A widget with the teasers of one page of its content (pageSize teasers a page), a swiper unless the seed names its
     * type; a client widget (its type in the seed) comes without teasers, the app fills it from its own data. Shows are
     * the seed's shows, those of one publisher or category where the widget names it; collections the seed's editorial
     * collections; a collection's episodes those the collection lists; a show's episodes its own, newest first;
     * categories the teasers of the pages the seed gives a category;
     * livestreams the seed's livestreams, those of one publisher where the widget names it. A publisher's footer comes as
     * the seed gives it, with an image.
     */
    private fun widget(widget: Map<String, Any?>, pageNumber: Int): Map<String, Any?> {
        val head = mapOf("id" to widget["id"], "type" to "widget", "title" to widget["title"], "tracking" to mapOf("piano" to null))
        (widget["widgetType"] as String?)?.takeIf { it.endsWith("ClientWidget") }?.let { return head + ("widgetType" to it) }
        if (widget["widgetType"] == "queryWidget") return head + mapOf("widgetType" to "queryWidget", "parameters" to widget["parameters"])
        // A publisher's footer: its image, description, contacts and social links.
        if (widget["widgetType"] == "publisherFooterWidget") return head + mapOf("widgetType" to widget["widgetType"],
            "image" to view.image(widget["id"], widget["title"]), "description" to widget["description"], "contacts" to widget["contacts"], "social" to widget["social"])
        val all = when (widget["kind"]) {
            "latestEpisodes" -> view.seed.episodes.map { view.episodeTeaser(it.first, it.second) }
            "publishers" -> view.seed.publishers.map(view::publisherButtonTeaser)
            "collections" -> view.seed.collections.map(view::collectionTeaser)
            "collectionEpisodes" -> (view.seed.collections.first { it["id"] == widget["collection"] }["items"] as List<*>)
                .mapNotNull(view::episode).map { view.episodeTeaser(it.first, it.second) }
            "showEpisodes" -> view.seed.episodes.filter { it.second["id"] == widget["show"] }.map { view.episodeTeaser(it.first, it.second) }
            "categories" -> view.seed.pages.filter { it["category"] != null }.map(view::rubricTeaser)
            "livestreams" -> view.seed.livestreams.filter { widget["publisher"] in listOf(null, it["publisher"]) }
                .map { if (widget["teaser"] == "program") view.programLivestreamTeaser(it) else view.livestreamTeaser(it, widget["widgetType"] == "mainPermanentLivestreamTeaserWidget") }
            else -> view.seed.shows.filter { widget["publisher"] in listOf(null, it["publisher"]) && widget["category"] in listOf(null, it["category"]) }
                .map(view::showTeaser)
        }
        return head + mapOf("widgetType" to (widget["widgetType"] ?: "swiperTeaserWidget"), "teasers" to all.drop(pageNumber * pageSize).take(pageSize),
            "teaserPaging" to mapOf("count" to all.size, "pageNumber" to pageNumber, "pageSize" to pageSize))
    }
}
