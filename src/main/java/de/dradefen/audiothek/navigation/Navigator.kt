/*
 * Runs page navigation inside the main content frame through static helpers. Query helpers inspect
 * the fragment currently in that frame, counting it only when it is added, to tell which page is
 * on top. Open helpers begin a transaction and let a page factory build the fragment and attach
 * its transition and shared elements to that same transaction. They then pass it to
 * replaceFragmentAddBackStack, which replaces the frame and pushes a back-stack entry.
 * replaceFragment instead clears the whole back stack and swaps in a new root without an entry.
 */
package de.dradefen.audiothek.navigation

import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import de.dradefen.audiothek.R
import de.dradefen.audiothek.autopilot.onboarding.OnboardingRootFragment
import de.dradefen.audiothek.category.CategoryPageFactory
import de.dradefen.audiothek.category.CategoryTimelineFactory
import de.dradefen.audiothek.collection.CollectionPageFactory
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.data.observable.CollectionObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.observable.PublicationServiceObservable
import de.dradefen.audiothek.detail.DetailPageFactory
import de.dradefen.audiothek.detail.DetailPageFragment
import de.dradefen.audiothek.magazine.MagazineFragment
import de.dradefen.audiothek.profile.playlists.PlaylistPageFactory
import de.dradefen.audiothek.programSet.ProgramSetFactory
import de.dradefen.audiothek.publicationService.ChannelFragmentFactory
import de.dradefen.audiothek.publicationService.container.ChannelContainerFragmentFactory
import de.dradefen.audiothek.search.detail.SearchDetailFragment
import de.dradefen.audiothek.search.detail.SearchDetailItemsFragment
import de.dradefen.audiothek.search.detail.SearchDetailProgramSetsFragment
import de.dradefen.audiothek.search.detail.SearchFragment
import de.dradefen.audiothek.tracking.TrackingProvider
import de.dradefen.audiothek.views.utils.TransitionUtils

class Navigator {

