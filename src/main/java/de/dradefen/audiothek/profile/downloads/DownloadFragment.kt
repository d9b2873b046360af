/*
 * Shows downloaded audio as an editable grid section backed by DownloadsViewModel, overriding the
 * hooks of EditableGroupSectionFragment. Unlike the bookmark screen, its loading state and status
 * come from the PlaylistLoader passed to bindSectionInfo. Pull-to-refresh is set up without a
 * reload callback. Deleting hands the selected items to the hosting activity's deleteDownloads.
 */
package de.dradefen.audiothek.profile.downloads

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import analytics.PageInfo
import databinding.DownloadRootBinding
import de.dradefen.audiothek.profile.group.EditableGroupSectionFragment
import de.dradefen.audiothek.profile.group.GroupSectionDelegate
import de.dradefen.audiothek.views.utils.setUpUi
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import delegates.AudioGroupSectionDelegate
import emptystate.EmptyState
import listitems.AudioItem
import playlist.PlaylistLoader
import tracking.TrackingData

class DownloadFragment : EditableGroupSectionFragment() {

    private val viewModel: DownloadsViewModel by viewModels(ownerProducer = { r0() })

    override fun getItemLayoutId(): Int {
        return de.dradefen.audiothek.R.layout.profile_group_downloads_header
    }

    override fun getRootLayoutId(): Int {
        return de.dradefen.audiothek.R.layout.download_root
    }

    override fun setUpRecycler() {
        super.setUpRecycler()

        // Only when the fragment's arguments carry "size" under "bundleTag" does the header switch
        // to mode 5; notifyChange pushes that change to its bound views.
        if (arguments?.getString("bundleTag") == "size") {
            sectionDelegate?.headerItem?.let {
                it.mode = 5
                it.notifyChange()
            }
        }

        (binding as DownloadRootBinding?)?.swipeRefreshLayout?.setUpUi(this, sectionDelegate?.playlistLoader)
    }

    override fun onViewBound(binding: ViewDataBinding?) {
        (binding as DownloadRootBinding?)?.setEmptyState(
                EmptyState("es_download.json", getString(de.dradefen.audiothek.R.string.es_downloads_msg))
        )
    }

    override fun bindSectionInfo(binding: ViewDataBinding?, interactor: PlaylistLoader) {
        (binding as DownloadRootBinding?)?.setLoadingState(interactor.loadingState())
        (binding as DownloadRootBinding?)?.setStatus(interactor.loadingState().status)
    }

    override fun getScreenName() = "ARD Audiothek/Meins/Downloads"

    override fun createDelegate(view: RecyclerView?): GroupSectionDelegate {
        // The delegate gets the application context rather than the fragment's own context.
        return AudioGroupSectionDelegate(this.requireContext().applicationContext, view, viewModel)
    }

    override fun getSectionInfo() = PageInfo("Meins", "Downloads")

    override fun getGridView(): AutoFitGridRecyclerView? {
        return (binding as DownloadRootBinding?)?.recyclerView
    }

    /**
     * An empty selection only leaves edit mode. A non-empty one goes to deleteDownloads and does
     * not close edit mode here, and it is dropped if fragmentActivity is null.
     */
    override fun deleteItems(items: List<AudioItem>) {
        val audioItems = items.toList()
        if (audioItems.isNotEmpty()) {
            fragmentActivity?.deleteDownloads(audioItems)
        } else {
            onEditModeClosed()
        }
    }

    override fun getTrackingData(item: Any): TrackingData = TrackingData.Section("downloads")

}
