/*
 * Shows one program set screen. The view model is built from the "itemId" argument, and onCreate
 * attaches error, toolbar, transparent-toolbar and list behaviors to it. onStart binds the view
 * model's observable to the layout, and each onResume records the current time as the last visit
 * through the subscription interactor.
 */
package de.dradefen.audiothek.programSet

import android.os.Bundle
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import behavior.ErrorBehavior
import binder.MultiItemBinder
import databinding.ProgramSetBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.fragment.behavior.TransparentToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import header.ProgramSetHeader
import items.EpisodeTeaser

class ProgramSetFragment : BaseBindingFragment<ProgramSetBinding>() {
    /**
     * Stays null until the viewModel delegate runs its factory lambda, which happens on the first
     * access in onCreate.
     */
    var itemId: String? = null

    private val viewModel by viewModels<ProgramSetViewModel> {
        // A missing key gives "" and missing arguments give null, which the next line also maps to
        // "".
        itemId = arguments?.getString("itemId", "")
        ProgramSetViewModel.Factory(itemId ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBehavior(ErrorBehavior(viewModel))
        addBehavior(
            ToolbarBehavior(
                this,
                viewModel.observable.model.channel,
                R.menu.menu_toolbar,
                observable = viewModel.observable
            )
        )
        addBehavior(TransparentToolbarBehavior(this))
        // MultiItemBinder picks the binder by item class, so only program set headers, publication
        // services and episode teasers get a layout here.
        addBehavior(
            ListBehavior(
                this, viewModel, MultiItemBinder(
                    SectionItemDataBinder(ProgramSetHeader::class.java, 24, R.layout.program_set_header_cell_root),
                    SectionItemDataBinder(
                        PublicationService::class.java,
                        16,
                        R.layout.channel_teaser
                    ),
                    SectionItemDataBinder(
                        EpisodeTeaser::class.java,
                        24,
                        R.layout.episode_teaser_verbose
                    )

                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The id comes from the observable's model, not from itemId, and the time is in epoch
        // milliseconds.
        viewModel.subscriptionInteractor.setLastVisited(viewModel.observable.model.id, System.currentTimeMillis())
    }

    override fun onStart() {
        super.onStart()
        // The safe call skips binding while no binding exists.
        binding?.setObservable(viewModel.observable)
    }

    override fun getLayoutId(): Int = R.layout.program_set_root
}
