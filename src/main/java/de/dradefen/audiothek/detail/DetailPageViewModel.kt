/*
 * Backs the detail page of one audio item as a list of teasers. Construction looks the item up by
 * id, wraps it in a DetailLoader, starts loading and subscribes to the audio and player
 * observables, so their changes lead to update() rebuilding the list. update() always emits the
 * header teaser. Only after the first load finishes does it add synopsis, categories, program set,
 * next episode and recommendation sections. How many recommendations a section shows depends on
 * the grid span count and on that section's expanded state in sectionStates.
 */
package de.dradefen.audiothek.detail

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bookmark.bookmarkState
import category.CategoryObservable
import component.AppComponent
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.data.utils.prepend
import de.dradefen.audiothek.data.utils.toAudioItem
import de.dradefen.audiothek.page.ImpressionTracker
import de.dradefen.audiothek.page.ImpressionType
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import download.DownloadLoader
import handler.EpisodeClickHandler
import handler.ProgramSetClickHandler
import handler.attachCategoryClick
import header.HeaderTeaser
import impression.bind
import interaction.HeaderInteractions
import interaction.InteractionUseCase
import interaction.ItemInterface
import item.ApiModel
import item.BookmarkState
import item.ItemModel
import loader.DetailLoader
import loader.DetailRequest
import player.PlayerObservable
import position.PageContext
import provider.DependencyProvider
import repository.AudioRepository
import repository.CategoryRepository
import section.SectionStates
import teaser.AudioTeaser
import teaser.CategoryListTeaser
import teaser.CategoryTeaser
import teaser.EpisodeTeaser
import teaser.NextEpisodeTeaser
import teaser.ProgramSetTeaser
import teaser.RetryTeaser
import teaser.SectionHeaderTeaser
import teaser.SpacerTeaser
import teaser.SynopsisTeaser
import tracking.TrackingContext
import kotlin.math.roundToInt

