/*
 * Pages through a list of channels, building an embedded channel fragment for each position. It
 * passes the shared transition bundle to every page when one is given, and takes tab titles from
 * each channel's title.
 */
package de.dradefen.audiothek.publicationService.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.dradefen.audiothek.data.observable.PublicationServiceObservable
import de.dradefen.audiothek.publicationService.ChannelFragmentFactory
import de.dradefen.audiothek.views.utils.TransitionNamesBundle

class ChannelContainerAdapter(private val items: MutableList<PublicationServiceObservable>?,
                              fm: FragmentManager,
                              private val transitionBundle: TransitionNamesBundle?)
    : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        // A null list yields zero pages.
        return items?.size ?: 0
    }

    /**
     * The fragment is created before the transition is attached, so its arguments exist and the
     * bundle is stored. If the list is null or the element is null, a blank Fragment is returned.
     */
    override fun getItem(position: Int): Fragment {
        items?.get(position)?.let {
            val fragment = ChannelFragmentFactory.createEmbedded(it)

            transitionBundle?.let { t ->
                ChannelFragmentFactory.createTransition(fragment, t)
            }

            return fragment
        }

        return Fragment()
    }

    /**
     * Null when the list or channel is null, or when the channel has no title.
     */
    override fun getPageTitle(position: Int): String? {
        return items?.get(position)?.get()?.title
    }

}
