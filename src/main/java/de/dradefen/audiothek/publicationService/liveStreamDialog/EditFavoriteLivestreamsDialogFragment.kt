/*
 * Shows a dialog that lists favorite livestreams for editing. Its view model is created lazily
 * from the "item_id" argument. In onCreate a ListBehavior binds LivestreamTeaserItem rows to the
 * dialog teaser layout and gives section title and header rows their own cell type. The confirm
 * and cancel buttons only close the dialog, and all selection logic stays in the view model.
 */
package de.dradefen.audiothek.publicationService.liveStreamDialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import binder.MultiItemBinder
import databinding.EditFavoriteLivestreamsDialogRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import items.LivestreamTeaserItem
import items.SectionHeaderItem
import items.SectionTitleItem

class EditFavoriteLivestreamsDialogFragment : BaseBindingFragment<EditFavoriteLivestreamsDialogRootBinding>() {

    companion object {

        const val SECTION_CELL_TYPE = 0
    }

    val viewModel: EditFavoriteLivestreamsDialogViewModel by viewModels {
        // requireArguments() throws if the fragment was created without an arguments bundle.
        EditFavoriteLivestreamsDialogViewModel.ViewModelFactory(requireArguments().getString("item_id", ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda reads viewModel, so the lazy view model is created the first time a cell type
        // is requested.
        behavior = ListBehavior(
            this, viewModel, MultiItemBinder(
                SectionItemDataBinder(
                    LivestreamTeaserItem::class.java, 24, R.layout.livestream_teaser_dialog
                )
            ),
            cellTypeOverride = { position ->
                val item = viewModel.items.value!!.getOrNull(position)
                if (item is SectionTitleItem || item is SectionHeaderItem) {
                    // Section title and section header rows share this cell type. Every other item
                    // falls through to null.
                    SECTION_CELL_TYPE
                } else {
                    // Null means no override. getOrNull also gives null for a position outside the
                    // list, so that case lands here too.
                    null
                }
            }
        )
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Both buttons only dismiss the dialog. Nothing here commits or reverts a selection.
        binding?.confirmButton?.setOnClickListener {
            dismiss()
        }
        binding?.cancelButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId() = R.layout.edit_favorite_livestreams_dialog_root
}
