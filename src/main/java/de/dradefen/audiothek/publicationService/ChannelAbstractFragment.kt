/*
 * A base channel page that builds its list from the repository item named in its arguments and
 * maps four item types to layouts. It opens a program set when one is tapped and reports tracking
 * data for the page. When created with a deep link, it either starts a matching live stream or
 * fetches the item with a callback that handles the link. Every method that reads listData casts
 * it to ChannelListModel, so it depends on createListModel returning that type.
 */
package de.dradefen.audiothek.publicationService

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import binding.ItemFactory
import binding.SectionItemFactory
import channel.ChannelListModel
import channel.DeepLinkLivestreamCallback
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.fragment.HeaderScrollPageFragment
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.util.doAfterSignupReady
import items.PublicationServiceItem
import list.ListItem
import listmodel.ListModel
import livestream.UrlUtil
import navigation.NavigationManager
import repository.RepositoryProvider
import states.ErrorItem
import states.LoadingItem
import tracking.TrackingInfo

abstract class ChannelAbstractFragment<T : ViewDataBinding> : HeaderScrollPageFragment() {
    /**
     * Lazy, so requireContext is not called until the player is first used.
     */
    val player by lazy { AppPlayerManager[requireContext()].get() }

    override fun handleItemClick(source: Any?, position: Int, view: View?): Boolean {
        // The superclass gets the first chance to handle the click.
        if (super.handleItemClick(source, position, view)) return true

        when (source) {
            is ProgramSetObservable -> {
                // With no activity, navigation is skipped, but the click still counts as handled.
                activity?.supportFragmentManager?.let {
                    NavigationManager.navigate(it, source, view)
                }
                return true
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key defaults to an empty string, so a missing or blank link skips deep link
        // handling.
        val deepLinkUrl = requireArguments().getString("deepLink", "")
        if (deepLinkUrl.isNotBlank()) {
            // For live audio, the link is matched against the live tab items; a null match plays
            // nothing.
            if ((listData as ChannelListModel).item.isLiveAudio) {
                UrlUtil.getLiveStream(
                    deepLinkUrl,
                    (listData as ChannelListModel).item.tabLiveItems
                )?.let {
                    player.liveController().play((listData as ChannelListModel).item, it)
                }
            } else {
                // The fetch waits until signup is ready, and the callback is also registered on
                // the item so it gets the result.
                val deepLinkLivestreamCallback = DeepLinkLivestreamCallback(deepLinkUrl, this)
                doAfterSignupReady {
                    (listData as ChannelListModel).item.fetch(deepLinkLivestreamCallback)
                }
                (listData as ChannelListModel).item.addCallback(deepLinkLivestreamCallback)
            }
        }
    }

    override fun getTrackingInfo(): TrackingInfo? {
        return TrackingInfo(
            "Kanal",
            (listData as ChannelListModel).item.publicationService.getTitle()
        )
    }

    override fun createListModel(): ListModel {
        val url = requireArguments().getString("link", "")
        // Missing arguments default to empty strings, and the cast throws if the repository
        // returns a different type.
        val id = requireArguments().getString("itemId", "")
        val item =
            RepositoryProvider.dataModelRepository().getItem(id) as PublicationServiceItem
        // The link is set on the publication service before the list model is built from the item.
        item.publicationService.setSelf(url)

        return ChannelListModel(requireContext(), item)
    }

    override fun createItemFactory(): ItemFactory<Any> = SectionItemFactory(
        SectionItemDataBinder(
            PublicationServiceItem::class.java,
            17,
            R.layout.publication_service_header_cell_root
        ),
        SectionItemDataBinder(
            ProgramSetObservable::class.java,
            17,
            R.layout.program_set_cell
        ),
        SectionItemDataBinder(
            LoadingItem::class.java,
            17,
            R.layout.list_loading
        ),
        SectionItemDataBinder(
            ErrorItem::class.java,
            17,
            R.layout.list_error
        )
    )

    override val spanCountOverride: Int?
        get() = null

    override fun getItemColor(item: ListItem, position: Int) =
        0
    override fun getPublication() = (listData as ChannelListModel).item.publicationService as PublicationService

    /**
     * With a null title, orEmpty leaves the path ending in "Kanal/".
     */
    override fun getTrackingPageName(): String {
        return "ARD Audiothek/Kanal/${(listData as ChannelListModel).item.publicationService.getTitle().orEmpty()}"
    }

    override fun getToolbar(): Toolbar? = null

    /**
     * The index comes from the static tab items, not the adapter position; it is -1 for other item
     * types or when the item is not found.
     */
    override fun getTrackingIndex(item: ListItem, position: Int): Int {
        return when (item) {
            is ProgramSetObservable -> {
                (listData as ChannelListModel).item.tabStaticItems.indexOf(item)
            }
            else -> -1
        }
    }

    override fun getTrackingLabel(
        item: ListItem,
        position: Int
    ): String {
        // Every item gets the same label, whatever its position.
        return getString(R.string.result_program_sets)
    }

    companion object {
        const val initialPosition = 0
    }
}
