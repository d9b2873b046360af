package de.dradefen.audiothek.organizations

import de.dradefen.audiothek.data.model.organizations.OrganizationModel

class OrganizationsConstants {
    companion object {
        /**
         * Null input gives null; otherwise a new filtered list, leaving the input unchanged.
         */
        fun getRelevantOrganizations(items: List<OrganizationModel>?): List<OrganizationModel>? {
            // The organization with this id is left out of the list
            return items?.let { organizations -> organizations.filterNot { it.id == "565278" } }
        }
    }
}
