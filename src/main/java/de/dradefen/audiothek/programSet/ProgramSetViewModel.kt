/*
 * Drives the program set list. A PageInteractor owns the ProgramSetObservable and pages its
 * episodes, and buildItems turns the model into header, detail and teaser items. Construction
 * subscribes to the observable, its sort order and the player, starts the first load, and sets
 * detailsLoaded once isStateOne() is false. From then on, synopsis, category, publication service
 * and episode sections are built as well. Any sort change resets paging, clears the model and
 * reloads. The nested Factory looks up the program set by id and collects the other dependencies
 * from the service locator.
 */
package de.dradefen.audiothek.programSet

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ActivityTracker
import component.AppComponentImpl
import contentstate.ContentStateDependencies
import contentstate.ContentStateFactory
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.data.utils.getDisplaySize
import de.dradefen.audiothek.interactions.program.ProgramSetDetailInteractionUseCase
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import decoration.TeaserDecorator
import di.ServiceLocator
import header.ProgramSetHeader
import interactions.HeaderInteractions
import interactions.ProgramSetHeaderInteractions
import items.CategoryList
import items.CategoryTeaser
import items.EpisodeTeaser
import items.FilterOptions
import items.LoadingItem
import items.Spacer
import items.Synopsis
import kotlinx.coroutines.CoroutineScope
import listing.ListPosition
import navigation.UrlOpener
import observables.EditorialCategoryObservable
import observables.PublicationServiceObservable
import paging.PageInteractor
import player.PlayerController
import repository.AudioRepository
import repository.EditorialCategoryRepository
import repository.PublicationServiceRepository
import subscription.SubscriptionApi
import tracking.ApiModel
import tracking.BookmarkState

