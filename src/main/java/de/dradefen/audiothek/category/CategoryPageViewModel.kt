/*
 * Builds the row list for one editorial category page: a CategoryLoader fetches the category, and
 * both its model and its load status are observed so that state changes reach the shared
 * stateListener. buildItems maps each category section to teaser props chosen by the section's
 * type string and, for some types, by a substring of the first teaser's id. The row props share
 * one ImpressionTracker, one SectionExpansionState and one TimeObservable. onTeaserClick flips
 * expand toggles and retries loads. getCollapsedCount and getExpandedCount decide how many teasers
 * a collapsible section shows, based on the current layout columns.
 */
package de.dradefen.audiothek.category

import analytics.ItemTrackingInfo
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ServiceLocator
import binding.attachImpressionTracker
import carousel.HorizontalListProps
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.PageSection
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.data.utils.withHeader
import de.dradefen.audiothek.page.ImpressionTracker
import de.dradefen.audiothek.page.ImpressionType
import de.dradefen.audiothek.page.TimeObservable
import de.dradefen.audiothek.util.collapsibleSection
import de.dradefen.audiothek.util.gridSection
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import di.AppComponent
import extras.ImpressionExtras
import impressions.trackImpressions
import impressions.trackImpressionsWithExtras
import kotlin.math.max
import kotlinx.coroutines.launch
import listeners.CategoryImpressionListener
import listeners.CollectionImpressionListener
import loader.CategoryFetcher
import loader.CategoryLoader
import player.PlayerController
import props.CategoryHeaderProps
import props.CategoryTeaserProps
import props.CollectionTeaserProps
import props.EpisodeTeaser
import props.ExpandToggleProps
import props.FeaturedEpisodeProps
import props.ProgramSetTeaserProps
import props.RetryProps
import props.SectionHeaderProps
import repositories.AudioRepository
import repositories.CategoryRepository
import repositories.CollectionRepository
import state.SectionExpansionState
import tracking.ApiModel
import tracking.BookmarkState
import tracking.PageModel

/**
 * The list is typed as Any because rows mix header, carousel, teaser, toggle and retry props.
 * Initializers run in text order, so the first init block must stay above impressionTracker, which
 * reads categoryModel and therefore needs categoryLoader to be assigned already.
 */
class CategoryPageViewModel(id: String) : BaseListViewModel<Any>(), PageModel {
    private val categoryLoader: CategoryLoader
    private val timeObservable: TimeObservable

    init {
        // The repository model is cast to EditorialCategory, so an id whose model is another type
        // fails here with a ClassCastException before any loader exists.
        val audio = (CategoryRepository.instance.getObservable(id)
            .model as EditorialCategory)
            .id
        val fetcher = CategoryFetcher(audio, (ServiceLocator.component() as AppComponent).programSetRepository())
        // The loader writes into the repository observable for fetcher.id, so every reader of that
        // repository entry sees the same category object that this page renders.
        categoryLoader = CategoryLoader(
            ExecutorServiceRegistry.executorService(),
            fetcher,
            CategoryRepository.instance.getObservable(fetcher.id)
        )
        // Seeded with the construction time and passed to every FeaturedEpisodeProps, so all
        // featured episodes on the page share one clock.
        timeObservable = TimeObservable(System.currentTimeMillis())
    }

    /**
     * Lazy, so the player controller is first resolved when a teaser is built, not while the view
     * model is being constructed.
     */
    val playerObservable: PlayerController by lazy {
        (ServiceLocator.component() as AppComponent).playerModule().controller
    }
    /**
     * Remembers which collapsible sections are expanded, so the state survives each rebuild of the
     * items; lookups are keyed by page.title.
     */
    private val sectionState = SectionExpansionState()
    /**
     * Created once per view model and handed to every teaser's impression hook, so impressions
     * from every section are collected on the same tracker.
     */
    private val impressionTracker = ImpressionTracker(categoryModel.model, sections)

    /**
     * The model is cast to EditorialCategory, so this getter throws if the repository holds
     * another model type.
     */
    override val pageModel: ApiModel<*>
        get() = categoryModel.model as EditorialCategory

    /**
     * The fixed "Thema" category and the category title are the same pair that onTeaserClick
     * reuses, with a sub-media added, when tracking the most-played expand.
     */
    override val headerProps: BookmarkState
        get() = BookmarkState(
            category = "Thema",
            media = categoryModel.model.title
        )