    companion object {

        /**
         * Returns the top content fragment only when it implements TrackingProvider. An empty
         * frame, a fragment that is not added, or any other type gives null.
         */
        fun getTopTrackingFragmentProvider(fm: FragmentManager): TrackingProvider? {
            val fragment = getContentFragment(fm)
            return if (fragment != null && fragment is TrackingProvider)
                fragment
            else
                null
        }

        fun isSearchPageAtTop(fm: FragmentManager): Boolean {
            return getContentFragment(fm) is SearchFragment
        }

        fun isMagazinePageAtTop(fm: FragmentManager): Boolean {
            return getContentFragment(fm) is MagazineFragment
        }

        /**
         * True only when the top page is a DetailPageFragment whose modelId equals id. Any other
         * fragment, or an empty frame, gives false.
         */
        fun isDetailPageAtTop(fm: FragmentManager, id: String): Boolean {
            val fragment = getContentFragment(fm)
            if (fragment is DetailPageFragment) {
                return id == fragment.modelId
            }
            return false
        }

        fun getContentFragment(fm: FragmentManager): Fragment? {
            val fragment = fm.findFragmentById(R.id.main_frame)
            // A fragment that is found but not added is treated as no top page, so every query
            // helper above answers false or null for it.
            return fragment?.takeIf { it.isAdded }
        }

        /**
         * Collects every added fragment of fm whose class is type or a subtype, keeping fm's
         * order, and returns an empty list when none match.
         */
        fun <T> findFragments(fm: FragmentManager, type: Class<T>): List<T> {
            val result = mutableListOf<T>()
            fm.fragments?.let { fragments ->
                fragments
                    .filter { it.isAdded && type.isAssignableFrom(it.javaClass) }
                    .forEach {
                        // The cast is unchecked at compile time, but the filter's isAssignableFrom
                        // test already limits the elements to instances of type.
                        @Suppress("UNCHECKED_CAST")
                        result.add(it as T)
                    }
            }
            return result
        }


        /**
         * The page's shared elements come from view. A non-null target is set as the new
         * fragment's target with request code 0 before the commit.
         */
        fun openBroadcasterServicePage(
                fm: FragmentManager,
                target: Fragment?,
                broadcasterId: String,
                view: View) {
            val transaction = fm.beginTransaction()
            val channelFragment = ChannelContainerFragmentFactory.createTransition(
                    ChannelContainerFragmentFactory.create(broadcasterId),
                    view.context,
                    transaction,
                    TransitionUtils.addDetailSharedElements(view, transaction))
            if (target != null) {
                channelFragment.setTargetFragment(target, 0)
            }
            replaceFragmentAddBackStack(transaction, channelFragment)
        }

        fun openPublicationServicePage(fm: FragmentManager, item: PublicationServiceObservable, view: View) {
            val transaction = fm.beginTransaction()
            val channelFragment = ChannelFragmentFactory.createTransition(
                    ChannelFragmentFactory.create(item),
                    view.context,
                    transaction,
                    TransitionUtils.addDetailSharedElements(view, transaction, item.get().id + "-" + null))
            replaceFragmentAddBackStack(transaction, channelFragment)
        }

        /**
         * Makes f the new root. It turns off transition animations, then pops every entry at once,
         * because a null name with POP_BACK_STACK_INCLUSIVE means all entries. It then replaces
         * the frame without adding f to the back stack.
         */
        fun replaceFragment(fm: FragmentManager, f: Fragment) {
            try {
                TransitionUtils.disableFragmentTransitionAnimations(fm, true)
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // commitAllowingStateLoss lets the commit run even after the host has saved its
                // state, but this change is then lost if that saved state is restored.
                fm.beginTransaction().replace(R.id.main_frame, f).commitAllowingStateLoss()
            } catch (e: Exception) {
                // The failure is logged and then rethrown, so callers still receive it.
                Log.e("Navigator", "replaceFragment failed", e)
                throw e
            }
        }

        /**
         * Takes a transaction that is already begun, so the transitions and shared elements that
         * the factories added to it are committed together with the replace. The back-stack entry
         * lets back navigation restore the previous page.
         */
        fun replaceFragmentAddBackStack(transaction: FragmentTransaction, f: Fragment) {
            try {
                transaction.replace(R.id.main_frame, f).addToBackStack(null)
                        .commitAllowingStateLoss()
            } catch (e: Exception) {
            }
        }

        /**
         * Pushes onboarding as a normal page, with showDrawer passed to its creation and
         * defaulting to false.
         */
        fun openAutopilotOnBoarding(fm: FragmentManager, showDrawer: Boolean = false) {
            replaceFragmentAddBackStack(
                fm.beginTransaction(),
                OnboardingRootFragment.create(showDrawer)
            )
        }


        fun openCategoryPage(fm: FragmentManager, item: CategoryObservable, view: View) {
            val transaction = fm.beginTransaction()
            val categoryPageFragment = CategoryPageFactory.createTransition(CategoryPageFactory.create(item), view.context, transaction, TransitionUtils.addDetailSharedElements(view, transaction))
            replaceFragmentAddBackStack(transaction, categoryPageFragment)
        }

        /**
         * Unlike the other pages, the timeline gets no view context and no shared elements.
         */
        fun openCategoryTimeline(fm: FragmentManager, item: CategoryObservable) {
            val transaction = fm.beginTransaction()
            val categoryPageFragment = CategoryTimelineFactory.createTransition(CategoryTimelineFactory.create(item), transaction)
            replaceFragmentAddBackStack(transaction, categoryPageFragment)
        }

        fun openCollectionPage(fm: FragmentManager, item: CollectionObservable, title: String?, view: View) {
            fm.beginTransaction().let { transaction ->
                val collectionFragment = CollectionPageFactory.createTransition(CollectionPageFactory.create(item, title ?: ""), view.context, transaction, TransitionUtils.addDetailSharedElements(view, transaction))
                replaceFragmentAddBackStack(transaction, collectionFragment)
            }
        }

        fun openProgramSetPage(fm: FragmentManager, item: ProgramSetObservable, view: View) {
            val transaction = fm.beginTransaction()
            val setFragment = ProgramSetFactory.createTransition(ProgramSetFactory.create(item), view.context, transaction, TransitionUtils.addDetailSharedElements(view, transaction))
            replaceFragmentAddBackStack(transaction, setFragment)
        }

        fun openPlaylistPage(fm: FragmentManager, item: PlaylistModel, view: View) {
            fm.beginTransaction().let { transaction ->
                val setFragment = PlaylistPageFactory.createTransition(PlaylistPageFactory.create(item), view.context, transaction, TransitionUtils.addDetailSharedElements(view, transaction))
                replaceFragmentAddBackStack(transaction, setFragment)
            }
        }

        fun openDetailPage(
                fm: FragmentManager,
                item: AudioModelObservable,
                context: String? = null,
                rankingPosition: Int = 0,
                view: View? = null,
                target: Fragment? = null) {

            // Stops before any transaction when a detail page for the same model id is already on
            // top, so repeated taps do not stack duplicates.
            if (isDetailPageAtTop(fm, item.modelId)) {
                return
            }

            val transaction = fm.beginTransaction()
            // view is optional here. A null view passes a null context to the factory and a null
            // view to addDetailSharedElements.
            val detailPageFragment = DetailPageFactory.createTransition(DetailPageFactory.create(item, context), view?.context, transaction, TransitionUtils.addDetailSharedElements(view, transaction))
            if (target != null) {
                detailPageFragment.setTargetFragment(target, 0)
            }
            // The ranking position is added to the fragment after creation and before the commit,
            // and defaults to 0.
            DetailPageFactory.addRankingPosition(detailPageFragment, rankingPosition)
            replaceFragmentAddBackStack(transaction, detailPageFragment)
        }

        fun openSearchPage(fm: FragmentManager, query: String) {
            fm.beginTransaction().let { transaction ->
                val searchPageFragment = SearchFragment.createTransition(SearchFragment.create(query), transaction)
                replaceFragmentAddBackStack(transaction, searchPageFragment)
            }
        }

        /**
         * The item-results fragment is wrapped by SearchDetailFragment.createTransition. Here
         * target is required and is always set with request code 0.
         */
        fun openSearchItemsPage(fm: FragmentManager, query: String, link: String, target: Fragment) {
            fm.beginTransaction().let { transaction ->
                SearchDetailFragment.createTransition(SearchDetailItemsFragment.create(query, link), transaction).let { searchDetailsTransitionFragment ->
                    searchDetailsTransitionFragment.setTargetFragment(target, 0)
                    replaceFragmentAddBackStack(transaction, searchDetailsTransitionFragment)
                }
            }
        }

        /**
         * Same flow as openSearchItemsPage, but with the program-set results fragment.
         */
        fun openSearchProgramSetsPage(fm: FragmentManager, query: String, link: String, target: Fragment) {
            fm.beginTransaction().let { transaction ->
                SearchDetailFragment.createTransition(SearchDetailProgramSetsFragment.create(query, link), transaction).let { searchDetailsTransitionFragment ->
                    searchDetailsTransitionFragment.setTargetFragment(target, 0)
                    replaceFragmentAddBackStack(transaction, searchDetailsTransitionFragment)
                }
            }
        }
    }
}
