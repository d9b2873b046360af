/*
 * Base fragment for a grouped section screen. On binding creation it gets a grid view and a
 * GroupSectionDelegate from the subclass. It builds a GroupSectionAdapter that maps header, sort
 * header and audio item classes to cell layouts and wraps it in SectionAnimationAdapter. It then
 * registers one SortChangeCallback on both the delegate's sort header and playlist observable
 * before starting a first rebuild. Cells receive span-count, player and playlist-container
 * observables through bindVariables. Taps open an audio item's detail screen or, under sort types
 * 1 and 2, the program set or publication service of the entry below a header. onDestroyView
 * undoes the registrations and detaches the delegate from the RecyclerView.
 */
package de.dradefen.audiothek.profile.group

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ce.NavigationHelper
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import df.TrackingHost
import df.TrackingSource
import fd.AudioItem
import fd.PublicationServiceItem
import ke.PlaylistLoader
import nd.PublicationServiceRepository
import ne.DetailTrackingProvider
import ne.GroupSectionAdapter
import ne.GroupSectionSpanSizeStrategy
import ne.SortChangeCallback
import ne.SortHeaderItem
import te.SectionAnimationAdapter
import ue.SectionItemMapper
import ve.SpanCountChange
import ve.SpanCountObservable
import yd.BaseBindingFragment

abstract class GroupSectionFragment<T: ViewDataBinding>: BaseBindingFragment<T>(), TrackingHost {
    abstract fun getItemLayoutId(): Int
    abstract fun getScreenName(): String

    /**
     * Set in onBindingCreated and nulled in onDestroyView, so it is null outside the view's
     * lifetime.
     */
    var sectionDelegate: GroupSectionDelegate? = null
    /**
     * Fed by spanCountListener and bound into every cell, so all cells see the same grid geometry.
     */
    private val spanCountObservable: SpanCountObservable by lazy {
        SpanCountObservable()
    }
    /**
     * Resolved on first use, so requireContext() runs only once cells are bound.
     */
    private val playerObservable by lazy {
        AppPlayerManager.getInstance(requireContext()).playerController.playerObservable
    }

    abstract fun getGridView(): AutoFitGridRecyclerView?
    abstract fun createDelegate(recyclerView: RecyclerView?): GroupSectionDelegate

    override fun onBindingCreated() {
        // The delegate and the RecyclerView set below both come from getGridView, so the delegate
        // reads the adapter installed here.
        val delegate = createDelegate(getGridView())
        sectionDelegate = delegate
        val recyclerView = getGridView()

        // Seeds the adapter with whatever the grid view's binding adapter already holds; with no
        // adapter yet this is empty.
        val currentItems = delegate.getAllItems()
        // Each binder pairs an item class with a binding variable id and a cell layout; the sort
        // header cell layout comes from the subclass.
        val audioTypeMapper = SectionItemMapper(
            SectionItemDataBinder(HeaderContainer::class.java, 7, R.layout.magazine_header_cell),
            SectionItemDataBinder(SortHeaderItem::class.java, 17, getItemLayoutId()),
            SectionItemDataBinder(AudioItem::class.java, 17, R.layout.detail_audio_cell)
        )

        val adapter = GroupSectionAdapter(
            this,
            currentItems,
            audioTypeMapper
        )

        val animationAdapter = SectionAnimationAdapter(adapter).apply {
            animationEnabled = isAnimationEnabled
        }

        // Forwards to the open onItemClick, so subclasses such as the edit-mode fragment can
        // intercept taps; the middle argument is ignored.
        adapter.itemClickListener = { clickItem, _, view -> onItemClick(clickItem, view) }

        recyclerView?.adapter = animationAdapter
        recyclerView?.spanCountListener = spanCountListener
        recyclerView?.setSpanSizeStrategy(GroupSectionSpanSizeStrategy(this))

        // Builds the navigation category from sortType; an unmapped value makes the label null,
        // giving the category "Sortieren/null".
        val onSortTypeChanged: (SortHeaderItem) -> Unit = { type ->
            val trackingInfo = getNavigationTrackingInfo()
            val sortLabel = when (type.sortType) {
                0 -> "Zuletzt geladen"
                1 -> "Sendung"
                2 -> "Sender"
                3 -> "Datum"
                4 -> "Titel"
                5 -> "Dateigr\u00f6\u00dfe"
                6 -> "Dauer"
                7 -> "Zuletzt geh\u00f6rt"
                8 -> "Zuletzt gemerkt"
                else -> null
            }
            trackingInfo.navCategory = "Sortieren/" + sortLabel
            trackingInfo.trackingSource = AppPlayerManager.getInstance(requireContext()).playerController.getTrackingSource()
            AppTracker.instance.trackNavigation(null, trackingInfo)
        }

        // Caches the subclass's section type on the delegate before any callback can fire.
        delegate.sectionType = delegate.getSectionType()
        // onDestroyView nulls sortCallback, so each new view builds a fresh callback bound to this
        // view's onSortTypeChanged.
        if (delegate.sortCallback == null) {
            delegate.sortCallback = SortChangeCallback(delegate, onSortTypeChanged)
        }
        delegate.sortCallback?.let {
            // The same instance goes on both observables, and onDestroyView relies on that
            // reference to remove it from both.
            delegate.type.addOnPropertyChangedCallback(it)
            delegate.getPlaylistObservable().addOnPropertyChangedCallback(it)
        }

        // Fills the list from whatever the playlist observable already holds instead of waiting
        // for a change notification.
        delegate.throttledModelChanged()
        // Section info is bound first, then the subclass's onViewBound hook runs.
        bindSectionInfo(binding, delegate.getPlaylistLoader())
        onViewBound(binding)
    }