    /**
     * Ignores modelClass and always builds a CategoryPageViewModel; the unchecked cast only fails
     * later, at the caller, if a different class was requested.
     */
    class ViewModelFactory(val categoryId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            @Suppress("UNCHECKED_CAST")
            return CategoryPageViewModel(categoryId) as T
        }
    }

    /**
     * No backing field: each read goes through to the loader's current observable.
     */
    val categoryModel
        get() = categoryLoader.observable

    /**
     * Runs after every property above is initialized. The category loads only when the observable
     * is empty, so a category already held by the repository is shown without a new fetch. The
     * time updater runs in scope() for as long as that scope lives.
     */
    init {
        addOnStateChangedListener(categoryModel, stateListener)
        addOnStateChangedListener(categoryLoader.status, stateListener)
        if (categoryLoader.observable.isModelEmpty) {
            categoryLoader.load()
        }
        scope().launch {
            timeObservable.startUpdater()
        }
    }

    /**
     * Only ExpandToggleProps and RetryProps are handled; clicks on any other props do nothing
     * here.
     */
    override fun onTeaserClick(
        props: Any,
        view: View,
        sectionIndex: Int
    ) {
        when (props) {
            is ExpandToggleProps -> {
                props.toggle()
                // The toggle changes state that buildItems reads through showAll, so the list must
                // be rebuilt to apply the new visible count.
                requestUpdate()
                if (props.expanded) {
                    // getOrNull means an out-of-range index yields null and skips tracking instead
                    // of throwing; collapsing is never tracked.
                    val sectionType = sections.items.getOrNull(
                        sectionIndex
                    )
                        ?.sectionId
                    // sectionId is set to page.type in buildItems, which is what lets this check
                    // match the most-played section.
                    if (sectionType == "most_played") {
                        ImpressionTracker.trackClick(
                            BookmarkState(
                                category = "Thema",
                                media = categoryModel.model.title,
                                subMedia = "Meistgehörte Episoden"
                            ),
                            categoryModel.model,
                            null
                        )
                    }
                }
            }
            is RetryProps -> {
                // Reloads through the same loader whose status is observed in init, so the retry
                // row reacts to the new status.
                categoryLoader.load()
            }
        }
    }

    /**
     * The header always comes first and the loader-backed section always comes last. Sections with
     * no teasers are dropped before an index is taken. For sections [A with no teasers, B, C], B
     * takes the first index and C the next, and these indices feed each teaser's ItemTrackingInfo.
     */
    override fun buildItems(): List<Any> = sections.structured {
        add(CategoryHeaderProps(categoryModel))
        (categoryModel.model as EditorialCategory).sections?.let { teasersAndSections ->
            teasersAndSections
                .filter { it.teasers.isNotEmpty() }
                .forEach { page ->
                    val sectionIndex = nextSectionIndex()
                    // An unknown page.type maps to an empty list but still gets a section index.
                    // Each type reads only the teaser models of its own class, so teasers of other
                    // classes are dropped silently.
                    section(
                        listItems = when (page.type) {
                            "STAGE" -> getFeaturedItems(
                                page,
                                sectionIndex,
                                insertParentName = false
                            )
                            "featured_item" -> getFeaturedItems(
                                page = page,
                                sectionIndex = sectionIndex,
                                insertParentName = true
                            )
                            "newest_episodes" -> {
                                // Each episode is built with its full-list position in tracking
                                // before takeSectionIfExpanded trims the list, so the positions of
                                // visible teasers match the order of the source.
                                val visible = AudioRepository.instance.getObservables(
                                    page.teasers
                                        .mapNotNull { it.model }
                                        .filterIsInstance<AudioModel>()
                                )
                                    .mapIndexed { idx, content ->
                                        EpisodeTeaser(
                                            episode = content,
                                            playerObservable = playerObservable,
                                            showDescription = true,
                                            relatedAudioItemTrack = ItemTrackingInfo(
                                                page.trackingTitle,
                                                sectionIndex,
                                                idx
                                            )
                                        ).also { trackImpressions(it, impressionTracker, 2) }
                                    }
                                    .takeSectionIfExpanded(page)
                                val title = page.title
                                withHeader(
                                    visible,
                                    if (visible.size >= getCollapsedCount(page)) {
                                        SectionHeaderProps(
                                            title,
                                            context.getString(R.string.show_all),
                                            View.OnClickListener { openNewestEpisodes() }
                                        )
                                    } else {
                                        SectionHeaderProps(title)
                                    }
                                )
                            }
                            "most_played" -> {
                                // Most-played teasers carry a rank, idx + 1, so the first episode
                                // is numbered 1, and the same 1-based value goes into the
                                // impression extras.
                                withHeader(
                                    AudioRepository.instance.getObservables(
                                        page.teasers
                                            .mapNotNull { it.model }
                                            .filterIsInstance<AudioModel>()
                                    )
                                        .mapIndexed { idx, content ->
                                            EpisodeTeaser(
                                                episode = content,
                                                playerObservable = playerObservable,
                                                number = idx + 1,
                                                showDescription = true,
                                                relatedAudioItemTrack = ItemTrackingInfo(
                                                    page.trackingTitle,
                                                    sectionIndex,
                                                    idx
                                                ),
                                                trackingContext = page.trackingContext
                                            ).also {
                                                trackImpressionsWithExtras(
                                                    it,
                                                    impressionTracker,
                                                    ImpressionExtras(position = idx + 1)
                                                )
                                            }
                                        }
                                        .also {
                                            // Load impressions are recorded on the whole list
                                            // before trimming, so teasers hidden by the collapsed
                                            // view are still recorded.
                                            impressionTracker.addImpressions(it, ImpressionType.Load)
                                        }
                                        .takeSectionIfExpanded(page),
                                    SectionHeaderProps(page.title)
                                )
                            }
                            "GRID_LIST_COLLAPSIBLE" -> {
                                // first() cannot throw here, because sections with empty teasers
                                // were filtered out. A null id becomes a string that matches
                                // neither branch, which yields no rows. Only the first teaser's id
                                // decides how the whole section renders.
                                val teaserId = page.teasers.first()
                                    ?.id
                                    .orEmpty()
                                // This uses the same FeaturedEpisodeProps as the stage carousel,
                                // but with false as the fourth argument, and laid out as a trimmed
                                // list rather than a carousel.
                                if (teaserId.contains("audio-teaser")) {
                                    withHeader(
                                        AudioRepository.instance.getObservables(
                                            page.teasers
                                                .mapNotNull { it.model }
                                                .filterIsInstance<AudioModel>()
                                        )
                                            .mapIndexed { idx, content ->
                                                FeaturedEpisodeProps(
                                                    content,
                                                    timeObservable,
                                                    playerObservable,
                                                    false,
                                                    ItemTrackingInfo(page.trackingTitle, sectionIndex, idx)
                                                ).also { trackImpressions(it, impressionTracker, 2) }
                                            }
                                            .takeSectionIfExpanded(page),
                                        SectionHeaderProps(page.title)
                                    )
                                } else if (teaserId.contains("category-teaser")) {
                                    // Unlike the audio branch, collapsing is left to
                                    // collapsibleSection, which gets the shared sectionState and
                                    // both count functions as references.
                                    collapsibleSection(
                                        getCategoryProps(
                                            page,
                                            sectionIndex = sectionIndex,
                                            showDescription = false
                                        ),
                                        page,
                                        sectionState,
                                        this@CategoryPageViewModel::getCollapsedCount,
                                        this@CategoryPageViewModel::getExpandedCount
                                    )
                                } else {
                                    emptyList()
                                }
                            }
                            "GRID_LIST" -> {
                                val teaserId = page.teasers.first()
                                    ?.id
                                    .orEmpty()
                                // Collection teasers go into one horizontal carousel below a
                                // header. Their tracking uses page.title, while episode and
                                // program-set tracking use trackingTitle.
                                if (teaserId.contains("collection-teaser")) {
                                    val items = CollectionRepository.instance.getObservables(
                                        page.teasers
                                            .mapNotNull { it.model }
                                            .filterIsInstance<EditorialCollection>()
                                    )
                                        .mapIndexed { idx, content ->
                                            CollectionTeaserProps(
                                                content,
                                                tracking = ItemTrackingInfo(page.title, sectionIndex, idx)
                                            ).also {
                                                // The teaser is passed twice, as the item and as the
                                                // third constructor argument, to the impression
                                                // listener that reports to the shared tracker.
                                                it.impressionListener =
                                                    CollectionImpressionListener(it, impressionTracker, it)
                                            }
                                        }
                                    val carousel = HorizontalListProps(items)
                                    listOf<Any>(SectionHeaderProps(page.title)) + carousel
                                } else if (teaserId.contains("category-teaser")) {
                                    // Category grids here show descriptions; the collapsible
                                    // category branch passes false.
                                    gridSection(
                                        getCategoryProps(
                                            page = page,
                                            sectionIndex = sectionIndex,
                                            showDescription = true
                                        ),
                                        page.title
                                    )
                                } else {
                                    emptyList()
                                }
                            }
                            "featured_programset" -> {
                                // These are shown as a carousel with true as the second argument,
                                // while "program_sets" passes false and lists its teasers as
                                // separate rows.
                                val items = ProgramSetRepository.instance
                                    .getObservables(
                                        page.teasers
                                            .mapNotNull { it.model }
                                            .filterIsInstance<ProgramSet>()
                                    )
                                    .mapIndexed { idx, content ->
                                        ProgramSetTeaserProps(
                                            content,
                                            true,
                                            tracking = ItemTrackingInfo(page.trackingTitle, sectionIndex, idx)
                                        ).also { attachImpressionTracker(it, impressionTracker) }
                                    }
                                val carousel = HorizontalListProps(items)
                                listOf<Any>(SectionHeaderProps(page.title)) + carousel
                            }
                            "program_sets" -> {
                                val items = ProgramSetRepository.instance
                                    .getObservables(
                                        page.teasers
                                            .mapNotNull { it.model }
                                            .filterIsInstance<ProgramSet>()
                                    )
                                    .mapIndexed { idx, content ->
                                        ProgramSetTeaserProps(
                                            content,
                                            false,
                                            tracking = ItemTrackingInfo(page.trackingTitle, sectionIndex, idx)
                                        ).also { attachImpressionTracker(it, impressionTracker) }
                                    }
                                // No carousel: each program set becomes its own row below the
                                // header.
                                listOf<Any>(SectionHeaderProps(page.title)) + items
                            }
                            else -> {
                                emptyList()
                            }
                        },
                        sectionId = page.type
                    )
                }
        }
        // Always appended, even when the category has no sections, so the loader's own row ends
        // the list.
        sectionFromObservable(
            observable = categoryLoader
        )
    }

    /**
     * Every featured episode becomes part of a single carousel. "STAGE" passes insertParentName
     * false, so it never gets a header. "featured_item" gets a header only when its title is not
     * blank.
     */
    fun getFeaturedItems(
        page: PageSection,
        sectionIndex: Int,
        insertParentName: Boolean
    ): List<Any> {
        val carousel = HorizontalListProps(
            AudioRepository.instance.getObservables(
                page.teasers
                    .mapNotNull { it.model }
                    .filterIsInstance<AudioModel>()
            )
                .mapIndexed { index, content ->
                    FeaturedEpisodeProps(
                        content,
                        timeObservable,
                        playerObservable,
                        true,
                        ItemTrackingInfo(page.trackingTitle, sectionIndex, index)
                    ).also { trackImpressions(it, impressionTracker, 2) }
                }
        )
        return if (insertParentName && !page.title.isBlank()) {
            listOf<Any>(SectionHeaderProps(page.title)) + carousel
        } else {
            listOf(carousel)
        }
    }

    /**
     * Each category teaser gets an impression listener on the shared tracker, and its tracking
     * uses page.title.
     */
    fun getCategoryProps(
        page: PageSection,
        sectionIndex: Int,
        showDescription: Boolean
    ): List<CategoryTeaserProps> =
        CategoryRepository.instance.getObservables(
            page.teasers
                .mapNotNull { it.model }
                .filterIsInstance<EditorialCategory>()
        )
            .mapIndexed { index, content ->
                CategoryTeaserProps(
                    content,
                    showDescription,
                    tracking = ItemTrackingInfo(page.title, sectionIndex, index)
                ).also {
                    it.impressionListener = CategoryImpressionListener(it, impressionTracker, it)
                }
            }

    // Limits the section to its collapsed or expanded size and appends the expand toggle when it has more teasers.
    private fun List<Any>.takeSectionIfExpanded(
        page: PageSection
    ): List<Any> {
        // An expanded section takes getExpandedCount, which is Int.MAX_VALUE, so take keeps every
        // item.
        var visible = take(
            if (showAll(page)) getExpandedCount(page) else getCollapsedCount(page)
        )
        // The toggle depends on the raw teaser count, not on the filtered list size. Once added,
        // it stays, so an expanded section can still be collapsed again.
        if (page.teasers.size > getCollapsedCount(page)) {
            visible = visible + sectionState.toggleFor(page.title)
        }
        return visible
    }

    /**
     * Reads the toggle's current state on every build, so a click followed by requestUpdate
     * changes the count on the next pass.
     */
    private fun showAll(
        page: PageSection
    ) = sectionState.toggleFor(page.title).expanded

    /**
     * Reads the current layout on each call. With 1 list column, most_played gets max(4, 2) = 4;
     * with 3 columns it gets 6. A grid with 3 columns collapses to 6. Any other type throws, so
     * callers must pass only these three types.
     */
    fun getCollapsedCount(
        it: PageSection
    ): Int =
        when (it.type) {
            "most_played", "newest_episodes" -> max(
                a = 4,
                b = layoutConfig().current().listColumns * 2
            )
            "GRID_LIST_COLLAPSIBLE" -> layoutConfig().current().gridColumns * 2
            else -> throw IllegalArgumentException("Invalid SectionType")
        }

    /**
     * Int.MAX_VALUE means no limit when passed to take. Like getCollapsedCount, it throws for any
     * type without a collapsible layout.
     */
    fun getExpandedCount(
        it: PageSection
    ): Int =
        when (it.type) {
            "most_played", "newest_episodes", "GRID_LIST_COLLAPSIBLE" -> Int.MAX_VALUE
            else -> throw IllegalArgumentException("Invalid SectionType")
        }

    companion object {
        const val DEFAULT_SECTION_INDEX: Int = 0
    }
}
