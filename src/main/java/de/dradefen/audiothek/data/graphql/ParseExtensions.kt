/*
 * Converts Apollo GraphQL query data and fragments into the app's Realm models, and builds GraphQL
 * input objects from local IDs and subscription entries. The larger parsers delegate downward:
 * category, service, organization and episode parsers hand each teaser or node to parseTeaserItem,
 * parseTeaserProgramSet and the other teaser parsers. A failing element is wrapped in runSafely
 * and dropped through mapNotNull, while missing top-level data raises ParseException to the
 * caller. Livestreams attached to a service get a placeholder program set that points back at that
 * service. Tracking maps are turned into JSON strings through one shared, lazily created
 * ObjectMapper, and a few hard-coded sample sections are built here too.
 */
package de.dradefen.audiothek.data.graphql

import android.util.Log
import com.apollographql.apollo.api.Input
import com.fasterxml.jackson.databind.ObjectMapper
import de.dradefen.audiothek.data.account.AccountModel
import de.dradefen.audiothek.data.graphql.fragment.BookmarkData
import de.dradefen.audiothek.data.graphql.fragment.EditorialCategoryData
import de.dradefen.audiothek.data.graphql.fragment.HistoryEntryData
import de.dradefen.audiothek.data.graphql.fragment.PermanentLivestreamsData
import de.dradefen.audiothek.data.graphql.fragment.PlaylistData
import de.dradefen.audiothek.data.graphql.fragment.PublicationServiceData
import de.dradefen.audiothek.data.graphql.fragment.RecommendationData
import de.dradefen.audiothek.data.graphql.fragment.SectionData
import de.dradefen.audiothek.data.graphql.fragment.TeaserCollectionData
import de.dradefen.audiothek.data.graphql.fragment.TeaserEditorialCategoryData
import de.dradefen.audiothek.data.graphql.fragment.TeaserItemData
import de.dradefen.audiothek.data.graphql.fragment.TeaserProgramSetData
import de.dradefen.audiothek.data.graphql.fragment.UserData
import de.dradefen.audiothek.data.graphql.type.ItemType
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.AudioType
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.PageSection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.Teaser
import de.dradefen.audiothek.data.model.organizations.OrganizationModel
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.data.utils.ifNullOrBlank
import de.dradefen.audiothek.data.utils.logWarning
import de.dradefen.audiothek.data.utils.runSafely
import de.dradefen.audiothek.data.utils.toRealmList
import images.ImageUrl
import inputs.ItemCreateInput
import inputs.ProgramSetItem
import inputs.ProgramSetSubscriptionCreateInput
import io.realm.RealmList
import de.dradefen.audiothek.data.graphql.fragment.BookmarkItem
import sync.HistoryEntry
import sync.SubscriptionEntry
import java.util.Date
import kotlin.Pair

/**
 * Created on first use by serializeTracking and then reused for every tracking map.
 */
private val mapper by lazy { ObjectMapper() }

/** Stations whose livestream URLs are not downgraded to HTTP on old API levels. */
val radioStationNames =
    listOf("Deutschlandfunk", "Deutschlandradio Kultur", "Deutschlandfunk Nova")

/**
 * Tries to parse the ID string to an integer format. Parsing errors are logged.
 *
 * @param id: The ID string to be parsed
 * @return [ItemCreateInput] or null
 */
fun parseItemId(id: String): ItemCreateInput? {
    // For example, "123" yields an input with id 123, while "abc", "" or a value beyond Int range
    // throws NumberFormatException.
    return try {
        ItemCreateInput(
            bundleId = Input<String>("Item", true),
            id = id.toInt())
    } catch (e: NumberFormatException) {
        // The exception is logged, not rethrown, so callers must handle the null result.
        Log.e("GraphQLParser", "Could not parse item ID: $id", e)
        null
    }
}

/**
 * Tries to parse the ID string to an integer format. Parsing errors are logged.
 *
 * @param id: The ID string to be parsed
 * @return [ProgramSetItem] or null
 */
fun parseProgramSetId(id: String): ProgramSetItem? {
    return try {
        ProgramSetItem(
            bundleId = Input<String>("ProgramSet", true),
            id = id.toInt())
    } catch (e: NumberFormatException) {
        Log.e("GraphQLParser", "Could not parse programset ID: $id", e)
        null
    }
}

