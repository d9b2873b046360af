/*
 * Builds and runs the app's side navigation drawer for MainActivity on top of the MaterialDrawer
 * library. The constructor assembles the fixed item list, then fills the expandable topics and
 * broadcaster entries from the category and organizations observables and subscribes to them, the
 * download ticker and the subscription indicator. Later changes flow back through those listeners
 * into rebuilt sub items, a refreshed downloads row or a changed badge. Item clicks pass through
 * handleClick, which maps identifiers to fragments and hands them to the activity. destroy must be
 * called to detach every listener registered in init and to drop the activity reference.
 */
package de.dradefen.audiothek.navigation

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder
import com.mikepenz.materialdrawer.holder.BadgeStyle
import com.mikepenz.materialdrawer.holder.StringHolder
import com.mikepenz.materialdrawer.model.AbstractBadgeableDrawerItem
import com.mikepenz.materialdrawer.model.DividerDrawerItem
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem
import com.mikepenz.materialdrawer.model.SectionDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.autopilot.AutopilotRootFragment
import de.dradefen.audiothek.category.CategoryOverviewFragment
import de.dradefen.audiothek.category.CategoryPageFactory
import de.dradefen.audiothek.data.CategoryInteractorRegistry
import de.dradefen.audiothek.data.DownloadInteractorRegistry
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.data.SubscriptionsInteractorRegistry
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import de.dradefen.audiothek.data.observable.CategoryObservable
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable
import de.dradefen.audiothek.data.observable.OrganizationsObservable
import de.dradefen.audiothek.data.preferences.category.CategoryOrderStorage
import de.dradefen.audiothek.data.subscription.indicator.SubscriptionIndicatorObservable
import de.dradefen.audiothek.fragment.NavigationSelectionReceiver
import de.dradefen.audiothek.magazine.MagazineFragment
import de.dradefen.audiothek.organizations.OrganizationsConstants
import de.dradefen.audiothek.organizations.OrganizationsContainerFragment
import de.dradefen.audiothek.profile.ProfileFragment
import de.dradefen.audiothek.publicationService.container.ChannelContainerFragmentFactory
import de.dradefen.audiothek.settings.SettingsFragment
import de.dradefen.audiothek.settings.SupportFragment
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.util.ShareUtils
import de.dradefen.audiothek.views.widgets.NavHeaderLayout

/**
 * Owns one drawer per activity instance; listeners registered here hold this object until destroy
 * removes them.
 */
class DrawerManager(activity: MainActivity) {

    /**
     * Becomes null after destroy, so every later drawer call silently does nothing.
     */
    var drawer: Drawer? = null
    /**
     * Nullable so destroy can release the activity; every use after init goes through a safe call.
     */
    private var contentActivity: MainActivity? = null
    private var categoryOrderStorage: CategoryOrderStorage? = null
    /**
     * Kept so their sub item lists can be replaced later and pushed back into the drawer with
     * updateItem.
     */
    private var topicsItem: ExpandableDrawerItem? = null
    private var broadcasterItem: ExpandableDrawerItem? = null
    /**
     * Fetched once at construction; destroy removes the listener from this same instance's
     * observable.
     */
    private val organizationsInteractor = OrganizationsInteractorRegistry.getInteractor()
    private var downloadItem: DownloadDrawerItem? = null

    /**
     * Lazy with NONE so one lambda instance exists, which lets destroy remove exactly the instance
     * init added; only property id 0 triggers a rebuild.
     */
    private val organizationsListener: (fields: Int) -> Unit by lazy(LazyThreadSafetyMode.NONE) {
        { propertyId: Int ->
            if (propertyId == 0) {
                updateOrganizations(organizationsInteractor.observable.get())
            }
        }
    }

    /**
     * Looks up the category interactor from the registry on each call rather than caching it.
     */
    private val categoryListener: (fields: Int) -> Unit by lazy(LazyThreadSafetyMode.NONE) {
        { onPropertyChanged: Int ->
            if (onPropertyChanged == 0) {
                val categoryInteractor = CategoryInteractorRegistry.getInteractor()
                updateCategories(categoryInteractor.getObservable())
            }
        }
    }

