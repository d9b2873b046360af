/*
 * Keeps the set of selected ids for an onboarding selection and tells data-binding observers
 * through notifyChange after each replace or toggle.
 */
package de.dradefen.audiothek.autopilot.onboarding.data

import androidx.databinding.BaseObservable

import androidx.collection.ArraySet

class OnboardingSelectObservable : BaseObservable() {

    val activeIds: MutableSet<String> by lazy { ArraySet<String>(0) }

    fun setActiveIds(ids: List<String>) {
        activeIds.clear()
        activeIds.addAll(ids)
        notifyChange()
    }

    fun toggleId(id: String?) {
        val selected = id !in activeIds
        // A null id changes nothing and sends no notification.
        id?.let {
            if (selected) {
                activeIds.add(id)
            } else {
                activeIds.remove(id)
            }
            notifyChange()
        }
    }
}