/**
 * Creates a GraphQL input model for updating subscriptions on the server side. Returns null if the
 * program set ID could not be parsed; throws [ParseException] if the date could not be formatted.
 *
 * @param subscription: The input model for a single subscription entry.
 * @return [ProgramSetSubscriptionCreateInput] or null.
 */
fun createProgramSetSubscriptionInput(
    subscription: SubscriptionEntry
): ProgramSetSubscriptionCreateInput? {
    return try {
        val bundleId = Input.fromNullable("ProgramSetSubscription")
        // The subscription title is used as the program set ID as it stands; `!!` turns a failed
        // parse into a NullPointerException, which the catch below converts to a null result.
        val programSetId = parseProgramSetId(subscription.title)!!
        subscription.id
        val loginId = Input.fromNullable(subscription.id)
        // A subscription whose add_time cannot be formatted aborts here with ParseException.
        if (DateConverter.formatIso(subscription.add_time) == null) {
            throw ParseException()
        }
        val addedAt =
            Input.fromNullable(DateConverter.formatIso(subscription.add_time) ?: throw ParseException())
        ProgramSetSubscriptionCreateInput(
            bundleId = bundleId,
            loginId = loginId,
            addedAt = addedAt,
            programSetId = programSetId)
    } catch (e: NullPointerException) {
        Log.e("GraphQLParser", "Could not create ProgramSetSubscriptionCreateInput for $subscription", e)
        null
    }
}

/**
 * A fixed sample program set with eight event-stream teasers, whose start times are built relative
 * to the current time.
 */
val bundesligaLiveProgram =
    ProgramSet().apply programSet@{
        PageSection().apply {
            id = "bundesliga-section"
            title = "Fußball Bundesliga"
            type = "GRID_LIST_COLLAPSIBLE"
            teasers =
                (1..8)
                    .map {
                        AudioModel().apply {
                            type = AudioType.EventStream
                            id = "bundesliga-stream-$it"
                            title =
                                when (it) {
                                    1 -> "VfB Stuttgart vs. Arminia"
                                    2 -> "Eintracht Frankfurt vs. SC Freiburg"
                                    else -> "Bundesliga Livestream #$it"
                                }
                            // The label reaches the outer ProgramSet, because plain `this` here is
                            // the AudioModel.
                            program = this@programSet
                            imageLink =
                                "https://img.ardmediathek.de/standard/00/89/64/70/24/-1774185891/1x1/{width}?mandant=ard"
                            playbackUrl =
                                "http://rb-bremenzwei-live.cast.addradio.de/rb/bremenzwei/live/mp3/128/stream.mp3"
                            // This has to be assigned before publicationStartDateAndTime, because
                            // the second teaser's start time reads it.
                            duration = 1732
                            publicationStartDateAndTime =
                                when (it) {
                                    1 -> DateConverter.formatIso(Date().time)
                                    // With duration 1732, the start is 1,732,000 ms minus 15,000
                                    // ms before now, i.e. 1,717 s ago, so 15 s of the stream
                                    // remain.
                                    2 ->
                                        DateConverter.formatIso(
                                            Date().time - (duration * 1000) + 15000
                                        )
                                    else -> "2021-07-11T16:10:00+00:00"
                                }
                        }
                    }
                    .map { Teaser.from(it) }
                    .toRealmList()
        }
        id = "90781750"
        title = "Bundesliga Live"
        publicationService =
            PublicationService().apply {
                id = "88852802"
                title = "Sportschau"
                brandingColor = "#253443"
                organizationName = "ARD.de"
            }
    }

// Sample sections filled with placeholder category teasers
private val editorialCategorySection =
    PageSection().apply {
        id = "editorial-category-section"
        title = "Editorial Category"
        type = "GRID_LIST"
        teasers = (1..8).map { createEditorialCategoryTeaser(it) }.toRealmList()
    }

/**
 * Uses the same id as the section above and differs from it only in its collapsible type.
 */
