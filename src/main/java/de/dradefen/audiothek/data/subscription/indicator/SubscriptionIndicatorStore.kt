/*
 * Stores the indicator item through PreferencesStorage under the "subscriptionIndicator" name and
 * pushes each change outward. Every mutator changes the item from get(), then saves. It then posts
 * to the main thread to refresh the singleton observable and to call notifyChange on the program
 * set and audio model observables of the affected ids.
 */
package de.dradefen.audiothek.data.subscription.indicator

import android.content.Context
import android.os.Handler
import android.os.Looper
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.preferences.PreferencesStorage
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.repository.ProgramSetRepository

class SubscriptionIndicatorStore(context: Context) :
    PreferencesStorage<SubscriptionIndicatorItem>(SubscriptionIndicatorItem::class.java, context) {

    override val prefsName: String
        get() = "subscriptionIndicator"

    override fun initEmptyDataWrapper(): SubscriptionIndicatorItem {
        return SubscriptionIndicatorItem()
    }

    fun add(programSetId: String, itemId: String) {
        get().add(programSetId, itemId)
        save()
        updateObservable()
        updateRepos(get().allProgramSetIds, get().allAudioIds)
    }

    fun remove(programSetId: String) {
        // The ids are read before the removal so that the observables of the ids being removed are
        // still notified; reading them afterwards would miss those ids.
        val allProgramSetIds = get().allProgramSetIds
        val allItemIds = get().allAudioIds
        get().remove(programSetId)
        save()
        updateObservable()
        updateRepos(allProgramSetIds, allItemIds)
    }

    fun remove(programSetId: String, itemId: String) {
        val allProgramSetIds = get().allProgramSetIds
        val allItemIds = get().allAudioIds
        get().remove(programSetId, itemId)
        save()
        updateObservable()
        updateRepos(allProgramSetIds, allItemIds)
    }

    fun updateObservable() {
        // Posting to the main looper updates the observable and bound views on the UI thread even
        // when a mutator runs elsewhere. The repositories are then refreshed a second time here
        // with the ids that remain.
        Handler(Looper.getMainLooper()).post {
            SubscriptionIndicatorObservable.get().set(get())
            updateRepos(get().allProgramSetIds, get().allAudioIds)
        }
    }

    fun updateRepos(programSetIds: List<String>, itemIds: List<String>) {
        Handler(Looper.getMainLooper()).post {
            val programSetRepository = ProgramSetRepository.get()
            // Only ids whose model the repository already holds are notified. The cast throws
            // ClassCastException if the repository returns another observable type.
            programSetIds.filter { programSetRepository.hasModel(it) }
                .forEach { programSetId ->
                    val programSetObservable = programSetRepository
                        .getObservable(programSetId) as ProgramSetObservable
                    programSetObservable.notifyChange()
                }
            val audioModelRepository = AudioModelRepository.get()
            itemIds.filter { audioModelRepository.hasModel(it) }
                .forEach { itemId ->
                    val audioModelObservable = audioModelRepository
                        .getObservable(itemId) as AudioModelObservable
                    audioModelObservable.notifyChange()
                }
        }
    }
}
