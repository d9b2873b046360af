/*
 * Lazily creates one OrganizationsInteractor for the process. It uses the shared executor and an
 * OrganizationsGateway over the locator's GraphQL gateway, and it publishes through an observable
 * that starts from a new OrganizationsContainer.
 */
package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import di.AppComponent
import locator.ServiceLocator
import observables.OrganizationsObservable
import organizations.OrganizationsGateway
import organizations.OrganizationsInteractor

object OrganizationsInteractorRegistry {

    val interactor: OrganizationsInteractor by lazy {
        // Construction is deferred until first use. Any failure to resolve the AppComponent
        // surfaces on that first access, not at startup.
        OrganizationsInteractor(
            ExecutorServiceRegistry.service,
            OrganizationsGateway(
                (ServiceLocator.instance() as AppComponent).graphQLGateway()
            ),
            OrganizationsObservable(OrganizationsContainer())
        )
    }

}
