/*
 * Shows the user's playlists in a RecyclerView, together with a cell for creating a new playlist
 * and a loading cell. onBindingCreated wires everything: the view models, a section adapter
 * wrapped in a fade-in adapter, drag handling, pull-to-refresh and the observers. Each new list
 * from viewModel.data goes through a ListObserver and throttledListUpdate before it is submitted
 * to the adapter. Tapping the new-playlist cell swaps it into an edit layout with a scene
 * transition. Tapping a playlist opens a sheet, or an info dialog when the playlist is empty, and
 * its menu trigger opens a tracked popup menu.
 */
package de.dradefen.audiothek.profile.playlists

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.m_2
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import adapters.FadeInAdapter
import animators.PlaylistItemAnimator
import binders.SectionBinder
import component.AppComponent
import databinding.ProfilePlaylistBinding
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.database.playlist.PlaylistContainerInteractor
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.utils.throttle
import de.dradefen.audiothek.playlist.PlaylistsViewModel
import de.dradefen.audiothek.recycler.adapter.RecyclerAnimationAdapter
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.dialog.InfoDialog
import de.dradefen.audiothek.views.utils.setupRefresh
import editing.AddTextWatcher
import editing.PlaylistTouchCallback
import fragments.BaseBindingFragment
import injection.Injector
import listitems.LoadingItem
import loading.LoadingObserver
import menuactions.PlaylistMenuClickListener
import menus.PlaylistMenuBuilder
import observers.ListObserver
import playlistitems.PlaylistItem
import playlistviews.NewPlaylistClickListener
import playlistviews.NewPlaylistItem
import playlistviews.SectionItemAdapter
import profile.ProfileViewModel
import recyclerviews.backgroundTransition
import recyclerviews.bindingAdapter
import sheets.PlaylistSheet
import tracking.TabConfig
import tracking.TrackingHost
import tracking.TrackingSource

class PlaylistProfileFragment : BaseBindingFragment<ProfilePlaylistBinding>(), TrackingHost {

	companion object {
		const val emptyIndex = 0
	}

	/**
	 * Assigned in onBindingCreated; because it is lateinit, reading it before then throws.
	 */
	lateinit var viewModel: PlaylistsViewModel

	/**
	 * Obtained from the parent fragment's ViewModelProvider, so the instance belongs to the
	 * parent's scope rather than this fragment's.
	 */
	lateinit var profileViewModel: ProfileViewModel

	override fun getLayoutId(): Int = R.layout.profile_playlist

	val loadingObserver: Observer<Boolean> = LoadingObserver(this)

	/**
	 * The adapter is looked up through binding on every call, so once the binding is gone the list
	 * is dropped without being submitted.
	 */
	val throttledListUpdate = throttle<List<*>>(100) { list ->
		binding?.recyclerView?.bindingAdapter()?.let { adapter ->
			val animationAdapter = adapter as Any
			// When the adapter is a RecyclerAnimationAdapter, its animation is reset on the
			// recycler view before the new list arrives.
			if (animationAdapter is RecyclerAnimationAdapter) {
				binding?.recyclerView?.let { rv -> animationAdapter.resetAnimation(rv) }
			}

			adapter.submitList(list)
		}
	}

	override fun getRecyclerView(): RecyclerView? {
		return binding?.recyclerView
	}

