/*
 * Builds the home screen's list model from the sections of a home page, turning each section's
 * teasers into teaser props by section type. update() walks the filtered sections, builds each
 * section's items from the repository observables, and adds them to a builder. It then swaps the
 * new sections into listStructure and returns the flat item list. Page, session, history and
 * favourites changes all trigger the shared changeCallback, which leads to a rebuild. Collapsible
 * sections share one collapseState, so that expanding a section through onTeaserClick and
 * requestUpdate survives later rebuilds.
 */
package de.dradefen.audiothek.home

import android.view.View
import audiobinding.attach
import clicks.CollectionTeaserClick
import clicks.ListTeaserClick
import collapse.CollapseState
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.PageSection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.home.HomePageModel
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.page.ImpressionType
import de.dradefen.audiothek.page.PageContext
import de.dradefen.audiothek.page.TimeObservable
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.usecases.props.GetFavorites
import de.dradefen.audiothek.util.buildSectionTeasers
import de.dradefen.audiothek.util.performClick
import de.dradefen.audiothek.util.withDefaultHeader
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import di.AppComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lastplayed.LastPlayedInteractor
import locator.ServiceLocator
import pages.BookmarkState
import pages.PageProvider
import playback.PlayerSettings
import programsetbinding.bind
import repositories.AudioRepository
import repositories.CategoryRepository
import repositories.CollectionRepository
import stage.StageItem
import teasers.AudioTeaser
import teasers.CategoryTeaser
import teasers.ClickableItem
import teasers.CollapsibleProps
import teasers.CollectionTeaser
import teasers.EpisodeTeaser
import teasers.ListEntry
import teasers.ProgramSetTeaser
import teasers.SpacerItem
import tracking.TrackingContext
import kotlin.math.max

/**
 * Serves as the view model and also as the PageProvider, which supplies the page model and the
 * bookmark info used for tracking.
 */
class HomeViewModel : BaseListViewModel(), PageProvider {

    /**
     * Must stay declared before pageContext, because property initializers run in order and
     * pageContext reads page, which reads deps.
     */
    private val deps = (ServiceLocator.get() as AppComponent).homeDataSourceProvider.get()

    /**
     * Starts at construction time and is moved forward by the updater launched in init; each
     * AudioTeaser shares it.
     */
    private val timeObservable = TimeObservable(System.currentTimeMillis())
    /**
     * Resolved only on first use, which happens when audio or episode props are first built.
     */
    private val playerObservable by lazy {
        AppPlayerManager.get((ServiceLocator.get() as AppComponent).context()).player().playerObservable
    }
    private val lastPlayedEpisodes by lazy { LastPlayedInteractor.get() }
    private val favorites by lazy { GetFavorites((ServiceLocator.get() as AppComponent).favoritesInteractor()) }

    private val collapseState = CollapseState(9, null)
    /**
     * Captures the page model present at construction; later page changes do not replace this
     * context.
     */
    private val pageContext = PageContext(page.model as HomePageModel)

    /**
     * Every observed source uses the same changeCallback, so a change in any of them rebuilds the
     * list.
     */
    init {
        val lastPlayedInteractor = (ServiceLocator.get() as AppComponent).historyInteractor()
        val storageService = (ServiceLocator.get() as AppComponent).favoritesInteractor()
        observe(page, changeCallback)
        observe(deps.session, changeCallback)
        observe(lastPlayedInteractor.playlistWrapper, changeCallback)
        observe(storageService.playlistState, changeCallback)

        // Runs the time updater in the view model's scope, so it stops when that scope ends.
        scope().launch {
            timeObservable.startUpdater()
        }
    }

    /**
     * Gives the number of teasers shown while collapsed: at least 4, else two rows. For example, 3
     * grid columns give max(4, 6) = 6, and 1 list column gives max(4, 2) = 4. Any other section
     * type throws, so only the two collapsible types may pass this in.
     */
    private fun getCollapsedCount(section: PageSection) =
        when (section.type) {
            "most_played" -> max(4, getSpanCount().value.listColumns * 2)
            "GRID_LIST_COLLAPSIBLE" -> max(4, getSpanCount().value.gridColumns * 2)
            else -> throw IllegalArgumentException("Invalid SectionType")
        }

    /**
     * Both collapsible types allow up to Int.MAX_VALUE teasers when expanded; any other type
     * throws.
     */
    private fun getExpandedCount(section: PageSection) =
        when (section.type) {
            "most_played",
            "GRID_LIST_COLLAPSIBLE" -> Int.MAX_VALUE
            else -> throw IllegalArgumentException("Invalid SectionType")
        }

    /**
     * Keeps only non-null EditorialCategory models, in order, so teaserIndex counts positions
     * after that filtering. Each teaser gets a click handler that refers back to the teaser
     * itself.
     */
    fun getCategoryProps(
        section: PageSection,
        index: Int,
        clipLine: Boolean,
    ) = CategoryRepository.get()
        .obtain(section.teasers.mapNotNull { it.model }.filterIsInstance<EditorialCategory>())
        .mapIndexed { teaserIndex, observable ->
            val context = TrackingContext(section.title, index, teaserIndex)
            CategoryTeaser(observable, clipLine, context).also { teaserProps ->
                teaserProps.clickHandler = ListTeaserClick(teaserProps, pageContext, teaserProps)
            }
        }

