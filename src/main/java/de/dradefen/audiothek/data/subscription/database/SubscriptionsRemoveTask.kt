package de.dradefen.audiothek.data.subscription.database

import android.os.AsyncTask

import io.realm.Realm

internal class SubscriptionsRemoveTask(private val programSetId: String) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg arg: Void): Void? {
        // The transaction receives the program set id and runs synchronously on the background thread.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction(SubscriptionRemoveTransaction(programSetId)) }

        return null
    }
}