	override fun onBindingCreated() {
		viewModel = ViewModelProvider(this).get(PlaylistsViewModel::class.java)
		profileViewModel = ViewModelProvider(requireParentFragment()).get(ProfileViewModel::class.java)

		// Both observers come from the shared interactor, so the empty view and the refresh
		// indicator follow its state rather than this fragment's data.
		binding?.showEmptyViewObserver = getPlaylistInteractor().emptyState
		binding?.showRefreshObserver = getPlaylistInteractor().getLoadingState()

		val recyclerView: RecyclerView? = binding?.recyclerView

		// Maps each of the three item classes to its own cell layout.
		val sectionBinder = SectionBinder(
			arrayOf(
				SectionItemDataBinder(PlaylistItem::class.java, 17, R.layout.playlist_collection_cell_container),
				SectionItemDataBinder(NewPlaylistItem::class.java, 17, R.layout.playlist_new_cell_container),
				SectionItemDataBinder(LoadingItem::class.java, 17, R.layout.list_loading)
			)
		)

		// Seeded with whatever viewModel.data holds right now; later changes arrive through the
		// observer registered below.
		val adapter = SectionItemAdapter(sectionBinder, viewModel.data.value)

		adapter.onItemClick = { item, _, view ->
			if (item is NewPlaylistItem) {
				// The editing flag means repeated taps on a cell that is already being edited do
				// not run the transition again.
				if (!item.editing) {
					item.editing = true

					// The clicked view must be a ViewGroup, because it becomes the scene root that
					// the edit layout replaces.
					val scene = Scene.getSceneForLayout(
						view as ViewGroup,
						R.layout.playlist_new_cell_edit,
						requireContext()
					)

					val changeBounds = ChangeBounds()
					val fade = Fade()

					// ORDERING_TOGETHER runs the fade and the bounds change at the same time, not
					// one after the other.
					val transitionSet = TransitionSet().apply {
						ordering = TransitionSet.ORDERING_TOGETHER
						addTransition(fade)
						addTransition(changeBounds)
					}

					TransitionManager.go(scene, transitionSet)

					// Looked up only after TransitionManager.go, because the edit field exists
					// only once the scene is in place.
					val editText = scene.sceneRoot.findViewById<View>(R.id.edit) as EditText
					editText.setSelection(editText.length()) // TODO: check, if useful

					val clickListener = NewPlaylistClickListener(editText, item, this@PlaylistProfileFragment, view)
					val addNewView = view.findViewById<View>(R.id.image_card_add_new)
					// The add button starts dimmed at 0.3 alpha; its watcher and click listener
					// are attached below.
					addNewView.alpha = 0.3f

					editText.addTextChangedListener(AddTextWatcher(editText, addNewView))

					addNewView.setOnClickListener(clickListener)
				}
			} else if (item is PlaylistItem) {
				// A playlist cell reacts only when its view contains no edit field.
				if (view.findViewById<View>(R.id.edit) == null) {
					val model = item.playlist

					// With items, the sheet opens from the tapped view; without any, an info
					// dialog is shown instead. Neither happens while activity is null.
					if (model.hasItems()) {
						activity?.let { activity ->
							PlaylistSheet.showSheet(
								activity.supportFragmentManager,
								model,
								view
							)
						}
					} else {
						activity?.let { activity ->
							InfoDialog.show(
								activity,
								activity.getString(R.string.playlist_empty_title),
								activity.getString(R.string.playlist_empty_msg),
								R.drawable.ic_music_note
							)
						}
					}
				}
			}
		}

		// Menu clicks are bound to the popup_trigger view, and only PlaylistItem entries open a
		// menu.
		adapter.onMenuClick({ R.id.popup_trigger }) { item, rootView, anchor ->
			if (item is PlaylistItem) {
				this@PlaylistProfileFragment.showPopupMenu(item.playlist, anchor, rootView as ViewGroup)
			}
		}

		recyclerView?.itemAnimator = PlaylistItemAnimator()

		val fadeAdapter = FadeInAdapter(adapter)
		fadeAdapter.animationEnabled = shouldAnimateItems()
		recyclerView?.adapter = fadeAdapter

		// The drag callback gets the inner section adapter, not the fade wrapper that is set on
		// the recycler view.
		val dragCallback = PlaylistTouchCallback(this, adapter)

		ItemTouchHelper(dragCallback).attachToRecyclerView(recyclerView)

		// A pull-to-refresh reloads the user data through the view model.
		binding?.swipeRefresh?.setupRefresh(this, getPlaylistInteractor(), {
			viewModel.asyncReloadUserData()
		})

		viewModel.data.observe(
			this,
			ListObserver(
				throttledListUpdate, 3
			)
		)

		profileViewModel.shouldHideFabLiveData.observe(this, loadingObserver)

		m_2.m(this, viewModel.loader.getState())
	}

	/**
	 * Fetches the interactor from the injector component on every call.
	 */
	fun getPlaylistInteractor(): PlaylistContainerInteractor {
		return (Injector.component() as AppComponent).playlistContainerInteractor()
	}

	fun showPopupMenu(
			item: PlaylistModel,
			anchor: View,
			availableWidth: ViewGroup
	) {
		// The themed wrapper applies the PopupMenu style to the menu.
		val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenu)
		val popup = PopupMenu(wrapper, anchor)
		popup.menuInflater.inflate(R.menu.popup_playlist, popup.menu)

		// Runs after inflation, so the builder adjusts the inflated items using the playlist's id,
		// title and items.
		PlaylistMenuBuilder(requireContext()).prepareMenu(popup.menu, item.id, item.title, item.items)

		popup.setOnMenuItemClickListener(
			PlaylistMenuClickListener(this, item, availableWidth)
		)

		// The event is tracked before the menu is shown, whether or not an entry is then chosen.
		trackEvent(item, "Dreipunktemenü")

		popup.show()
	}

	fun trackEvent(
		item: PlaylistModel,
		action: String
	) {
		// Unlike getTrackingData, this source also carries the playlist title, and the action is
		// set on it before it goes to the activity.
		val tracking = TrackingSource("Meins", "Playlists", item.title)
		tracking.action = action

		(context as MainActivity).trackAction(null, tracking)
	}

	override fun getTrackingData(): TrackingSource {
		return TrackingSource("Meins", "Playlists")
	}

	override fun getTabConfig(): TabConfig? {
		return null
	}

	override fun onPause() {
		binding?.recyclerView?.backgroundTransition(R.id.edit)

		super.onPause()
	}
}
