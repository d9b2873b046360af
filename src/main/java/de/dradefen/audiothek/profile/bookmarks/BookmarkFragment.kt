/*
 * Shows saved bookmarks as an editable grid section backed by BookmarksViewModel by overriding the
 * hooks of EditableGroupSectionFragment. Pulling to refresh asks the view model to reload user
 * data. Loading state and status are also read from the view model, not from the loader handed to
 * bindSectionInfo. Deleting selected items removes their models through the view model, shows a
 * confirmation dialog and leaves edit mode.
 */
package de.dradefen.audiothek.profile.bookmarks

import androidx.appcompat.widget.m_2
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import analytics.PageInfo
import databinding.BookmarkRootBinding
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.profile.group.EditableGroupSectionFragment
import de.dradefen.audiothek.profile.group.GroupSectionDelegate
import de.dradefen.audiothek.views.dialog.InfoDialog
import de.dradefen.audiothek.views.utils.setUpUi
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import delegates.AudioGroupSectionDelegate
import emptystate.EmptyState
import listitems.AudioItem
import playlist.PlaylistLoader
import tracking.TrackingData

class BookmarkFragment : EditableGroupSectionFragment() {

    /**
     * Scoped to the owner returned by r0() instead of to this fragment.
     */
    private val viewModel: BookmarksViewModel by viewModels(ownerProducer = { r0() })

    override fun getItemLayoutId(): Int {
        return de.dradefen.audiothek.R.layout.profile_group_bookmark_header
    }

    override fun getRootLayoutId(): Int {
        return de.dradefen.audiothek.R.layout.bookmark_root
    }

    /**
     * The refresh callback reloads user data asynchronously, while the section delegate's loader,
     * possibly null, is passed along to setUpUi.
     */
    override fun setUpRecycler() {
        super.setUpRecycler()

        (binding as BookmarkRootBinding?)?.swipeRefreshLayout?.setUpUi(this, sectionDelegate?.playlistLoader, {
            viewModel.asyncReloadUserData()
        })
    }

    override fun onViewBound(binding: ViewDataBinding?) {
        (binding as BookmarkRootBinding?)?.setEmptyState(
            EmptyState("es_bookmark.json", getString(de.dradefen.audiothek.R.string.es_bookmark_msg))
        )
    }

    /**
     * The interactor argument is unused here; both values come from viewModel.loadingState().
     */
    override fun bindSectionInfo(binding: ViewDataBinding?, interactor: PlaylistLoader) {
        (binding as BookmarkRootBinding?)?.setLoadingState(viewModel.loadingState())
        (binding as BookmarkRootBinding?)?.setStatus(viewModel.loadingState().status)
        m_2.m(this, viewModel.repository.updates())
    }

    override fun getScreenName() = "ARD Audiothek/Meins/Merkliste"

    override fun createDelegate(view: RecyclerView?): GroupSectionDelegate =
        AudioGroupSectionDelegate(requireContext(), view, viewModel)

    override fun getSectionInfo() = PageInfo("Meins", "Merkliste")

    override fun getGridView(): AutoFitGridRecyclerView? = (binding as BookmarkRootBinding?)?.recyclerView

    /**
     * The list is copied first, and each item's model is cast to AudioModel, which throws if an
     * item holds another model type.
     */
    override fun deleteItems(items: List<AudioItem>) {
        val audioItems = items.toList()
        if (audioItems.isNotEmpty()) {
            // With no fragmentActivity nothing is removed and edit mode stays open.
            fragmentActivity?.let { activity ->
                viewModel.remove(audioItems.map { it.model as AudioModel })
                // One item selects the single-removal message; two or more select the
                // multiple-removal message.
                val plural = audioItems.size > 1
                InfoDialog.show(
                    activity,
                    activity.getString(de.dradefen.audiothek.R.string.info_bookmark_title_remove),
                    activity.getString(
                        if (plural)
                            de.dradefen.audiothek.R.string.info_bookmark_msg_removed_multiple
                        else
                            de.dradefen.audiothek.R.string.info_bookmark_msg_remove
                    ),
                    de.dradefen.audiothek.R.drawable.ic_bookmark_inactive
                )
                onEditModeClosed()
            }
        } else
            onEditModeClosed()
    }

    override fun getTrackingData(item: Any): TrackingData = TrackingData.Section("bookmarks")

    companion object {
        const val defaultIndex = 0
    }

}