private val editorialCategoryCollapsibleSection =
    PageSection().apply {
        id = "editorial-category-section"
        title = "Editorial Category"
        type = "GRID_LIST_COLLAPSIBLE"
        teasers = (1..8).map { createEditorialCategoryTeaser(it) }.toRealmList()
    }

/**
 * Builds the i-th placeholder category, e.g. i = 3 gives id "category-teaser-3" and title
 * "Editorial Category 3".
 */
fun createEditorialCategoryTeaser(i: Int) =
    Teaser.from(
        EditorialCategory().apply {
            id = "category-teaser-$i"
            title = "Editorial Category $i"
            imageLink =
                "https://tuarepo.daserste.de/rubrik-wissen-100~_type-at_ratio-16x9_width-{width}_e1aa8e.jpg"
        }
    )

/**
 * Maps an item teaser fragment to an AudioModel, taking its type from coreType through
 * toAudioType.
 */
fun parseTeaserItem(data: TeaserItemData) =
    AudioModel().apply {
        type = data.coreType.toAudioType()
        id = data.id
        // When the teaser wraps an item, the item's title and image fill the main fields and the
        // teaser's own ones go to the teaser fields; otherwise the teaser's values fill the main
        // fields.
        if (data.item != null) {
            // Teaser wrapping an item: the teaser's own title and image are kept separately
            teaserTitle = data.title
            teaserImageLink = ImageUrl.normalize(data.image?.imageUrl)
            data.item?.let { item ->
                title = item.title
                imageLink = ImageUrl.normalize(item.image?.imageUrl)
            }
        } else {
            title = data.title
            imageLink = ImageUrl.normalize(data.image?.imageUrl)
        }
        // Duration is only assigned when present, so a missing value leaves the model's default in
        // place.
        data.duration?.toInt()?.let { duration = it }
        publicationStartDateAndTime = data.publishDate.toString()
        // Only the first audio is used; an empty list or a URL that is not a String leaves the
        // field null.
        playbackUrl = data.audios?.getOrNull(0)?.url as? String
        downloadUrl = data.audios?.getOrNull(0)?.downloadUrl as? String
        shareLink = data.sharingUrl?.toString()
        synopsis = data.summary
        // The nested program set is parsed with parseTeaserProgramSet, so only its teaser-level
        // fields are filled.
        program = data.programSet?.fragments?.programSetData?.let { parseTeaserProgramSet(it) }
        tracking = data.tracking.serializeTracking()
    }

/**
 * Each section is parsed inside runSafely, so a section for which runSafely yields null is left
 * out of the list.
 */
fun parseEditorialCategory(data: EditorialCategoryData) =
    EditorialCategory().apply {
        id = data.id
        data.title?.also { title = it }
        data.image?.also { image -> image.url?.also { imageLink = ImageUrl.normalizeEditorial(it) } }
        data.tracking?.also { tracking = it.serializeTracking() }
        sections =
            data.sections
                ?.mapNotNull {
                    runSafely("Parsing section failed.") {
                        PageSection().apply {
                            it.fragments.sectionData.let { sectionData ->
                                sectionData.id?.let { id = it }
                                sectionData.type?.let { type = it }
                                sectionData.title?.let { title = it }
                                sectionData.tracking?.let { tracking = it.serializeTracking() }
                                // Recommendation ID and algorithm are copied only for sections
                                // that carry the recommendation fragment.
                                sectionData.fragments.sectionRecommendationData?.let {
                                    recommendationId = it.recommendation?.recommendationId
                                    algorithm = it.recommendation?.algorithm
                                }
                                teasers =
                                    sectionData.teasers
                                        ?.mapNotNull { teaser ->
                                            runSafely("Parsing teaser failed.") {
                                                    // Tries the teaser fragment types in a fixed order;
                                                    // a teaser matching none of them yields null, is
                                                    // logged below and dropped.
                                                    parseTeaserFromFragment(teaser)
                                                }
                                                ?.let { Teaser.from(it) }
                                                .also {
                                                    if (it == null)
                                                        logWarning("GraphQLParser", "Could not parse teaser: $teaser")
                                                }
                                        }
                                        ?.toRealmList() ?: throw ParseException()
                            }
                        }
                    }
                }
                ?.toRealmList()
    }.apply {
        // filter out EventStreams from the newest and most played sections
        val table = listOfNotNull(get("newest_episodes"), get("most_played"))
        // The two sections are found through get by key; when either is missing, listOfNotNull
        // skips it.
        table.forEach { row ->
            row.teasers.removeAll { (it.model as? AudioModel)?.isEventStream == true }
        }
    }

