/*
 * Wraps an OrganizationsContainer in the shared DataObservable base and adds no members of its
 * own.
 */
package de.dradefen.audiothek.data.observable

import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer

class OrganizationsObservable(model: OrganizationsContainer) :
    DataObservable<OrganizationsContainer>(model)
