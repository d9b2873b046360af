/*
 * Keeps one observable per model id in a synchronized map of weak references, so callers asking
 * for the same id share one instance while it is still held elsewhere. getOrCreate builds an
 * observable through the subclass factories on a miss, and on a hit pushes a non-empty incoming
 * model into the existing one. Every getOrCreate call then triggers a throttled sweep that removes
 * entries whose referent has been collected.
 */
package de.dradefen.audiothek.data.repository

import core.CacheableModel
import de.dradefen.audiothek.data.observable.DataObservable
import de.dradefen.audiothek.data.utils.syncThrottle
import java.lang.ref.WeakReference
import java.util.Collections

abstract class DataModelRepository<T : DataObservable<F>, F : CacheableModel<in F>> {
    val models: MutableMap<String, WeakReference<T>> =
        Collections.synchronizedMap(mutableMapOf<String, WeakReference<T>>())

    abstract fun createObservable(model: F): T
    abstract fun createNewModel(): F

    // Returns the cached observable as is, without updating its model
    fun getCachedOrObtain(model: F): T {
        return if (isCached(model.id)) getById(model.id) else obtain(model)
    }

    fun getById(id: String): T {
        return getOrCreate(id, null)
    }

    fun isCached(id: String): Boolean {
        // True only when a live observable exists and isModelEmpty returns false; a missing entry
        // or a collected referent gives false.
        return models[id]?.get()?.isModelEmpty() == false
    }

    fun obtain(model: F): T {
        return getOrCreate(model.id, model)
    }

    fun getOrCreate(id: String, model: F?): T {
        var dataObservable = models[id]?.get()

        if (dataObservable == null) {
            // With no model given, a fresh model carrying only the id is created; getById("x") on
            // a miss yields such an empty placeholder.
            val dataModel = model ?: createNewModel().apply {
                this.id = id
            }
            dataObservable = createObservable(dataModel)
            models[id] = WeakReference(dataObservable)
        } else {
            // An empty incoming model never overwrites the data an existing observable already
            // holds.
            if (model != null && !model.isEmpty()) {
                dataObservable.model.set(model)
            }
        }

        cleanupAction()
        return dataObservable
    }

    val cleanupAction = syncThrottle {
        // Iterating a synchronizedMap requires holding its lock, and filterValues iterates the
        // whole map.
        synchronized(models) {
            val keysToRemove = models
                .filterValues { it.get() == null }
                .keys

            keysToRemove.forEach {
                models.remove(it)
            }
        }
    }

    fun obtainAll(models: List<F>?): List<T> {
        val observables = ArrayList<T>()
        // A null list gives an empty result; otherwise the order follows the input list.
        models ?: return observables

        models.toMutableList().forEach {
            observables.add(obtain(it))
        }

        return observables
    }

}
