/*
 * Preferences storage for an OrganizationServiceItem under the name "preferredOrganization".
 * initEmptyDataWrapper hands the base storage a fresh, empty OrganizationServiceItem.
 */
package de.dradefen.audiothek.data.preferences.organization

import android.content.Context
import de.dradefen.audiothek.data.preferences.PreferencesStorage

class OrganizationServiceStorage(context: Context) :
    PreferencesStorage<OrganizationServiceItem>(OrganizationServiceItem::class.java, context) {
    override fun getPrefsName(): String {
        return "preferredOrganization"
    }

    override fun initEmptyDataWrapper(): OrganizationServiceItem {
        return OrganizationServiceItem()
    }
}
