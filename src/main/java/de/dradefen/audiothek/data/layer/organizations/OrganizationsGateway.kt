/*
 * Fetches the organizations container from a HAL endpoint link taken from the endpoint updater,
 * and creates an observable that holds an empty container.
 */
package de.dradefen.audiothek.data.layer.organizations

import de.dradefen.audiothek.data.base.HalEndPointRestGateway
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import de.dradefen.audiothek.data.observable.OrganizationsObservable
import java.io.IOException

class OrganizationsGateway : HalEndPointRestGateway<OrganizationsContainer>() {

    /**
     * This is read on every access, so a later endpoint update is picked up. It may be null.
     */
    override val endPointLink: String?
        get() = apiInjector.endPointUpdater.get().organizations

    override fun create(): OrganizationsObservable {
        return OrganizationsObservable(OrganizationsContainer())
    }

    @Throws(IOException::class)
    override fun fetch(endPointLink: String?): OrganizationsContainer? {
        return fetch(OrganizationsContainer::class.java, endPointLink)
    }
}
