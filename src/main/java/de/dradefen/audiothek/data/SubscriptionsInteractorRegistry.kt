/*
 * Caches one SubscriptionInteractor per process using double-checked locking on a volatile field.
 * createInteractor builds a new instance on every call and doesn't cache it.
 */
package de.dradefen.audiothek.data

import android.content.Context

import de.dradefen.audiothek.data.subscription.database.SubscriptionInteractor

class SubscriptionsInteractorRegistry {

    companion object {
        @Volatile
        private var interactor: SubscriptionInteractor? = null

        fun createInteractor(context: Context) =
            SubscriptionInteractor.newInstance(context)

        fun getInteractor(context: Context) =
            interactor ?: synchronized(this) {
                interactor ?: createInteractor(context).also {
                    interactor = it
                }

            }
    }
}