fun parseTeaserEditorialCategory(data: TeaserEditorialCategoryData) =
    EditorialCategory().apply {
        id = data.id
        title = data.title
        imageLink = ImageUrl.normalizeEditorial(data.image?.url)
    }

/**
 * Maps a collection teaser; broadcast duration and element count are only set when present.
 */
fun parseTeaserCollection(data: TeaserCollectionData) =
    EditorialCollection().apply {
        id = data.id
        title = data.title
        data.broadcastDuration?.toInt()?.also { broadcastDuration = it }
        imageLink = ImageUrl.normalizeEditorial(data.image?.url)
        shareLink = data.sharingUrl?.toString()
        data.numberOfElements?.toInt()?.toString()?.toInt()?.also { numberOfElements = it }
        tracking = data.tracking.serializeTracking()
    }

/**
 * Builds a detail-page recommendation section stamped with the current time and titled "" when the
 * fragment has no presentation title.
 */
fun parseRecommendationSection(data: RecommendationData) =
    PageSection().apply {
        recommendationId = data.recommendationId
        type = "detail_page_recommendations"
        title = data.presentationTitle ?: ""
        algorithm = data.algorithm
        timestamp = System.currentTimeMillis()
        teasers =
            data.recommendations
                ?.mapNotNull {
                    // Recommendations without a teaser item fragment are skipped.
                    it.item?.fragments?.teaserItemData?.let { teaser -> parseTeaserItem(teaser) }
                }
                ?.filter { it.program != null && it.synopsis != null }
                ?.map { Teaser.from(it) }
                ?.toRealmList() ?: RealmList()
    }

/**
 * Maps a program set teaser; the publication service gets only its id and title.
 */
fun parseTeaserProgramSet(data: TeaserProgramSetData) =
    ProgramSet().apply {
        id = data.id
        title = data.title
        imageLink = ImageUrl.normalize(data.image?.url)
        sharingUrl = data.sharingUrl?.toString()
        publicationService = data.publicationService?.let {
            PublicationService().apply {
                id = it.id
                title = it.title
            }
        }
        // Only the first editorial category is used, and an empty list leaves category null.
        category = data.editorialCategoriesList.firstOrNull()?.fragments?.teaserEditorialCategoryData?.let { parseTeaserEditorialCategory(it) }
    }

@Throws(ParseException::class)
fun parsePublicationService(query: PublicationServiceQuery.Data) =
    runSafely {
        // A null at any step of this chain, or a failure inside runSafely, makes the whole call
        // throw ParseException carrying the query text.
        query
            .service
            ?.fragments
            ?.publicationServiceData
            ?.let { parsePublicationServiceData(it) }
    }
        ?: throw ParseException(
            "Failed to parse PublicationService query: $query"
        )

/**
 * Fills a full PublicationService, including its program sets and permanent livestreams.
 */
fun parsePublicationServiceData(data: PublicationServiceData) =
    PublicationService().apply {
        id = data.id
        title = data.title
        brandingColor = data.brandingColor
        imageLink = ImageUrl.normalize(data.image?.url1X1)
        synopsis = data.synopsis
        organizationName = data.organization?.name
        organizationNameVerbose = data.organization?.title
        // A null or blank self value is stored as "".
        self = data.self.ifNullOrBlank { "" }
        onlinePortal = data.homepageUrl
        programSets =
            data.programSets.nodes
                .mapNotNull {
                    // A program set that fails to parse is dropped while the others are kept.
                    runSafely { parseTeaserProgramSet(it.fragments.programSetData) }
                }
                .toList()
                .toRealmList()
        // Inside onEach `this` is still the service being built, so each stream's placeholder
        // program set points back to it.
        streams =
            parsePermanentLivestreams(data.permanentLivestreams.fragments.permanentLivestreamsData)
                .onEach { it.program = livePlaceholderProgramSet(this) }
        tracking = data.tracking.serializeTracking()
    }

