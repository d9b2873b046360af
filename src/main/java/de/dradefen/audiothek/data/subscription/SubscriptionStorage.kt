/*
 * Wraps a SubscriptionContainer held in preferences and answers lookups from it. Every mutator
 * here calls save after its change, so each change persists at once. It tracks subscribed program
 * set ids, per-item settings, display order and whether push is available.
 */
package de.dradefen.audiothek.data.subscription

import android.content.Context

import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.preferences.PreferencesStorage

internal class SubscriptionStorage(context: Context) : PreferencesStorage<SubscriptionContainer>(SubscriptionContainer::class.java, context) {

    override fun initEmptyDataWrapper(): SubscriptionContainer {
        return SubscriptionContainer()
    }

    operator fun contains(item: ProgramSet): Boolean {
        return contains(item.id)
    }

    fun contains(id: String): Boolean {
        return get().containsSubscription(id)
    }

    operator fun get(id: String): SubscriptionItem {
        return get().getOrCreateItem(id)
    }

    override fun getPrefsName(): String {
        return "subscriptionProgramSets"
    }

    fun getIds(): Array<String> {
        return get().ids
    }

    fun isPushAvailable(): Boolean {
        return get().pushAvailable
    }

    fun setPushAvailable(isAvailable: Boolean) {
        get().pushAvailable = isAvailable
        save()
    }

    fun remove(item: SubscriptionItem) {
        get().removeItem(item)
        save()
    }

    operator fun set(item: SubscriptionItem): Boolean {
        // Returns addItem's result unchanged, and save runs in either case.
        val isNew = get().addItem(item)
        save()
        return isNew
    }

    fun updateOrder(ids: List<String?>) {
        get().reorderByIds(ids.filterNotNull())
        save()
    }
}
