/*
 * Runs home page loading through the generic observable state interactor, which takes the
 * executor, gateway and observable. The only behaviour this class changes is the database flag.
 */
package de.dradefen.audiothek.data.layer.home

import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.ObservableStateInteractor
import de.dradefen.audiothek.data.model.home.HomePageModel
import de.dradefen.audiothek.data.observable.HomePageObservable
import java.util.concurrent.ExecutorService

class HomePageInteractor(service: ExecutorService,
                         gateway: JsonGateway<HomePageModel>,
                         observable: HomePageObservable)
    : ObservableStateInteractor<HomePageObservable, HomePageModel>(service, gateway, observable) {

    /**
     * Always returns true, so the base interactor's database-save check always passes for home
     * page data.
     */
    override fun saveToDatabase(): Boolean {
        return true
    }
}