@Throws(ParseException::class)
fun parseOrganizations(query: OrganizationsQuery.Data): OrganizationsContainer {
    return OrganizationsContainer().apply {
        items =
            (query.organizations?.nodes
                    ?: throw ParseException())
                .mapNotNull { organization ->
                    runSafely("Parsing organization failed: $organization") {
                        OrganizationModel().apply {
                            // A blank or missing ID throws inside runSafely, which drops only this
                            // organization.
                            id = organization.id.ifNullOrBlank { throw ParseException() }
                            name = organization.name
                            nameVerbose = organization.nameVerbose
                            tracking = organization.tracking.serializeTracking()
                            imageLink = ImageUrl.normalize(organization.image?.url)
                            publicationServices =
                                organization.publicationServices.nodes
                                    .map { node ->
                                        node.fragments.teaserPublicationServiceData.let {
                                            PublicationService().apply {
                                                id = it.id
                                                title = it.title
                                                brandingColor = it.brandingColor
                                                genre = it.genre
                                                imageLink = ImageUrl.normalize(it.image?.url)
                                                synopsis = it.synopsis
                                                self = it.url.ifNullOrBlank { "" }
                                                // A missing count is stored as 0.
                                                numberOfElements = it.numberOfElements ?: 0
                                                streams =
                                                    parsePermanentLivestreams(
                                                            it.permanentLivestreams.fragments
                                                                .permanentLivestreamsData)
                                                        .onEach { it.program = livePlaceholderProgramSet(this) }
                                            }
                                        }
                                    }
                                    .toRealmList()
                        }
                    }
                }
                .toRealmList()
    }
}

/**
 * Builds one PermanentLiveStream AudioModel per node; a node with no audio or no audio row ID
 * throws inside runSafely and is dropped.
 */
fun parsePermanentLivestreams(data: PermanentLivestreamsData): RealmList<AudioModel> {
    return data.nodes
        .mapNotNull { node ->
            runSafely {
                AudioModel().apply {
                    type = AudioType.PermanentLiveStream

                    val audioNode = node.audios?.firstOrNull() ?: throw ParseException()
                    // A mismatch between the audio row ID and the node ID is only logged, and the
                    // audio row ID stays the one used.
                    if (audioNode.rowId != node.id) {
                        Log.e("parser", "IDs differ", null)
                    }
                    id = audioNode.rowId ?: throw ParseException()
                    title = audioNode.title
                    // On API level 21 and below, stream URLs of stations not listed in
                    // radioStationNames are downgraded from HTTPS to HTTP.
                    var patchedUrl = audioNode.url
                    // For example, "Deutschlandfunk" keeps its https URL on any API level, while
                    // other titles lose https on level 21 and below.
                    if (android.os.Build.VERSION.SDK_INT <= 21 && !radioStationNames.contains(audioNode.title)) {
                        patchedUrl = patchedUrl?.replace("https://", "http://")
                    }
                    playbackUrl = patchedUrl
                    imageLink = ImageUrl.normalize(node.image?.url1X1)
                    tracking = node.tracking.serializeTracking()
                    // A missing tracking map is logged, but the stream is still kept.
                    if (tracking.isNullOrBlank()) {
                        logWarning("parser", "missing tracking node on: $node")
                    }
                }
            }
        }
        .toRealmList()
}

@Throws(ParseException::class)
fun parseProgramSetEpisodes(query: ProgramSetEpisodesQuery.Data): List<AudioModel> {
    // A null program set, item list or node list throws; episodes that fail individually are
    // dropped.
    return query.programSet?.items?.nodes
        ?.mapNotNull {
            runSafely { parseTeaserItem(it.fragments.teaserItemData) }
        }
        ?: throw ParseException("Failed to parse programset episodes: $query")
}

/**
 * The ID comes from the service, e.g. service "88852802" gives "live-placeholder-88852802".
 */
fun livePlaceholderProgramSet(service: PublicationService) = ProgramSet().apply {
    id = "live-placeholder-${service.id}"
    publicationService = service
}

