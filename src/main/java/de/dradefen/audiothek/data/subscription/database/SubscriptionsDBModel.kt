/*
 * Holds the in-memory lists for recently pushed audios and subscribed program sets, newest first
 * because additions are prepended. Each add, update or remove calls notifyChange, but setData and
 * clear do not. Removing an audio also starts SubscriptionsItemRemoveTask, which clears its flags
 * in the database.
 */
package de.dradefen.audiothek.data.subscription.database

import de.dradefen.audiothek.data.database.loader.DataListModel
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet

internal class SubscriptionsDBModel : DataListModel<SubscriptionsDBModel>() {

    var newAudios: MutableList<AudioModel>? = null
    var subscriptions: MutableList<ProgramSet>? = null

    override val isEmpty: Boolean
        get() = (newAudios == null || newAudios!!.isEmpty()) && (subscriptions == null || subscriptions!!.isEmpty())

    fun hasNewAudios(): Boolean {
        return newAudios != null && newAudios!!.isNotEmpty()
    }

    fun hasSubscriptions(): Boolean {
        return subscriptions != null && subscriptions!!.isNotEmpty()
    }

    internal fun addNewAudio(item: AudioModel) {
        if (newAudios == null) {
            newAudios = ArrayList()
        }

        if (newAudios != null) {
            // Duplicates are skipped by equality, but notifyChange still fires.
            if (!newAudios!!.contains(item)) {
                newAudios!!.add(0, item)
            }
        }

        notifyChange()
    }

    fun updateSubscriptions(items: MutableList<ProgramSet>) {
        subscriptions = items
        notifyChange()
    }

    fun addProgramSet(item: ProgramSet) {
        if (subscriptions == null) {
            subscriptions = ArrayList()
        }

        if (subscriptions != null) {
            if (!subscriptions!!.contains(item)) {
                subscriptions!!.add(0, item)
            }
        }

        notifyChange()
    }

    internal fun removeNewAudio(item: AudioModel): Boolean {
        if (newAudios != null) {
            if (newAudios!!.remove(item)) {
                item.isNew = false
                item.isRecent = false
                // The flags are cleared on this object right away, and the task clears them again
                // in Realm on a background thread.
                SubscriptionsItemRemoveTask(item).execute()
                notifyChange()
                return true
            }
        }

        // False means the audio was not in the list, so no task runs and nothing is notified.
        return false
    }

    fun removeProgramSet(item: ProgramSet) {
        if (subscriptions != null) {
            subscriptions!!.remove(item)
        }

        if (newAudios != null) {
            // Audios with no program are kept, because their null id never equals item.id.
            newAudios!!.removeAll { audio -> audio.program?.id == item.id }
        }

        notifyChange()
    }

    override fun setData(data: SubscriptionsDBModel) {
        clear()
        newAudios = data.newAudios
        subscriptions = data.subscriptions
    }

    override fun clear() {
        if (newAudios != null) {
            newAudios!!.clear()
        }
        if (subscriptions != null) {
            subscriptions!!.clear()
        }
    }
}
