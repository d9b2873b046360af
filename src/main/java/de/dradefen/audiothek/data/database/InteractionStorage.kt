/*
 * Keeps a first-in, first-out queue of interactions in a named preferences-backed store and
 * exposes it through the InteractionQueue contract. The store is built lazily on first use, and
 * each change to the queue is followed by a save.
 */
package de.dradefen.audiothek.data.database

import android.content.Context
import ec.InteractionQueue

internal class InteractionStorage<M : Interaction>(
    private val interactionDataClass: Class<InteractionStorageData<M>>,
    sharedPrefsName: String,
    context: Context
) : InteractionQueue<M> {

    private val storage by lazy {
        InteractionPreferencesStorage(context,
            sharedPrefsName,
            interactionDataClass)
    }

    override fun poll(): M? =
        storage.data.interactions.pollFirst().also {storage.save(true)}

    override fun add(element: M) {
        storage.data.interactions.add(element)
        storage.save()
    }

    override fun consume(action: (element: M) -> Unit) {
        // Runs the action over every element without removing any of them.
        storage.data.interactions.forEach{
            action(it)
        }
        storage.save(true)
    }

    override val items: List<M>
        get() = storage.data.interactions

    override fun peek(): M? =
        storage.data.interactions.peekFirst()
}
