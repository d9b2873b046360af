/*
 * Base for browsers that build a list of MediaItems from an interactor's model. When isLoading is
 * true, browse blocks on a worker-thread load. It then passes the observable's item to the
 * subclass's addItems, but only when the status code is 0.
 */
package de.dradefen.audiothek.auto.browser

import android.support.v4.media.MediaBrowserCompat.MediaItem
import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.observable.DataObservable
import domain.Interactor
import domain.Mergeable
import io.realm.u0_2
import java.util.concurrent.CountDownLatch
import loading.InteractorLoadTask

abstract class ContentBrowser<Observable : DataObservable<T>, T> where T : u0_2, T : Mergeable<in T>, T : RemovableModel {

    abstract val interactor: Interactor<Observable, T>

    fun browse(): List<MediaItem> {
        val result = mutableListOf<MediaItem>()
        interactor.apply {
            // Refresh the data first and wait until the load has finished
            if (isLoading) {
                val latch = CountDownLatch(1)
                Thread(InteractorLoadTask(this, latch)).start()
                // Returns only after InteractorLoadTask counts the latch down once; until then the
                // calling thread stays blocked.
                latch.await()
            }
            { code: Int ->
                if (code == 0) {
                    // Any other status code leaves result empty, so browse returns an empty list.
                    addItems(observable().item, result)
                }
            }(observable().status.code)
        }
        return result
    }

    /**
     * By default, true once the interactor's expiry reports expired.
     */
    open val isLoading: Boolean
        get() = interactor.expiry.isExpired()

    abstract fun addItems(model: T, result: MutableList<MediaItem>)
}
