/*
 * Fetch task for an audio detail page. After the base class has handled a completed fetch, it also
 * writes the data through an AudioModelTransaction in an asynchronous Realm transaction.
 */
package de.dradefen.audiothek.data.layer.detail

import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.DataObservable
import io.realm.Realm

class DetailPageFetchTask internal constructor(
    observable: DataObservable<AudioModel>,
    gateway: JsonGateway<AudioModel>,
    saveToDatabase: Boolean
) : RealmFetchTask<AudioModel>(observable, gateway, saveToDatabase) {

    override fun onComplete(data: AudioModel) {
        super.onComplete(data)
        // use closes the default Realm instance as soon as executeTransactionAsync returns.
        Realm.getDefaultInstance().use { realm -> realm.executeTransactionAsync(AudioModelTransaction(data)) }
    }
}
