/*
 * Builds the pages of a view pager: page 0 shows all series and each later page shows one
 * organization left after the filter in OrganizationsConstants. Every call filters model.items
 * again, so the count, pages and titles agree only while that list stays unchanged.
 */
package de.dradefen.audiothek.organizations

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer

class OrganizationsFragmentAdapter(
    private val context: Context,
    private val model: OrganizationsContainer,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        // With three filtered organizations the count is 4; a null items list gives 0 pages, not
        // even the page for all series.
        return OrganizationsConstants.getRelevantOrganizations(model.items)?.size?.plus(1) ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SeriesListFragment.create()
        } else {
            OrganizationsConstants.getRelevantOrganizations(model.items)?.get(position - 1)
                ?.let { OrganizationServiceFragment.create(it) }
                ?: Fragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) {
            context.getString(R.string.corporation_header_all)
        } else {
            OrganizationsConstants.getRelevantOrganizations(model.items)?.get(position - 1)?.name.toString()
        }
    }
}