    abstract fun onViewBound(binding: T)

    abstract fun bindSectionInfo(binding: T, loader: PlaylistLoader)

    override fun getRecyclerView(): RecyclerView? {
        return getGridView()
    }

    private val spanCountListener: AutoFitGridRecyclerView.SpanCountListener = object : AutoFitGridRecyclerView.SpanCountListener {
        override fun onSpanCountChanged(spanCount: Int, spanSize: Int, maxSpanSize: Int) {
            // Wraps every span change in a SpanCountChange so cells bound to spanCountObservable
            // can resize.
            spanCountObservable.update(SpanCountChange(spanCount, spanSize, maxSpanSize))
        }
    }

    /**
     * The playlist container is built on demand when the delegate has none yet; it binds as null
     * once the delegate is gone or the container cannot be built.
     */
    open fun bindVariables(binding: ViewDataBinding, item: Any, position: Int) {
        binding.setVariable(32, spanCountObservable)
        binding.setVariable(22, playerObservable)
        binding.setVariable(24,
            sectionDelegate?.let { delegate ->
                delegate.playlistContainer ?: run {
                    delegate.updatePlaylistContainer()
                    delegate.playlistContainer
                }
            }
        )
    }

    override fun onDestroyView() {
        sectionDelegate?.let { delegate ->
            delegate.getPlaylistLoader().cancel()
            delegate.sortCallback?.let {
                delegate.type.removeOnPropertyChangedCallback(it)
                delegate.getPlaylistObservable().removeOnPropertyChangedCallback(it)
            }
            delegate.sortCallback = null
            // Dropping the view means a throttled rebuild that arrives later updates no adapter.
            delegate.recyclerView = null
        }

        sectionDelegate = null
        super.onDestroyView()
    }

    /**
     * Taps on anything other than AudioItem or HeaderContainer are ignored.
     */
    open fun onItemClick(clickItem: Any, view: View) {
        when (clickItem) {
            is AudioItem -> openDetail(clickItem, view)
            is HeaderContainer -> {
                sectionDelegate?.let {
                    when (it.type.sortType) {
                        // a header opens the show or station of the item right below it
                        2, 1 -> {
                            // With items [sort header, header, audio], the header at index 1 uses
                            // the audio item at index 2; a header in the last position or followed
                            // by another header does nothing.
                            val index = it.getAllItems().indexOf(clickItem)
                            if (index >= 0 && index < it.getAllItems().size - 1) {
                                val nextItem = it.getAllItems()[index + 1]
                                if (nextItem is AudioItem) {
                                    when (it.type.sortType) {
                                        // Sort type 2 opens the publication service of the item's
                                        // program; if the program or its service is missing,
                                        // nothing happens.
                                        2 ->
                                            nextItem.item.program?.publicationService?.let { ps ->
                                                val publicationServiceItem = PublicationServiceRepository.instance.create(ps) as PublicationServiceItem
                                                activity?.supportFragmentManager?.let { fragmentManager ->
                                                    NavigationHelper.openPublicationService(fragmentManager, publicationServiceItem, view, null)
                                                }
                                            }
                                        // Sort type 1 opens the program set built from the item's
                                        // program; if the program is missing, nothing happens.
                                        1 ->
                                            nextItem.item.program?.let { ps ->
                                                val programSetObservable = ProgramSetRepository.instance.create(ps) as ProgramSetObservable
                                                activity?.supportFragmentManager?.let { fragmentManager ->
                                                    NavigationHelper.openProgramSet(fragmentManager, programSetObservable, view)
                                                }
                                            }
                                    }
                                }
                            }
                        }
                        else -> {/* ignore */
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun getTrackingSource(): TrackingSource? = null

    /**
     * Tracking runs before navigation, with tracking data only when the context is a MainActivity;
     * the fragment's tag is passed as the source tag.
     */
    fun openDetail(audioItem: AudioItem, view: View) {
        val trackingProvider = DetailTrackingProvider(this, audioItem)
        AppTracker.instance.tryNavigateTo(
            getScreenName(), trackingProvider, audioItem, null,
            (context as? MainActivity)?.getTrackingHost()?.getTrackingData(audioItem)
        )

        activity?.supportFragmentManager?.let {
            NavigationHelper.openDetail(it,
                audioItem,
                sharedViewRes = view,
                sourceTag = tag
            )
        }
    }
}