class DetailPageViewModel(
    id: String,
    private val tracker: TrackingContext,
    episodeDetailInteractionUseCase: InteractionUseCase
) : BaseListViewModel(), ItemModel {

    /**
     * Set to true once, the first time the audio observable reports it is not loading. Until then
     * update() emits only the header and a spacer.
     */
    private var detailsLoaded = false
    private val detailLoader: DetailLoader

    /**
     * Runs before the later initializers, so detailLoader is assigned before audioObservable,
     * which reads it, is used by impressionTracker and the second init block.
     */
    init {
        val observable = (DependencyProvider.get() as AppComponent).audioRepository().get(id) as AudioObservable
        val request = DetailRequest(observable.model.id)
        detailLoader = DetailLoader(
            ExecutorServiceRegistry.getService(),
            request,
            AudioRepository.getInstance().get(request.id) as AudioObservable,
            null
        )
    }

    val playerObservable: PlayerObservable by lazyNone {
        (DependencyProvider.get() as AppComponent).player().observable
    }

    private val sectionStates = SectionStates(9, null)

    /**
     * Reads audioObservable.model during construction, which works only because the first init
     * block has already set detailLoader.
     */
    private val impressionTracker = ImpressionTracker(audioObservable.model, true)

    /**
     * Has no backing field, so each read returns the loader's current observable.
     */
    val audioObservable: AudioObservable
        get() = detailLoader.observable

    /**
     * Builds the view model with an InteractionUseCase made from the app component's services. The
     * cast to T is unchecked, so this factory is meant only for requests of DetailPageViewModel.
     */
    class Factory(private val id: String, private val tracker: TrackingContext) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = DependencyProvider.get() as AppComponent
            return DetailPageViewModel(
                id,
                tracker,
                InteractionUseCase(
                    component.audioRepository(),
                    component.downloads(),
                    component.bookmarks(),
                    component.sharing(),
                    component.player(),
                    component.context(),
                    component.navigation()
                )
            ) as T
        }
    }

    /**
     * Subscribes before calling load so that loader results reach update(). The download loader
     * runs only for downloadable items whose download size is not yet known.
     */
    init {
        observe(audioObservable, updateObserver)
        observe(playerObservable, updateObserver)
        detailLoader.load()
        if (audioObservable.model.isDownloadable && !audioObservable.model.hasDownloadSize()) {
            DownloadLoader(audioObservable).load()
        }
        val header = createHeader()
        header.isPageView = true
        ImpressionTracker.trackPageView(header, audioObservable.model, "Page View")
        // Asks for one extra rebuild when loading first finishes, which switches update() to the
        // full layout.
        onUpdate(audioObservable) {
            if (!detailsLoaded && !audioObservable.isLoading()) {
                detailsLoaded = true
                requestUpdate()
            }
        }
    }

    /**
     * Lazy, so HeaderInteractions is created only when update() first builds the header.
     */
    private val headerInteractions: ItemInterface by lazy {
        HeaderInteractions(audioObservable, episodeDetailInteractionUseCase, tracker)
    }

    override fun getItem(): ApiModel = audioObservable.model

    override fun createHeader(): BookmarkState =
        bookmarkState(audioObservable.model, tracker = tracker)

    /**
     * An episode click is handled by the teaser and then the list is rebuilt. A retry teaser
     * restarts the detail load. Other teaser types are ignored.
     */
    override fun onTeaserClick(props: Any, view: View, position: Int) {
        if (props is EpisodeTeaser) {
            props.clicked()
            requestUpdate()
        } else if (props is RetryTeaser) {
            detailLoader.load()
        }
    }

    override fun update(): List<Any> = listStructure.structured {
        val program = audioObservable.model.program
        val programSetTeaser = if (program != null) {
            val repository = ProgramSetRepository.getInstance()
            // Reuses the repository's shared observable for the program if one exists, otherwise
            // registers the program. A null result leaves out the program set teaser.
            val observable = if (repository.contains(program.id)) {
                repository.get(program.id) as ProgramSetObservable?
            } else {
                repository.add(program) as ProgramSetObservable?
            }
            observable?.let {
                ProgramSetTeaser(it).also { teaser -> teaser.clickHandler = ProgramSetClickHandler(teaser) }
            }
        } else null

        val nextEpisodeTeaser = audioObservable.model.nextEpisode?.toAudioItem()?.let {
            NextEpisodeTeaser(it).also { teaser -> teaser.clickHandler = EpisodeClickHandler(teaser) }
        }

        // Sections without teasers are dropped. Each remaining section becomes its header teaser
        // followed by its audio teasers, paired with the section type for append().
        val sections = audioObservable.model.recommendations
            .filter { it.teasers.isNotEmpty() }
            .mapIndexed { sectionIndex, section ->
                val repository = AudioRepository.getInstance()
                val teasers = repository.getAll(
                    section.teasers.mapNotNull { it.model }.filterIsInstance<AudioModel>()
                ).mapIndexed { index, item ->
                    AudioTeaser(
                        item as AudioObservable,
                        playerObservable,
                        pageContext = PageContext(
                            section.title,
                            sectionIndex,
                            index
                        ),
                        trackingContext = section.trackingContext
                    ).also { it.bind(impressionTracker) }
                }
                // Every teaser built here is reported to the impression tracker as loaded, on each
                // update.
                impressionTracker.track(teasers, ImpressionType.Load)

                // An expanded section shows more recommendations than a collapsed one
                val recCount = if (sectionStates.get(section.title).expanded) {
                    val type = section.type
                    val spanCount = layoutInfo().teaserGrid().spanCount
                    if (type != "detail_page_recommendations") {
                        throw IllegalArgumentException("Invalid SectionType")
                    }
                    // When expanded, the section shows 10 items on a single-column grid, otherwise
                    // four rows of spanCount, for example 12 for a span of 3.
                    if (spanCount == 1) 10 else spanCount * 4
                } else {
                    recommendationLimit(section.type)
                }

                var shown: List<Any> = teasers.take(recCount)
                // The section's expand/collapse state object is added as a list item only when the
                // section has more teasers than the collapsed limit.
                if (section.teasers.size > recommendationLimit(section.type)) {
                    shown = shown + sectionStates.get(section.title)
                }
                shown.prepend(SectionHeaderTeaser(section.title)) to section.type
            }

        val nextEpisode = audioObservable.model.nextEpisode?.toAudioItem()
        item(listOfNotNull(
            HeaderTeaser(
                audioObservable,
                playerObservable,
                nextEpisode,
                headerInteractions
            )
        ))

        if (detailsLoaded) {
            val synopsis = audioObservable.model.synopsis
            // A null or blank synopsis produces an empty item list.
            item(listOfNotNull(if (synopsis == null || synopsis.isBlank()) null else SynopsisTeaser(synopsis)))

            // The item's single category, if any, is registered in CategoryRepository and its
            // model is cast to EditorialCategory.
            val categories = listOf(audioObservable.model.category).filterNotNull()
                .map { (CategoryRepository.getInstance().add(it) as CategoryObservable).model as EditorialCategory }
                .map { CategoryTeaser(it).also { teaser -> attachCategoryClick(teaser) } }
            item(CategoryListTeaser(categories))
            // On layouts with more than one column the program set comes before the next episode;
            // on one column the order is reversed.
            if (layoutInfo().columns > 1) {
                item(programSetTeaser)
                item(nextEpisodeTeaser)
            } else {
                item(nextEpisodeTeaser)
                item(programSetTeaser)
            }

            sections.forEach { (items, type) ->
                append(items, type)
            }

        } else {
            val context = (DependencyProvider.get() as AppComponent).context()
            // Converts 16 dp to pixels, for example 32 px at density 2.0.
            item(SpacerTeaser((16 * context.resources.displayMetrics.density).roundToInt()))
        }

        // When the list holds at most two items, as when only the header and spacer exist before
        // details load, loading rows from detailLoader are added.
        if (itemCount <= 2) loadingItems(detailLoader)
    }

    /**
     * Collapsed size of a recommendation section: 4 on a single-column grid, otherwise two rows of
     * spanCount, for example 6 for a span of 3. Any section type other than
     * detail_page_recommendations throws IllegalArgumentException.
     */
    fun recommendationLimit(sectionType: String?): Int {
        val spanCount = layoutInfo().teaserGrid().spanCount
        if (sectionType != "detail_page_recommendations") {
            throw IllegalArgumentException("Invalid SectionType")
        }
        return if (spanCount == 1) 4 else spanCount * 2
    }
}
