/*
 * Clears the new and recent flags of one audio in a background Realm transaction, both on the
 * object passed in and on its stored copy.
 */
package de.dradefen.audiothek.data.subscription.database

import android.os.AsyncTask

import de.dradefen.audiothek.data.model.AudioModel

import io.realm.Realm

internal class SubscriptionsItemRemoveTask(val item: AudioModel) : AsyncTask<Void?, Void?, Void?>() {

    override fun doInBackground(vararg arg: Void?): Void? {
        item.isNew = false
        item.isRecent = false

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction(object : Realm.Transaction {

                override fun execute(realm: Realm) {
                    // The audio is looked up by id; if no stored audio matches, the transaction
                    // changes nothing.
                    val audio = realm.where(AudioModel::class.java).equalTo("id", item.id).findFirst()

                    audio?.isNew = false

                    audio?.isRecent = false
                }
            })
        }

        return null
    }
}
