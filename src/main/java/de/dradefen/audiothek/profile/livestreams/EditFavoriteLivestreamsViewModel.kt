/*
 * Builds the editing list in two parts. First comes a headed section of current favorites as
 * draggable teasers. Then, per organization, comes an optional header and its available
 * publication services that match the search query. A service with several streams appears as an
 * expander, and its streams are listed beneath it when expanded. Every source subscribed in init
 * triggers the invalidator, and expander taps and reload call refresh. The query from setQuery is
 * read on the next rebuild, and drag-and-drop results are saved back as favorite times.
 */
package de.dradefen.audiothek.profile.livestreams

import com.google.android.exoplayer2.ui.n_2
import contracts.ListViewModel
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.data.database.favorites.FavoritesInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import de.dradefen.audiothek.data.utils.toObservable
import de.dradefen.audiothek.data.utils.withHeader
import de.dradefen.audiothek.interactions.livestream.DraggableLivestreamInteraction
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import editing.LivestreamEditInteraction
import injection.AppComponent
import items.DraggableLivestreamTeaser
import items.ExpanderAction
import items.Header
import items.LivestreamTeaserEdit
import items.LoadingItem
import items.PublicationServiceExpander
import items.Spacer
import java.util.Locale
import kotlin.math.roundToInt
import locator.ServiceLocator
import observables.PublicationServiceObservable
import repository.PublicationServiceRepository
import state.ExpansionStates

class EditFavoriteLivestreamsViewModel : BaseListViewModel(), ListViewModel {

    companion object

    private val organizationsInteractor = OrganizationsInteractorRegistry.getInteractor()
    private val organizations = organizationsInteractor.organizations
    private val favorites: FavoritesInteractor = (ServiceLocator.appComponent as AppComponent).favoritesInteractor()
    private val expansionStates = ExpansionStates()
    private var query = ""
    /**
     * One instance shared by every LivestreamEditInteraction that createStreamProps creates.
     */
    private val maxCapacityAction = n_2(this, 3)

    init {
        // Calls expansionStates.get once per known service id at construction, before any list is
        // built. The results are discarded.
        organizations.all().forEach { organization ->
            organization.publicationServices?.forEach { publicationService ->
                expansionStates.get(publicationService.id)
            }
        }

        // Organization data, organization changes, favorites and favorite livestreams each trigger
        // the invalidator, so any of them rebuilds the list through update.
        subscribe(organizations, invalidator)
        subscribe(organizationsInteractor.changes, invalidator)
        subscribe(favorites.favoritesChanged, invalidator)
        subscribe(favorites.livestreamsChanged(), invalidator)
        // Loads only if nothing is present at construction. Until data arrives, the loadingState
        // condition in update covers the empty list.
        if (organizationsInteractor.organizations.isEmpty()) {
            organizationsInteractor.load()
        }
    }

    override fun update(): List<Any> = listStructure.structured {
        // Favorite livestreams
        val allLivestreams = favorites.getLivestreams().map { livestream ->
            DraggableLivestreamTeaser(livestream).apply {
                // The interaction is given its own teaser.
                interaction = DraggableLivestreamInteraction(this)
            }
        }.withHeader(Header(getString(R.string.favorite_livestreams)))

        // One group per organization, starting with its header if it has a name
        val allOrganizationsItems = mutableListOf<MutableList<Any>>()
        organizations.all().forEach { organization ->
            allOrganizationsItems += organization.name?.let { mutableListOf<Any>(Header(it)) } ?: mutableListOf<Any>()
            PublicationServiceRepository.getInstance()
                .observe((organizations.data as OrganizationsContainer).getServicesById(organization.id))
                .filter {
                    // A service is dropped if it is unavailable or if none of its streams matches
                    // the query. An empty query lets every stream match.
                    it.isAvailable() && it.data.streams.any(::matchesQuery)
                }.forEach { publicationService ->
                    allOrganizationsItems.last() += if (publicationService.streams().size > 1) {
                        val state = expansionStates.get(publicationService.data.id)
                        PublicationServiceExpander(
                            publicationService,
                            state,
                        ).apply {
                            // Toggling alone changes no items. The refresh rebuilds the list so
                            // that the streams appear or disappear.
                            action = ExpanderAction {
                                expansionStates.get(publicationService.data.id).toggle()
                                refresh()
                            }
                        }
                    } else {
                        createStreamProps(
                            publicationService,
                            false,
                            null
                        ).first()
                    }
                    // Expanded services get their matching streams with shortened titles, followed
                    // by an 8 dp spacer converted to pixels. For example, a density of 2.75 gives
                    // 22 px.
                    if (expansionStates.get(publicationService.data.id).expanded) {
                        allOrganizationsItems.last().addAll(
                            createStreamProps(
                                publicationService,
                                true,
                                publicationService.data.title
                            )
                        )
                        val context = (ServiceLocator.appComponent as AppComponent).context()
                        allOrganizationsItems.last() += Spacer(
                            (8 * context.resources.displayMetrics.density).roundToInt()
                        )
                    }
                }
        }

        // Groups holding only a header are left out
        val livestreams = allOrganizationsItems.filter { group -> group.any { it !is Header } }.flatten()
        // The favorites section comes first and the organization sections second, in the order
        // they are passed to dataState.
        dataState(allLivestreams, null)
        dataState(livestreams, null)
        // Loading is reported only when the query is blank and no organization items exist, so an
        // empty search result is not shown as loading.
        loadingState(organizationsInteractor, LoadingItem, LoadingItem) {
            query.isBlank() && livestreams.isEmpty()
        }
    }

