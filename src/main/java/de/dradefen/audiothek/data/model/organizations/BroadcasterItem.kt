/*
 * Flattens parsed organizations into one list of program sets. create clears the list, walks every
 * organization's publication services, points each program set back at its service while appending
 * it, and finally passes the list to i_2.e0.
 */
package de.dradefen.audiothek.data.model.organizations

import ah.i_2
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import io.realm.RealmList

class BroadcasterItem {

    val programSets: MutableList<ProgramSet> by lazy { arrayListOf<ProgramSet>() }

    private fun parseProgramSets(service: PublicationService, diff: List<ProgramSet>?) {
        diff?.let {
            for (programSet in it) {
                programSet.publicationService = service
                programSets.add(programSet)
            }
        }
        // A service without program sets still leaves with an empty RealmList, so later loops over
        // service.programSets get a list instead of null.
        if (service.programSets == null) {
            service.programSets = RealmList()
        }
    }

    private fun parsePublicationServices(services: List<PublicationService>?) {
        services?.let {
            for (publicationService in it) {
                parseProgramSets(publicationService, publicationService.programSets)
            }
        }
    }

    private fun parseOrganizations(newData: List<OrganizationModel>?) {
        newData?.let {
            for (organizationModel in it) {
                parsePublicationServices(organizationModel.getPublicationServices())
            }
        }
    }

    fun create(organizations: List<OrganizationModel>?) {
        organizations?.let {
            // A null argument keeps the previous list, while a non-null one replaces it, even when
            // it is empty.
            programSets.clear()
            parseOrganizations(organizations)
            i_2.e0(programSets)
        }
    }
}