    /**
     * Tracks by section.trackingTitle, unlike the category and collection props, which track by
     * section.title. The playback behaviour comes from playerSettings through attach.
     */
    fun getAudioProps(
        section: PageSection,
        index: Int,
        stage: Boolean,
        playerSettings: PlayerSettings,
    ) = AudioRepository.get()
        .obtain(section.teasers.mapNotNull { it.model }.filterIsInstance<AudioModel>())
        .mapIndexed { teaserIndex, observable ->
            val context = TrackingContext(section.trackingTitle, index, teaserIndex)
            AudioTeaser(observable, timeObservable, playerObservable, stage, context).also { teaserProps ->
                teaserProps.attach(pageContext, playerSettings)
            }
        }

    /**
     * Read anew from deps on each access.
     */
    val page get() = deps.page

    /**
     * Works like getCategoryProps for EditorialCollection models, but also puts a default header
     * with the section title in front of the list.
     */
    fun getCollectionProps(section: PageSection, index: Int) = CollectionRepository.get()
        .obtain(section.teasers.mapNotNull { it.model }.filterIsInstance<EditorialCollection>())
        .mapIndexed { teaserIndex, observable ->
            val context = TrackingContext(section.title, index, teaserIndex)
            CollectionTeaser(observable, context).also { teaserProps ->
                teaserProps.clickHandler = CollectionTeaserClick(teaserProps, pageContext, teaserProps)
            }
        }
        .withDefaultHeader(section.title)

    /**
     * Throws ClassCastException if the page model is not a HomePageModel.
     */
    override val pageModel get() = page.model as HomePageModel

