/*
 * State interactor for Realm models that swaps in a RealmFetchTask and tells it whether the result
 * should be saved to the database.
 */
package de.dradefen.audiothek.data.base

import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.observable.DataObservable

import io.realm.RealmModel

import java.util.concurrent.ExecutorService

open class RealmStateInteractor<T>(
    service: ExecutorService,
    gateway: JsonGateway<T>,
    observable: DataObservable<T>
) : StateInteractor<T>(service, gateway, observable) where T : BaseModel<T>, T : RealmModel, T : RemovableModel{

    /**
     * Evaluated each time a fetch task is created; subclasses return true to enable saving.
     */
    open fun saveToDatabase(): Boolean {
        return false
    }

    override fun createFetchTask(): RealmFetchTask<T> {
        return RealmFetchTask(stateObservable, gateway, saveToDatabase())
    }
}