class ProgramSetViewModel(
    context: Context,
    scope: CoroutineScope,
    private val pageInteractor: PageInteractor,
    val subscriptionInteractor: SubscriptionApi,
    private val playerObservable: PlayerController,
    private val audioModelRepository: AudioRepository,
    private val interactionUseCase: ProgramSetDetailInteractionUseCase,
    private val contentStateFactory: ContentStateFactory<EpisodeTeaser>
) : BaseListViewModel(context, scope),
    ApiModel {
    /**
     * Only ever goes from false to true, and it gates every detail section in buildItems.
     */
    private var detailsLoaded: Boolean = false

    // reloads the list from the start when the sort order changes
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // The paging is reset and the loaded items are cleared before requestUpdate, so the
            // list redraws without the old order's episodes before asyncReload fetches the first
            // page again.
            with(pageInteractor) {
                reset()
                observable.model.clear()
                requestUpdate()
                asyncReload()
            }
        }
    }

    init {
        observe(observable, changeCallback)
        observe(observable.sortOrder(), propertyChangedCallback)
        observe(playerObservable, changeCallback)

        // The first page load starts here, before any screen has bound to this view model.
        pageInteractor.asyncReload()

        observeAndLoad(observable) {
            // The flag makes this branch run at most once, so later observable changes do not
            // request the extra update again.
            if (!detailsLoaded && !observable.isStateOne()) {
                detailsLoaded = true
                requestUpdate()
            }
        }
    }

    /**
     * It is created on first use, which is the first buildItems call, and reused afterwards with
     * the model instance read at that moment.
     */
    private val headerInteractions: HeaderInteractions by lazy {
        ProgramSetHeaderInteractions(interactionUseCase, observable.model)
    }

    override val item: ProgramSet
        get() = observable.model

    override fun createHeader(): BookmarkState {
        val programSet = observable.model
        return BookmarkState("Sendung", programSet.title)
    }

    override fun onTeaserClick(props: Any, transitionBase: View, position: Int) {
        when (props) {
            is PublicationService -> {
                // This runs only when the tracked activity is neither destroyed nor finishing and
                // has a fragment in content_frame. Otherwise the chain stops and the service is
                // still opened below.
                ActivityTracker.currentActivity?.takeIf { !it.isDestroyed && !it.isFinishing }
                    ?.supportFragmentManager?.findFragmentById(R.id.content_frame)
                    ?.u0(null)
                val publicationServiceObservable =
                    PublicationServiceRepository.get().obtain(props) as PublicationServiceObservable
                UrlOpener.open(
                    publicationServiceObservable,
                    transitionBase
                )
            }
            is LoadingItem -> {
                // A LoadingItem teaser asks for the next page. Click props of any other type are
                // ignored.
                pageInteractor.loadNext(false)
            }
        }
    }

    /**
     * The list is assembled in a fixed order: the program set header, then the detail sections
     * once detailsLoaded is true, then the data state, then a spacer when there are no episodes.
     * After that, the list structure's sections are replaced with the ones built here.
     */
    override fun buildItems(): List<Any?> {
        val builder = listStructure.toBuilder()
        // This is read before any section is added, so every episode's ListPosition carries this
        // same section count and differs only by index.
        val sectionCount = builder.sectionCount
        // the filter options always precede the episode teasers
        val episodeTeasers =
            observable.model.items?.map { audioModelRepository.obtain(it) as AudioObservable }
                ?.mapIndexed { index, audio ->
                    EpisodeTeaser(
                        observable = audio,
                        playerController = playerObservable,
                        listPosition = ListPosition(
                            context.getString(R.string.result_items),
                            sectionCount,
                            index
                        )
                    ).also {
                        // Each teaser gets its own content state built from that teaser.
                        it.contentState = contentStateFactory.create(it)
                    }
                }
                ?.let { listOf(createFilterOptions()) + it }
                ?: listOf(createFilterOptions())
        builder.pageHeader(
            ProgramSetHeader(
                observable,
                playerObservable,
                headerInteractions
            )
        )
        if (detailsLoaded) {
            val synopsis = observable.model.synopsis
            builder.pageHeader(
                listOfNotNull(if (synopsis.isNullOrBlank()) null else Synopsis(synopsis))
            )
            builder.pageHeader(
                CategoryList(
                    listOfNotNull(observable.model.category).map {
                        (EditorialCategoryRepository.get().obtain(it) as EditorialCategoryObservable).model as EditorialCategory
                    }
                        .map { category ->
                            CategoryTeaser(category).also { TeaserDecorator.decorate(it) }
                        }
                )
            )
            observable.model.publicationService?.let {
                // The publication service section is added only when the model has one, and it
                // always comes before the episode list.
                builder.teaserList(it, null)
            }
            builder.teaserList(episodeTeasers, null)
        }
        builder.dataState(pageInteractor)
        // episodeTeasers always starts with the filter options, so its size is at least 1. A size
        // of 1 means no episodes. In that case a spacer of half the display height is added, for
        // example 960 for a height of 1920.
        if (episodeTeasers.size <= 1) {
            // Only the y value of the display size is used.
            val screenHeight = getDisplaySize(context).let { Pair(it.x, it.y) }.second
            builder.pageHeader(Spacer(screenHeight / 2))
        }
        val elements = builder.items
        val sections = builder.sections

        // The sections are cleared and refilled in place, so listStructure describes the items
        // returned by this call.
        listStructure.sections.clear()
        listStructure.sections.addAll(sections)
        return elements
    }

    /**
     * The label follows the current sort order. The click lambda resets paging, flips the order,
     * clears the model and reloads, which is the same sequence as the sort-order callback plus the
     * toggle.
     */
    fun createFilterOptions() =
        FilterOptions(
            context.getString(R.string.all_episodes),
            if (observable.sortOrder().newestFirst)
                context.getString(R.string.sort_newest_first)
            else
                context.getString(R.string.sort_newest_last),
            {
                with(pageInteractor) {
                    reset()
                    observable.toggleOrder()
                    observable.model.clear()
                    requestUpdate()
                    asyncReload()
                }
            }
        )

    val observable: ProgramSetObservable
        get() = pageInteractor.observable

    override fun retry() {
        // A retry reloads through the page interactor.
        pageInteractor.reload()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    class Factory(private val itemId: String) :
        ViewModelProvider.Factory {
        /**
         * The program set is fetched by itemId and cast to ProgramSetObservable. The page
         * interactor is then created from that observable, its sort order and 25. The subscription
         * interactor, scope, context and player manager are shared across the use case and the
         * content state factory.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val serviceLocator = ServiceLocator.component() as AppComponentImpl
            val repository = ProgramSetRepository.get()
            return ProgramSetViewModel(
                serviceLocator.context(),
                serviceLocator.scope(),
                (repository.getById(
                    itemId
                ) as ProgramSetObservable).let { programSetObservable ->
                    PageInteractor.create(
                        programSetObservable,
                        programSetObservable.sortOrder(),
                        25
                    )
                },
                serviceLocator.subscriptionInteractor(),
                serviceLocator.playerManager().controller,
                serviceLocator.audioModelRepository(),
                ProgramSetDetailInteractionUseCase(
                    serviceLocator.subscriptionInteractor(),
                    serviceLocator.scope()
                ),
                ContentStateFactory(
                    ContentStateDependencies(
                        serviceLocator.audioModelRepository(),
                        serviceLocator.downloadManager(),
                        serviceLocator.bookmarksInteractor(),
                        serviceLocator.subscriptionInteractor(),
                        serviceLocator.playerManager(),
                        serviceLocator.context(),
                        serviceLocator.scope()
                    ),
                    serviceLocator.subscriptionInteractor(),
                    serviceLocator.playerManager()
                )
            ) as T
        }
    }
}
