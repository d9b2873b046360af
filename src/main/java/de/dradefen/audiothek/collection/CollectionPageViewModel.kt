/*
 * Backs the collection page list. The constructor resolves the collection model by id, builds an
 * interactor for it and starts loading, with page and state changes both feeding the change
 * callback. buildItems always adds the header and the interactor's page state. It adds the
 * synopsis, spacer and episode teasers only after the first page change where isStateOne is false.
 * A retry item click reloads, and refresh delegates to the interactor.
 */
package de.dradefen.audiothek.collection

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import changes.ChangeNotifier
import component.AppComponent
import content.ApiModel
import content.BookmarkState
import content.PageContent
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.utils.toObservables
import de.dradefen.audiothek.interactions.Interactions
import de.dradefen.audiothek.page.PageBehavior
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import extensions.TeaserExtensions
import header.CollectionHeader
import injection.Injector
import interactor.CollectionPageArgs
import interactor.CollectionPageInteractor
import items.EpisodeTeaser
import items.PageSpacer
import items.RetryItem
import items.SynopsisItem
import observables.ModelObservable
import repository.ModelRepository
import sections.Section
import tracking.TrackingContext
import kotlin.math.roundToInt

class CollectionPageViewModel(id: String) : BaseListViewModel(), PageContent {

	companion object {

		const val initialIndex = 0
	}

	/**
	 * Set to true once and never reset; it gates the content items in buildItems.
	 */
	private var initialLoadDone: Boolean = false

	private val playerObservable by lazy {
		(Injector.component() as AppComponent).playerService().controller
	}

	private val pageTrackingContext by lazy {
		TrackingContext.Page(pageObservable.id)
	}

	private val pageInteractor: CollectionPageInteractor

	val pageObservable
		get() = pageInteractor.pageObservable

	private val pageBehavior: PageBehavior

	private val headerInteractions by lazy {
		Interactions.forHeader(pageObservable)
	}

	init {
		// The id must resolve to a ModelObservable wrapping an EditorialCollection, or these casts
		// throw.
		val collectionObservable = ModelRepository.getInstance().getObservable(id) as ModelObservable
		val collectionId = (collectionObservable.model as EditorialCollection).id
		val args = CollectionPageArgs(
			collectionId,
			ModelRepository.getInstance(),
			(Injector.component() as AppComponent).graphQLGateway()
		)
		pageInteractor = CollectionPageInteractor(
			ExecutorServiceRegistry.getService(),
			args,
			ModelRepository.getInstance().getObservable(args.modelId) as ModelObservable
		)

		pageBehavior = PageBehavior(pageObservable.model, false)
		observe(pageInteractor.pageObservable, changeCallback)
		observe(pageInteractor.stateObservable, changeCallback)
		// Observers are registered before load, so changes emitted by the load reach the change
		// callback.
		pageInteractor.load()

		addChangeListener(pageObservable) {
			// Only the first change with isStateOne false sets the flag and calls requestUpdate;
			// later changes skip this.
			if (initialLoadDone.not() && pageObservable.isStateOne.not()) {
				initialLoadDone = true
				requestUpdate()
			}
		}
	}

	override fun getPageHeader(): BookmarkState {
		return BookmarkState(
			pageClassName = "Dossier",
			pageTitle = pageObservable.model.title
		)
	}

	override fun onTeaserClick(model: Any, view: View, index: Int) {
		if (model is RetryItem) {
			pageInteractor.reload(pullToRefresh = false)
		}
	}

	override fun buildItems(): List<Any> = listStructure.structured {
		run {
			// Add page header
			addItems(
				listOf(
					CollectionHeader(
						pageObservable,
						playerObservable,
						ChangeNotifier,
						headerInteractions
					)
				)
			)

			// Content items only once the first load has finished
			if (initialLoadDone.not()) {
				return@run
			}

			// Add synopsis
			val synopsis = pageObservable.model.synopsis
			// The spacer is 16 dp converted to pixels, e.g. 16 × density 2.0 = 32 px. A null or
			// blank synopsis is dropped by listOfNotNull.
			val context = (Injector.component() as AppComponent).context()
			addItems(
				listOfNotNull(
					if (synopsis.isNullOrBlank()) null else SynopsisItem(synopsis),
					PageSpacer(
						(16 * context.resources.displayMetrics.density).roundToInt()
					),
				)
			)

			// Add episodes
			val nodes =
				(pageObservable.model as EditorialCollection).items.toObservables()
			// Each teaser gets a Section holding its zero-based position, so the third episode has
			// index 2. The page behavior is applied before the teaser is added.
			addTeasers(
				nodes
					.mapIndexed { index, node ->
						EpisodeTeaser(
							pageObservable = node,
							playerObservable = playerObservable,
							indexSection = Section(
								title = "Episoden",
								totalItems = 0,
								index = index
							),
							trackingContext = pageTrackingContext
						).also {
							TeaserExtensions.applyPage(it, pageBehavior)
						}
					},
				null
			)
		}

		// Add status
		addPageState(pageInteractor)
	}

	override fun getEmptyState(): ApiModel? {
		return null
	}

	override fun onRefresh() {
		pageInteractor.refresh()
	}

	class Factory(private val itemId: String) : ViewModelProvider.Factory {

		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			// The unchecked cast means this factory returns this view model whatever class is
			// requested.
			return CollectionPageViewModel(itemId) as T
		}
	}
}