@Suppress("NAME_SHADOWING")
@Throws(ParseException::class)
fun parsePlaylist(data: PlaylistData): Pair<Int?, PlaylistModel> =
    PlaylistModel().apply {
        // A blank ID, missing title, unparseable creation date or missing entry list each abort
        // with ParseException.
        val id = data.id
        if (id.isBlank()) {
            throw ParseException()
        }
        this.id = id

        title = data.title ?: throw ParseException()
        createdAt =
            DateConverter.parseIsoDate(data.createdAt.toString())?.time ?: throw ParseException()

        val entries = data.entries?.nodes ?: throw ParseException()

        // Null entries are skipped, and each item is filled with its ID only.
        items.addAll(entries.filterNotNull().map { AudioModel().apply { this.id = it.id } })
    }.let { data.sortIndex to it }

/**
 * The flag is true only when syncSuccessful is exactly true; null counts as false.
 */
fun parseUser(data: UserData): Pair<AccountModel, Boolean> {
    return AccountModel().apply {
        loginId = data.id
        // The email, subscription, bookmark and queue list IDs are only set when the server sends
        // them.
        data.loginId?.let { email = it }
        data.subscriptions?.id?.let { subscriptionListId = it }
        data.bookmarks?.id?.let { bookmarkListId = it }
        data.queue?.id?.let { queueListId = it }
    } to (data.syncSuccessful == true)
}

/**
 * Warning: Failes if data is null on any field!
 *
 * @throws ParseException if data is null for any field.
 */
@Throws(ParseException::class)
fun parseBookmark(data: BookmarkData) =
    BookmarkItem(
            itemId =
                data.item?.id ?: throw ParseException(),
            bookmarkedAt =
                DateConverter.parseIsoDate(data.bookmarkedAt as? String ?: throw ParseException())?.time
                    ?: throw ParseException())

/**
 * Only a LinkedHashMap is written as a JSON string; any other value, including null, gives null.
 */
fun Any?.serializeTracking() = (this as? LinkedHashMap<*, *>)?.run { mapper.writeValueAsString(this) }

/**
 * Types not listed here fall back to Episode.
 */
fun ItemType.toAudioType() =
    when (this) {
        ItemType.EPISODIC -> AudioType.Episode
        ItemType.EVENTSTREAM -> AudioType.EventStream
        ItemType.EXTRA -> AudioType.Extra
        ItemType.SECTION -> AudioType.Section
        else -> AudioType.Episode
    }

/**
 * Any missing field throws; progress is scaled by 1000, e.g. 90 becomes 90000.
 */
@Throws(ParseException::class)
fun parseHistoryEntry(data: HistoryEntryData) =
    HistoryEntry(
        itemId = data.item?.id ?: throw ParseException(),
        progress = (data.progress ?: throw ParseException()) * 1000,
        lastListenedAt =
            DateConverter.parseIsoDate(data.lastListenedAt?.toString() ?: throw ParseException())?.time
                ?: throw ParseException())

/**
 * The first fragment type that is present wins, in the order item, audio, program set, collection,
 * editorial category; when none is present the result is null.
 */
private fun parseTeaserFromFragment(teaser: SectionData.Teaser) =
    with(teaser.fragments) {
        teaserItemData?.let { parseTeaserItem(it) }
            ?: teaserAudioData?.let {
                // Unlike parseTeaserItem, this path sets no download URL, synopsis or teaser
                // title.
                AudioModel().apply {
                    type = it.coreType.toAudioType()
                    id = it.id
                    title = it.title
                    it.duration?.toInt()?.let { duration = it }
                    it.publishDate.toString().let { publicationStartDateAndTime = it }
                    imageLink = ImageUrl.normalize(it.image?.imageUrl)
                    playbackUrl = it.audios?.getOrNull(0)?.url as? String
                    shareLink = it.sharingUrl?.toString()
                    program = it.programSet?.fragments?.programSetData?.let { parseTeaserProgramSet(it) }
                    tracking = it.tracking.serializeTracking()
                }
            }
            ?: teaserProgramSetData?.let { parseTeaserProgramSet(it) }
            ?: teaserCollectionData?.let { parseTeaserCollection(it) }
            ?: teaserEditorialCategoryData?.let { parseTeaserEditorialCategory(it) }
    }