    fun onDragDropFinished(items: List<Any>) {
        // Order is saved as favoriteTime = now + index. With now = 1000, three teasers get 1000,
        // 1001 and 1002, so ascending times follow the list order. Items that are not draggable
        // teasers are ignored.
        val now = System.currentTimeMillis()
        val livestreams = items.filterIsInstance<DraggableLivestreamTeaser>().mapIndexed { index, teaser ->
            teaser.livestream.data.favoriteTime = index + now
            teaser.livestream.data
        }
        favorites.updateFavorites(livestreams)
    }

    /**
     * A case-insensitive substring match using German lowercasing. A null title counts as empty,
     * and matches only when the query is empty. A whitespace-only query still filters, because
     * this check uses isEmpty while the loading check uses isBlank.
     */
    fun matchesQuery(audio: AudioModel) = query.isEmpty() || audio.title.orEmpty().lowercase(Locale.GERMAN).contains(query.lowercase(Locale.GERMAN))

    fun createStreamProps(
        publicationService: PublicationServiceObservable,
        isInTree: Boolean,
        rawPublicationTitle: String?
    ): List<LivestreamTeaserEdit> = publicationService.streams().filter { matchesQuery(it) }
        .map { stream ->
            val title = if (isInTree) {
                // Inside an expanded service, a stream title ending with the service title is
                // shortened. For "Morning - Station" with service title "Station", the split gives
                // "Morning - ". That part ends with a space, and cutting at " - " then trimming
                // leaves "Morning".
                val streamTitle = stream.title
                // If either title is null, the nested teaser gets an empty title.
                if (streamTitle != null && rawPublicationTitle != null) {
                    // A title ending with the service name is shortened to the part before it (up to " - ")
                    if (streamTitle.endsWith(rawPublicationTitle, ignoreCase = true)) {
                        val groups = streamTitle.split(rawPublicationTitle, ignoreCase = true)
                        val shorterGroup = groups.first()
                        // The remainder must end with a space. This keeps a title like
                        // "SuperStation" whole, where the service name is joined to a word.
                        if (shorterGroup.isNotBlank() && shorterGroup.last() == ' ') {
                            val groupsShortened = shorterGroup.split(" - ", limit = 2)
                            // If the shortened title is blank, the full stream title is used.
                            groupsShortened.first().trim().takeUnless { it.isBlank() } ?: streamTitle
                        } else {
                            streamTitle
                        }
                    } else {
                        streamTitle
                    }
                } else {
                    ""
                }
            } else {
                // Outside the tree, the full stream title is used, or an empty one if it is null.
                stream.title.orEmpty()
            }
            LivestreamTeaserEdit(
                stream.toObservable(),
                title,
                isInTree,
            ).apply {
                editInteraction = LivestreamEditInteraction(this, maxCapacityAction)
            }
        }

    /**
     * Stores the query only. update reads it the next time the list is rebuilt, for example
     * through reload.
     */
    override fun setQuery(query: String) {
        this.query = query
    }

    override fun reload() {
        refresh()
    }
}
