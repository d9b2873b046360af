/*
 * Maps a bottom navigation menu item to a navigator action that opens the matching top-level
 * fragment.
 */
package de.dradefen.audiothek.navigation

import android.view.MenuItem
import de.dradefen.audiothek.R
import de.dradefen.audiothek.category.CategoryOverviewFragment
import de.dradefen.audiothek.data.utils.logWarning
import de.dradefen.audiothek.home.HomeFragment
import de.dradefen.audiothek.organizations.OrganizationsOverviewFragment
import de.dradefen.audiothek.profile.ProfileFragment

/**
 * The returned lambda reads itemId only when it is invoked on a Navigator and creates a new
 * fragment on each call; unknown ids log a warning and do not navigate.
 */
internal val MenuItem.navItemAction
    get(): Navigation.Navigator.() -> Unit = {
        when (itemId) {
            R.id.nav_discover -> navigateTo(HomeFragment())
            R.id.nav_topics -> navigateTo(CategoryOverviewFragment())
            R.id.nav_broadcaster -> navigateTo(OrganizationsOverviewFragment())
            R.id.nav_profile -> navigateTo(ProfileFragment())

            else -> logWarning(TAG, "Unknown nav item id: $itemId", null)
        }
    }

private const val TAG = "BottomNavViewModel"