    @Suppress("LongMethod", "ComplexMethod")
    override fun update(): List<Any> {
        // Starts the builder from the current listStructure; sections and items are added below in
        // page order.
        val builder = androidx.activity.result.b_2.d(listStructure)

        // An empty page also counts as "not STAGE", because the null type differs from "STAGE", so
        // the spacer is still added.
        val firstSection = pageModel.sections.getOrNull(initialIndex)
        if (firstSection?.type != "STAGE") {
            val context = (ServiceLocator.get() as AppComponent).context()
            // The TypedArray is recycled at once; if the theme lacks actionBarSize, the height is
            // 0 and the spacer is empty.
            val attributes = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val actionBarHeight = attributes.getDimension(0, 0f).toInt()
            attributes.recycle()
            BaseListViewModel.addItem(builder, SpacerItem(actionBarHeight))
        }

        // Sections without teasers are dropped, except the two types that load their content from
        // history and favourites.
        pageModel.sections
            .filter { it.type == "WATCHLIST_COMPILATION" || it.type == "FAVOURITE_LIVESTREAMS" || it.teasers.isNotEmpty() }
            .forEach { section ->
                val sectionCount = builder.sectionCount
                val sectionItems: List<Any> = when (section.type) {
                    "favorites" -> getCollectionProps(
                        section = section,
                        index = sectionCount
                    )

                    "GRID_LIST_COLLAPSIBLE" -> {
                        // first() cannot fail here, because the filter above kept only sections
                        // with teasers for this type. The teaser id chooses the branch, and a
                        // missing id falls to the else branch.
                        val id = section.teasers.first()?.id.orEmpty()
                        when {
                            // getCollapsed and getExpanded decide, through the shared
                            // collapseState, how many audio teasers are shown.
                            id.contains("audio-teaser") -> buildSectionTeasers(
                                data = getAudioProps(
                                    section = section,
                                    index = sectionCount,
                                    stage = false,
                                    playerSettings = PlayerSettings()
                                ),
                                section = section,
                                collapseState = collapseState,
                                getCollapsed = this@HomeViewModel::getCollapsedCount,
                                getExpanded = this@HomeViewModel::getExpandedCount
                            )

                            // Uses the same collapse handling as the audio branch, with category
                            // teasers whose lines are not clipped.
                            id.contains("category-teaser") -> buildSectionTeasers(
                                data = getCategoryProps(
                                    section = section,
                                    index = sectionCount,
                                    clipLine = false
                                ),
                                section = section,
                                collapseState = collapseState,
                                getCollapsed = this@HomeViewModel::getCollapsedCount,
                                getExpanded = this@HomeViewModel::getExpandedCount
                            )

                            else -> emptyList()
                        }
                    }

                    "WATCHLIST_COMPILATION" ->
                        lastPlayedEpisodes.props(
                            sectionCount,
                            section.title.takeUnless(String::isBlank) ?: getString(R.string.last_played_title)
                        )

                    "featured_item" ->
                        getAudioProps(
                            section = section,
                            index = sectionCount,
                            stage = true,
                            playerSettings = PlayerSettings()
                        ).withDefaultHeader(section.title)

                    "GRID_LIST" -> {
                        // Chooses between collection and category teasers by the first teaser's
                        // id, as the collapsible case does.
                        val id = section.teasers.first()?.id.orEmpty()
                        when {
                            id.contains("collection-teaser") -> getCollectionProps(
                                section = section,
                                index = sectionCount
                            )

                            // Unlike the collapsible category case, the lines are clipped and a
                            // default header is added.
                            id.contains("category-teaser") ->
                                getCategoryProps(
                                    section = section,
                                    index = sectionCount,
                                    clipLine = true
                                ).withDefaultHeader(section.title)

                            else -> emptyList()
                        }
                    }

                    "STAGE" ->
                        listOf(
                            StageItem(
                                section.title,
                                getAudioProps(
                                    section = section,
                                    index = sectionCount,
                                    stage = false,
                                    playerSettings = PlayerSettings(video = "stagePortrait")
                                )
                            )
                        )

                    "featured_programset" -> ProgramSetRepository.get()
                        .obtain(section.teasers.mapNotNull { it.model }.filterIsInstance<ProgramSet>())
                        .mapIndexed { teaserIndex, observable ->
                            val context = TrackingContext(section.title, sectionCount, teaserIndex)
                            // The true flag and the null argument are passed into ProgramSetTeaser
                            // as given, and bind wires the teaser to pageContext.
                            ProgramSetTeaser(observable, true, null, context).also { it.bind(pageContext) }
                        }
                        .withDefaultHeader(section.title)

                    "FAVOURITE_LIVESTREAMS" -> favorites.loadFavoritePages(
                        sectionCount,
                        pageContext,
                        section.title.takeUnless(String::isBlank) ?: getString(R.string.favorite_livestreams),
                        getString(R.string.edit_title_action)
                    )

                    "most_played" -> {
                        // Builds ranked episode teasers: teaserIndex + 1 gives a 1-based position,
                        // so the first teaser gets rank 1.
                        val audioItems = AudioRepository.get()
                            .obtain(section.teasers.mapNotNull { it.model }.filterIsInstance<AudioModel>())
                            .mapIndexed { teaserIndex, audioObservable ->
                                val context = TrackingContext(section.trackingTitle, sectionCount, teaserIndex)
                                EpisodeTeaser(
                                    audioObservable,
                                    playerObservable,
                                    teaserIndex + 1,
                                    null,
                                    null,
                                    true,
                                    context,
                                    section.trackingContext
                                ).also {
                                    // PlayerSettings receives true and the same 1-based rank.
                                    it.attach(pageContext, PlayerSettings(true, teaserIndex + 1))
                                }
                            }
                        // Registers Load impressions for every built item, including those that
                        // buildSectionTeasers may later hide while the section is collapsed.
                        pageContext.registerImpressions(audioItems, ImpressionType.Load)

                        buildSectionTeasers(
                            data = audioItems,
                            section = section,
                            collapseState = collapseState,
                            getCollapsed = this@HomeViewModel::getCollapsedCount,
                            getExpanded = this@HomeViewModel::getExpandedCount
                        )
                    }

                    else -> emptyList()
                }
                // The section type is stored with the section, and onTeaserClick reads it back by
                // section index.
                BaseListViewModel.addSection(builder, sectionItems, section.type)
            }

        // Replaces the old sections with the new ones, so the section indices given to
        // onTeaserClick match the returned items.
        listStructure.sections.clear()
        val (sections, items) = Pair(builder.sections, builder.items)
        listStructure.sections.addAll(sections)
        return items
    }

    /**
     * Handles only collapsible props and ignores other clicks. Toggling changes the shared state,
     * and requestUpdate then rebuilds the list with the new collapsed or expanded count.
     */
    override fun onTeaserClick(props: Any, view: View, section: Int) {
        if (props is CollapsibleProps) {
            props.toggle()
            requestUpdate()

            // Tracks only on expanding, and only for a "most_played" section; getOrNull keeps an
            // index out of range from throwing.
            if (props.expanded) {
                val sectionTeaser = listStructure.sections.getOrNull(section)
                if (sectionTeaser?.type == "most_played") {
                    PageContext.track(BookmarkState("Startseite", "Meistgehört"), page.model, null)
                }
            }
        }
    }

    /**
     * Bookmark info for the home page, with no sub-page name.
     */
    override fun getPageInfo() = BookmarkState("Startseite")

    /**
     * Waits 200 ms, clears the recorded impressions, and then performs the click listener of each
     * entry that carries a ClickableItem with a teaser listener. Entries without one are skipped.
     */
    fun onResume(data: List<ListEntry>) {
        scope().launch {
            delay(200)
            pageContext.impressions.clear()

            for (entry in data) {
                (entry.info as? ClickableItem)?.teaser?.clickListener?.performClick()
            }
        }
    }

    companion object {
        /**
         * Index of the section checked for "STAGE" to decide whether the action bar spacer is
         * needed.
         */
        const val initialIndex = 0
    }
}
