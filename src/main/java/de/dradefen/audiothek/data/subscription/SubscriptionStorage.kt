package de.dradefen.audiothek.data.subscription

import android.content.Context

import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.preferences.PreferencesStorage

internal class SubscriptionStorage(context: Context) : PreferencesStorage<SubscriptionContainer>(SubscriptionContainer::class.java, context) {

    override fun initEmptyDataWrapper(): SubscriptionContainer {
        return SubscriptionContainer()
    }

    /**
     * ProgramSet lookup goes by id, so "item in storage" matches on id alone.
     */
    operator fun contains(item: ProgramSet): Boolean {
        return contains(item.id)
    }

    fun contains(id: String): Boolean {
        return get().contains(id)
    }

    operator fun get(id: String): SubscriptionItem {
        return get().get(id)
    }

    override fun getPrefsName(): String {
        return "subscriptionProgramSets"
    }

    fun getIds(): Array<String> {
        return get().getIds()
    }

    fun isPushAvailable(): Boolean {
        return get().isPushAvailable()
    }

    /**
     * Every mutator saves right after changing the container, so the preferences always hold the
     * latest state.
     */
    fun setPushAvailable(isAvailable: Boolean) {
        get().setPushAvailable(isAvailable)
        save()
    }

    fun remove(item: SubscriptionItem) {
        get().remove(item)
        save()
    }

    /**
     * Returns whether the container reported the item as new. It is saved either way.
     */
    operator fun set(item: SubscriptionItem): Boolean {
        val isNew = get().set(item)
        save()
        return isNew
    }

    fun updateOrder(ids: List<String?>) {
        get().updateOrder(ids)
        save()
    }
}