    /**
     * Any property change, whatever its id, refreshes the downloads row.
     */
    private val downloadTrackListener: Observable.OnPropertyChangedCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                updateDownloadItem()
            }
        }
    }

    private val subscriptionListener: Observable.OnPropertyChangedCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                updateSubscriptionBadge()
            }
        }
    }

    /**
     * Every path returns false, so the drawer library continues with its default click handling.
     */
    private fun handleClick(identifier: Long, tag: Any?): Boolean {
        val navigationId: Int
        val currentActivity = contentActivity
        // The imprint entry opens an external link and never swaps a fragment; if the activity is
        // already gone, no branch below matches either and nothing happens.
        if (currentActivity != null && identifier.toInt() == R.id.nav_imprint) {
            ShareUtils.openLink(currentActivity, currentActivity.getString(R.string.nav_impressum_link))
            return false
        }
        var navItem: Fragment? = null
        navigationId = identifier.toInt()
        // sub items keep their parent expanded
        if (navigationId != R.id.nav_stations_sub_item && navigationId != R.id.nav_topics_sub_item) {
            // Any other click collapses expanded groups, so picking a top-level entry folds the
            // topics and broadcaster lists.
            drawer?.adapter?.collapse()
        }
        when (navigationId) {
            R.id.nav_discover -> navItem = MagazineFragment()
            R.id.nav_autopilot -> navItem = AutopilotRootFragment()
            R.id.nav_topics -> navItem = CategoryOverviewFragment()
            // Topic sub items share one identifier; the tag set in onTopicsChanged carries the
            // category id, which must be a String here.
            R.id.nav_topics_sub_item -> navItem = CategoryPageFactory.create(tag as String)
            R.id.nav_stations -> navItem = OrganizationsContainerFragment()
            R.id.nav_stations_sub_item -> navItem =
                ChannelContainerFragmentFactory.create(tag as String, true)
            // All five profile entries open the same fragment type, which receives the clicked id.
            R.id.nav_profile_downloads,
            R.id.nav_profile_abo,
            R.id.nav_profile_playlists,
            R.id.nav_profile_bookmarks,
            R.id.nav_profile_history ->
                navItem = ProfileFragment.create(identifier.toInt())
            R.id.nav_settings -> navItem = SettingsFragment()
            R.id.nav_help -> navItem = SupportFragment()
        }
        // Example: with a category page showing, clicking another topic finds the same class, so
        // the page is asked via onNavigationSelected; a false return replaces it with the new one.
        // With a different class showing, the new fragment always replaces it. Same class without
        // NavigationSelectionReceiver leaves the screen unchanged.
        contentActivity?.supportFragmentManager?.let { fragmentManager ->
            val currentFragment = Navigator.getContentFragment(fragmentManager)

            if (navItem != null) {
                if (currentFragment == null) {
                    contentActivity?.replaceMainFragment(navItem)
                } else {
                    if (currentFragment.javaClass == navItem.javaClass) {
                        if (currentFragment is NavigationSelectionReceiver &&
                            !(currentFragment as NavigationSelectionReceiver).onNavigationSelected(
                                navItem.arguments
                            )
                        ) {
                            contentActivity?.replaceMainFragment(navItem)
                        }
                    } else {
                        contentActivity?.replaceMainFragment(navItem)
                    }
                }
            }
        }
        return false
    }

    private fun sendTrackingAction(action: String) {
        contentActivity?.sendTracking(null, TrackingInfo("Men\u00fc", action))
    }

    /**
     * Order matters: items are created before they are added, the drawer is built before the
     * expandable items get its adapter, and each data source is read once before its listener is
     * attached.
     */
    init {
        contentActivity = activity
        val builder = DrawerBuilder()
            .withActivity(activity)
            .withShowDrawerOnFirstLaunch(true)
            .withDisplayBelowStatusBar(false)
            .withTranslucentStatusBar(true)
            .withHeader(R.layout.nav_header_main)
            .withDrawerWidthRes(R.dimen.nav_drawer_width)
            .withOnDrawerListener(object : Drawer.OnDrawerListener {
                // closed keeps onDrawerTracker to one call per opening, even if onDrawerOpened
                // fires again before a close.
                var closed: Boolean = true
                var closedSlide: Boolean = true
                // Becomes true once the drawer has been seen below half open and is never reset.
                var hasMinSlide: Boolean = false
                override fun onDrawerOpened(drawerView: View?) {
                    // Search is closed on every open, not only the first.
                    activity.closeSearch()
                    if (closed) {
                        activity.onDrawerTracker()
                        closed = false
                    }
                }
                override fun onDrawerSlide(drawerView: View?, slideOffset: Float) {
                    if (!hasMinSlide) {
                        hasMinSlide = slideOffset < 0.5f
                    }
                    // Example: offsets 0.2, 0.6, 0.8 set hasMinSlide at 0.2 and animate the header
                    // at 0.8; a later 0.9 does nothing because closedSlide stays false until
                    // onDrawerClosed.
                    if (slideOffset > 0.7f && closedSlide && hasMinSlide) {
                        val navHeaderLayout =
                            drawerView?.findViewById<NavHeaderLayout>(R.id.nav_header_layout)
                        navHeaderLayout?.animateDrawable()
                        closedSlide = false
                    }
                }
                // Resets the header and both flags so the next opening can animate and track
                // again.
                override fun onDrawerClosed(drawerView: View?) {
                    val navHeaderLayout =
                        drawerView?.findViewById<NavHeaderLayout>(R.id.nav_header_layout)
                    navHeaderLayout?.resetDrawable()
                    closedSlide = true
                    closed = true
                }
            })
            .withOnDrawerItemClickListener { _, _, drawerItem ->
                handleClick(drawerItem.identifier, drawerItem.tag)
            }

        // The cast is needed because the chained builder calls return the base item type.
        topicsItem = ExpandableDrawerItem()
            .withName(R.string.nav_topics)
            .withIcon(R.drawable.ic_category)
            .withIdentifier(R.id.nav_topics.toLong())
            .withIconTintingEnabled(true) as ExpandableDrawerItem
        // Expanding or collapsing the group sends a tracking action named after the item's label.
        topicsItem?.toggleListener = {
            contentActivity?.let { current -> sendTrackingAction(current.getString(R.string.nav_topics)) }
        }

        broadcasterItem = ExpandableDrawerItem()
            .withName(R.string.nav_broadcaster)
            .withIcon(R.drawable.ic_sender)
            .withIdentifier(R.id.nav_stations.toLong())
            .withIconTintingEnabled(true) as ExpandableDrawerItem
        broadcasterItem?.toggleListener = {
            contentActivity?.let { current -> sendTrackingAction(current.getString(R.string.nav_broadcaster)) }
        }

        // Kept as a field so updateDownloadItem can reload its state into the bound view holder.
        downloadItem = DownloadDrawerItem()
            .withName(R.string.nav_profile_downloads)
            .withIcon(R.drawable.ic_file_download)
            .withIdentifier(R.id.nav_profile_downloads.toLong())
            .withIconTintingEnabled(true) as DownloadDrawerItem

        // Argument order is the on-screen order; the subscriptions item gets a badge style whose
        // color is read from the activity, which is non-null at this point.
        builder.addDrawerItems(
            PrimaryDrawerItem()
                .withName(R.string.nav_highlights)
                .withIcon(R.drawable.ic_highlights)
                .withIdentifier(R.id.nav_discover.toLong())
                .withIconTintingEnabled(true),
            topicsItem,
            broadcasterItem,
            SectionDrawerItem()
                .withName(R.string.nav_profile),
            PrimaryDrawerItem()
                .withName(R.string.nav_profile_abo)
                .withIcon(R.drawable.ic_notifications)
                .withIdentifier(R.id.nav_profile_abo.toLong())
                .withIconTintingEnabled(true)
                .withBadgeStyle(BadgeStyle().withTextColor(Color.WHITE)
                    .withColor(ContextCompat.getColor(contentActivity!!, R.color.new_content_indicator))) as AbstractBadgeableDrawerItem<*>?,
            PrimaryDrawerItem()
                .withName(R.string.nav_profile_playlist)
                .withIcon(R.drawable.ic_playlist_play)
                .withIdentifier(R.id.nav_profile_playlists.toLong())
                .withIconTintingEnabled(true),
            PrimaryDrawerItem()
                .withName(R.string.nav_profile_bookmarks)
                .withIcon(R.drawable.ic_bookmark_menu)
                .withIdentifier(R.id.nav_profile_bookmarks.toLong())
                .withIconTintingEnabled(true),
            downloadItem,
            PrimaryDrawerItem()
                .withName(R.string.nav_profile_history)
                .withIcon(R.drawable.ic_history)
                .withIdentifier(R.id.nav_profile_history.toLong())
                .withIconTintingEnabled(true),
            DividerDrawerItem(),
            PrimaryDrawerItem()
                .withName(R.string.nav_settings)
                .withIcon(R.drawable.ic_settings)
                .withIdentifier(R.id.nav_settings.toLong())
                .withIconTintingEnabled(true),
            PrimaryDrawerItem()
                .withName(R.string.nav_help)
                .withIcon(R.drawable.ic_help)
                .withIdentifier(R.id.nav_help.toLong())
                .withIconTintingEnabled(true),
            PrimaryDrawerItem()
                .withName(R.string.nav_impressum)
                .withIcon(R.drawable.ic_info)
                .withIdentifier(R.id.nav_imprint.toLong())
                .withIconTintingEnabled(true)
        )

        // Nothing is visible or has an adapter until build runs.
        drawer = builder.build()

        val drawerAdapter = drawer?.adapter
        drawerAdapter?.let {
            // Only possible after build, since the adapter and drawer do not exist before it.
            topicsItem?.setAdapter(drawerAdapter)?.setDrawer(drawer)
            broadcasterItem?.setAdapter(drawerAdapter)?.setDrawer(drawer)
        }

        // register Interactors
        val categoryInteractor = CategoryInteractorRegistry.getInteractor()
        val categoryObservable = categoryInteractor.getObservable()
        // The initial fill shows the current categories before any change notification arrives.
        updateCategories(categoryObservable)
        categoryObservable.addStateListener(categoryListener)

        val organizationsObservable: OrganizationsObservable = organizationsInteractor.observable
        updateOrganizations(organizationsObservable.get())
        organizationsObservable.addStateListener(organizationsListener)

        // initial update of the download item, then listen for download changes
        val trackObservable = DownloadInteractorRegistry.getDownloadTicker()
        // Initial refresh; it only takes effect if the downloads row is already bound.
        updateDownloadItem()
        trackObservable.addOnPropertyChangedCallback(downloadTrackListener)

        // listen for subscription indicator changes and refresh the indicator
        contentActivity?.let {
            // The callback is attached before updateIndicator is requested, so any change it
            // causes reaches updateSubscriptionBadge.
            val observable = SubscriptionIndicatorObservable.get()
            observable.addOnPropertyChangedCallback(subscriptionListener)
            val subscriptionInteractor = SubscriptionsInteractorRegistry.getInteractor(it)
            subscriptionInteractor.updateIndicator()
        }
    }

    /**
     * Returns early when there is no drawer; otherwise it refreshes only a currently bound view
     * holder, since findViewHolderForAdapterPosition yields null for rows not laid out.
     */
    private fun updateDownloadItem() {
        val position =
            drawer?.getPosition(R.id.nav_profile_downloads.toLong()) ?: return
        val holder = drawer?.recyclerView?.findViewHolderForAdapterPosition(position)
        if (holder is DownloadDrawerItem.ViewHolder) {
            downloadItem?.loadState(holder)
        }
    }

    /**
     * Identifier of the selected item, or null once destroyed.
     */
    fun getMenuSelection(): Long? {
        return drawer?.currentSelection
    }

    /**
     * Each category becomes a secondary item with the same identifier, distinguished only by its
     * id tag; each observable's value must be an EditorialCategory.
     */
    fun onTopicsChanged(items: List<CategoryObservable>) {
        val subItems = ArrayList<IDrawerItem<*>>()
        items.forEach { item ->
            subItems.add(SecondaryDrawerItem()
                .withName((item.get() as EditorialCategory).title)
                .withTag((item.get() as EditorialCategory).id)
                .withIdentifier(R.id.nav_topics_sub_item.toLong()))
        }
        // Replaces the previous sub list entirely; an empty input list leaves the group with no
        // children.
        topicsItem?.withSubItems(subItems.toList())
        topicsItem?.let {
            drawer?.updateItem(it)
        }
    }

    /**
     * Passing false selects the item without firing the click listener, so no fragment is swapped.
     */
    fun selectMenu(menuId: Int) {
        drawer?.setSelection(menuId.toLong(), false)
    }

    private fun updateCategories(categoryObservable: CategoryOverviewObservable) {
        // The storage is created once, and only while an activity is attached; after destroy it
        // stays null, so personalization is skipped.
        if (categoryOrderStorage == null) {
            contentActivity?.let {
                categoryOrderStorage = CategoryOrderStorage(it)
            }
        }
        // Applied to the observable's own list before that list is turned into sub items.
        categoryOrderStorage?.personalizeRemoteItems(categoryObservable.items)
        onTopicsChanged(categoryObservable.items)
    }

    private fun updateOrganizations(organizationsContainer: OrganizationsContainer) {
        val subItems = ArrayList<IDrawerItem<*>>()

        // A null result from getRelevantOrganizations adds nothing, so the broadcaster group ends
        // up with no children.
        OrganizationsConstants.getRelevantOrganizations(organizationsContainer.items)?.forEach {
            subItems.add(SecondaryDrawerItem()
                .withName(it.name)
                .withTag(it.id)
                .withIdentifier(R.id.nav_stations_sub_item.toLong()))
        }

        broadcasterItem?.withSubItems(subItems.toList())
        broadcasterItem?.let {
            drawer?.updateItem(it)
        }
    }

    /**
     * Shows the new-content text as the badge while isNew is true; passing null removes the badge.
     */
    private fun updateSubscriptionBadge() {
        val subscriptionsIndicatorObservable = SubscriptionIndicatorObservable.get()
        val isNew = subscriptionsIndicatorObservable.isNew
        drawer
            ?.updateBadge(R.id.nav_profile_abo.toLong(), if (isNew) StringHolder(contentActivity?.getString(R.string.new_content)) else null)
    }

    /**
     * Removes the exact listener instances added in init, then nulls the drawer and activity so
     * later callbacks and public calls do nothing.
     */
    fun destroy() {
        val categoryInteractor = CategoryInteractorRegistry.getInteractor()
        val categoryObservable = categoryInteractor.getObservable()
        categoryObservable.removeStateListener(categoryListener)
        // Reads the same interactor instance used in init, so the listener is removed from the
        // observable it was added to.
        val organizationsObservable = organizationsInteractor.observable as OrganizationsObservable
        organizationsObservable.removeStateListener(organizationsListener)
        val trackObservable = DownloadInteractorRegistry.getDownloadTicker()
        trackObservable.removeOnPropertyChangedCallback(downloadTrackListener)
        val subscriptionsIndicatorObservable = SubscriptionIndicatorObservable.get()
        subscriptionsIndicatorObservable.removeOnPropertyChangedCallback(subscriptionListener)
        drawer = null
        contentActivity = null
        categoryOrderStorage = null
    }

}
