/*
 * Holds the current indicator item in a process-wide singleton for data binding and answers the
 * new-state queries from it, returning false while no item is set. Calling set replaces the item
 * and calls notifyChange so bound views re-read.
 */
package de.dradefen.audiothek.data.subscription.indicator

import androidx.databinding.BaseObservable

class SubscriptionIndicatorObservable : BaseObservable() {
    private var item: SubscriptionIndicatorItem? = null

    fun isEpisodeNew(id: String): Boolean {
        return item?.isEpisodeNew(id) ?: false
    }

    fun isNew(): Boolean {
        return item?.isNew() ?: false
    }

    fun isProgramSetNew(id: String): Boolean {
        return item?.isProgramSetNew(id) ?: false
    }

    fun set(item: SubscriptionIndicatorItem?) {
        this.item = item
        notifyChange()
    }

    companion object {
        @Volatile
        private var INSTANCE: SubscriptionIndicatorObservable? = null

        fun get(): SubscriptionIndicatorObservable {
            // Double-checked locking on the volatile field creates one instance even when the
            // first calls race.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SubscriptionIndicatorObservable().also { INSTANCE = it }
            }
        }
    }
}
