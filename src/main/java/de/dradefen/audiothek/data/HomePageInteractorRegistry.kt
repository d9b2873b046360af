/*
 * Lazily creates one HomePageInteractor for the process. It runs on the shared executor and reads
 * through a HomePageGateway built on the GraphQL gateway from the service locator. Results are
 * published through an observable seeded with an empty HomePageModel.
 */
package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.model.home.HomePageModel
import di.AppComponent
import home.HomePageGateway
import home.HomePageInteractor
import locator.ServiceLocator
import observables.HomePageObservable

object HomePageInteractorRegistry {

    val interactor: HomePageInteractor by lazy {
        // The first access of interactor resolves ServiceLocator, so the locator must already hold
        // an AppComponent by then.
        HomePageInteractor(
            ExecutorServiceRegistry.service,
            HomePageGateway(
                (ServiceLocator.instance() as AppComponent).graphQLGateway()
            ),
            HomePageObservable(HomePageModel())
        )
    }

}
