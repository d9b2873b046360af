/*
 * Supplies home page data: create wraps an empty HomePageModel in a new observable, and fetch
 * loads the model over REST from the API's home entry point.
 */
package de.dradefen.audiothek.data.layer.home

import de.dradefen.audiothek.data.base.RestGateway
import de.dradefen.audiothek.data.model.home.HomePageModel
import de.dradefen.audiothek.data.observable.HomePageObservable
import java.io.IOException

class HomePageGateway : RestGateway<HomePageModel>() {

    override fun create(): HomePageObservable {
        return HomePageObservable(HomePageModel())
    }

    @Throws(IOException::class)
    override fun fetch(): HomePageModel? {
        return fetch(HomePageModel::class.java, apiInjector.api.homeEntryPoint)
    }
}
