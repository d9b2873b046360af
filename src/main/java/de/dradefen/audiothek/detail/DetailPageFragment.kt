/*
 * Shows a detail page for one item built from fragment arguments: the item id and an optional
 * tracking context feed the view model factory. onCreate adjusts the transitions and installs
 * error, toolbar and list behaviors, and the list binds header, next-episode and program teaser
 * items. Once the binding exists, it receives the view model's observable, the back button is
 * wired, and the audio model is registered with the subscription API.
 */
package de.dradefen.audiothek.detail

import ui.SharedElementTransitionListener
import ui.WindowSizeCalculator
import ui.WindowSizeClass
import android.content.Context
import android.os.Bundle
import android.transition.Transition
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.DetailRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.fragment.behavior.TransparentToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import teaser.NextEpisodeItem
import teaser.ProgramTeaserItem
import header.DetailHeaderItem
import base.BaseBindingFragment
import errors.ErrorBehavior
import binders.MultiItemBinder
import kotlinx.coroutines.launch
import tracking.TrackingContext
import locator.ServiceLocator
import component.AppComponent

class DetailPageFragment : BaseBindingFragment<DetailRootBinding>() {
    private var itemId: String? = null

    /**
     * Created lazily on first access. itemId is read in onAttach and the first access comes in
     * onCreate, so the factory sees the argument value.
     */
    val viewModel: DetailPageViewModel by viewModels {
        // A recommendation context needs recommendationID and a playlist context needs playlistID.
        // A missing ID or any other type name leaves the context null, while the recommendation
        // algorithm may itself be null.
        val context = arguments?.getString("trackingContextType")?.let { name ->
            when (name) {
                "recommendation" -> {
                    arguments?.getString("recommendationID")?.let { id ->
                        TrackingContext.Recommendation(
                            id = id,
                            algorithm = arguments?.getString("recommendationAlgorithm")
                        )
                    }
                }
                "playlist" -> {
                    arguments?.getString("playlistID")?.let { id ->
                        TrackingContext.Playlist(id = id)
                    }
                }
                else -> null
            }
        }

        DetailPageViewModel.Factory(itemId ?: "", context)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        itemId = arguments?.getString("itemId", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a stagePortrait context in a non-compact window drops the shared element enter
        // transition; every other case keeps it.
        val forStagePortrait = requireArguments().getString("context", "default") == "stagePortrait"
        if (forStagePortrait && WindowSizeCalculator.byWindow(requireActivity()) != WindowSizeClass.COMPACT) {
            requireActivity()
            sharedElementEnterTransition = null
        }

        (enterTransition as? Transition)?.addListener(SharedElementTransitionListener(
            elementFinder = {
                view?.findViewById<ViewGroup>(R.id.image_card)
            }
        ))

        addBehavior(ErrorBehavior(viewModel))
        // The title falls back to the app name when the series title is null.
        addBehavior(ToolbarBehavior(this, title = viewModel.observable.audioModel.seriesTitle ?: getString(R.string.app_name), menuResId = R.menu.menu_toolbar, observable = viewModel.observable))
        addBehavior(TransparentToolbarBehavior(this))
        addBehavior(ListBehavior(
            this, viewModel,
            MultiItemBinder(
                SectionItemDataBinder(DetailHeaderItem::class.java, 24, R.layout.detail_header_cell_root),
                SectionItemDataBinder(NextEpisodeItem::class.java, 24, R.layout.next_episode_teaser),
                SectionItemDataBinder(ProgramTeaserItem::class.java, 24, R.layout.program_teaser)
            )
        ))
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.observable = viewModel.observable
        binding?.backButton?.setOnClickListener { activity?.onBackPressed() }
        // Runs in appScope rather than a view-bound scope. The cast throws if the located
        // component is not an AppComponent.
        CoroutineScopeRegistry.appScope.launch {
            val component = ServiceLocator.getComponent() as AppComponent
            component.subscriptionApi.register(viewModel.observable.audioModel)
        }
    }

    override fun getLayoutId() = R.layout.detail_root
}
