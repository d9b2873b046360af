/*
 * Interactor that exposes its observable with a lazy refresh. Reading observable calls reload when
 * the observable is empty and idle, while cachedObservable returns it untouched.
 */
package de.dradefen.audiothek.data.base

import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.observable.DataObservable

import io.realm.RealmModel

import java.util.concurrent.ExecutorService

open class ObservableStateInteractor<Observable : DataObservable<T>, T>(
    service: ExecutorService,
    gateway: JsonGateway<T>,
    observable: Observable
) : RealmStateInteractor<T>(service, gateway, observable), StateProvider
        where T : BaseModel<T>, T : RealmModel, T : RemovableModel {

    val cachedObservable: Observable = observable

    val observable: Observable
        get() = cachedObservable.apply {
            if (isEmptyIdle) {
                reload()
            }
        }

    // Goes through the observable getter, so asking for the state holder can also start a reload.
    override fun getStateHolder(): StateHolder {
        return observable.getStateHolder()
    }
}
