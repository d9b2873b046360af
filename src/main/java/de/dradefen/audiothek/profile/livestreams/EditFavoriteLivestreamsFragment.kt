/*
 * Shows the list for editing favorite livestreams and wires it to
 * EditFavoriteLivestreamsViewModel. Each of three item types is bound to its own layout. Only
 * draggable teasers can be reordered, by their drag handle, and the final order goes to the view
 * model's onDragDropFinished. Filtering is routed to the same view model. Scroll-to-top events
 * reset the list position, and scrolling dismisses a pending error snackbar.
 */
package de.dradefen.audiothek.profile.livestreams

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import binders.MultiItemBinder
import bindings.EditFavoriteLivestreamsBinding
import com.google.android.material.snackbar.Snackbar
import de.dradefen.audiothek.BR
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.FilterBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import dragdrop.DragDropConfig
import events.ScrollEvent
import fragments.BaseBindingFragment
import items.DraggableLivestreamTeaser
import items.LivestreamTeaserEdit
import items.PublicationServiceExpander
import snackbars.SnackbarQueue

class EditFavoriteLivestreamsFragment : BaseBindingFragment<EditFavoriteLivestreamsBinding>() {

    private val viewModel by viewModels<EditFavoriteLivestreamsViewModel>()

    /**
     * One shared instance, so the remove-then-add in onStart can find and replace the earlier
     * registration.
     */
    private val dismissSnackbarOnScrollListener = DismissSnackbarOnScrollListener()

    companion object {
        // List position that a ScrollEvent.ToTop scrolls to.
        private const val INITIAL_INDEX = 0
    }

    override fun getLayoutResId() = R.layout.edit_favorite_livestreams_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(
            ListBehavior(
                this, viewModel, MultiItemBinder(
                    SectionItemDataBinder(
                        LivestreamTeaserEdit::class.java,
                        BR.item,
                        R.layout.livestream_teaser_edit
                    ),
                    SectionItemDataBinder(
                        DraggableLivestreamTeaser::class.java,
                        BR.item,
                        R.layout.livestream_teaser_draggable
                    ),
                    SectionItemDataBinder(
                        PublicationServiceExpander::class.java,
                        BR.item,
                        R.layout.publication_service_expander
                    )
                ),
                DragDropConfig(
                    listOf(R.layout.livestream_teaser_draggable to R.id.drag_handle),
                    viewModel::onDragDropFinished
                ),
                ::getSectionCellType
            )
        )
        addBehavior(FilterBehavior(viewModel))
        // The fragment is passed as the observer's owner. Only ScrollEvent.ToTop causes an action
        // here, and it does nothing while binding is null.
        viewModel.events.observe(this) { event ->
            if (event is ScrollEvent) {
                when (event) {
                    is ScrollEvent.ToTop -> binding?.recyclerView?.scrollToPosition(INITIAL_INDEX)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps a single registration when onStart runs again on the same
        // view, so the listener never fires twice per scroll.
        binding?.recyclerView?.removeOnScrollListener(dismissSnackbarOnScrollListener)
        binding?.recyclerView?.addOnScrollListener(dismissSnackbarOnScrollListener)
    }

    /**
     * All three editable item kinds share section cell type 0. Any other item, or a position past
     * the end, gives null. The !! throws if items has no value yet.
     */
    private fun getSectionCellType(position: Int): Int? = when (viewModel.items.value!!.getOrNull(position)) {
        is PublicationServiceExpander, is DraggableLivestreamTeaser, is LivestreamTeaserEdit -> 0
        else -> null
    }

    private class DismissSnackbarOnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Runs on every scroll state change. When no snackbar is current, the nullable equals
            // gives false. Otherwise only a snackbar tagged "ERROR_TAG" is dismissed and cleared.
            if (SnackbarQueue.current?.first.equals("ERROR_TAG")) {
                (SnackbarQueue.current?.second as? Snackbar)?.dismiss()
                SnackbarQueue.current = null
            }
        }
    }
}
