/*
 * Connects organizations loading to the observable state interactor and swaps in
 * OrganizationsFetchTask, so organizations get their program-set handling when they are stored and
 * loaded.
 */
package de.dradefen.audiothek.data.layer.organizations

import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.ObservableStateInteractor
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import de.dradefen.audiothek.data.observable.OrganizationsObservable
import java.util.concurrent.ExecutorService

class OrganizationsInteractor(service: ExecutorService, gateway: JsonGateway<OrganizationsContainer>,
                              observable: OrganizationsObservable)
    : ObservableStateInteractor<OrganizationsObservable, OrganizationsContainer>(service, gateway, observable) {

    /**
     * Passes the interactor's observable, its gateway and the always-true save flag to the task.
     */
    override fun createFetchTask(): OrganizationsFetchTask {
        return OrganizationsFetchTask(stateObservable, gateway, saveToDatabase())
    }

    override fun saveToDatabase(): Boolean {
        return true
    }
}
