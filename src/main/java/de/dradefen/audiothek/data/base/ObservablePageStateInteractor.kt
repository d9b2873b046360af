/*
 * Links paged fetching to a `PageState`. A reset clears the page state before the base reset runs.
 * Tasks are `RealmFetchTask`s that check the page state on each use to decide whether to touch the
 * database. `fetchNextPage` stores the offset of the model's next page in the page state, then
 * either reloads quietly or restarts the visible fetch.
 */
package de.dradefen.audiothek.data.base

import ac.CacheableModel
import ac.Gateway
import ac.ObservableInteractor
import ac.PageState
import ac.SortableModel
import ac.Task
import bk.HttpUrl.Companion.toHttpUrlOrNull
import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.observable.DataObservable
import io.realm.RealmModel
import java.util.concurrent.ExecutorService

open class ObservablePageStateInteractor<Observable : DataObservable<T>, T>(
    executor: ExecutorService,
    val pageState: PageState,
    gateway: Gateway<T>,
    observable: Observable) : ObservableInteractor<Observable, T>(executor, gateway, observable)
        where T : RealmModel, T : CacheableModel<in T>, T : RemovableModel, T : SortableModel {

    /**
     * This is `final` so no subclass can skip clearing the page state. The page state is cleared
     * before the base reset, so the fetch that follows starts from a cleared page state.
     */
    final override fun resetState() {
        pageState.clear()

        super.resetState()
    }

    override fun createTask(hidden: Boolean): Task<T> = createFetchTask(hidden)

    /**
     * The lambda is evaluated each time the task consults it, so changes to `pageState` made after
     * the task is built still take effect.
     */
    open fun createFetchTask(hidden: Boolean): RealmFetchTask<T> = RealmFetchTask(
        observable, gateway, shouldPersist(), hidden
    ).apply { useDatabase = { pageState.isDatabaseEnabled() } }

    fun hasNextPage() = currentModel().hasNextPage()

    fun fetchNextPage(hidden: Boolean = false) {
        if (hasNextPage()) {
            // `getNext` may be a bare number or a URL. For example, "20" gives 20, and a URL
            // ending in "?offset=20" gives 20 through the fallback. Anything else gives null, and
            // the stored offset is left as it was.
            val previousOffset = try {
                currentModel().getNext().toInt()
            } catch (exception: NumberFormatException) {
                currentModel().getNext().toHttpUrlOrNull()?.queryParameter("offset")?.toIntOrNull()
            }
            previousOffset?.let(pageState::setOffset)

            // The non-hidden branch calls `super.resetState()` directly rather than
            // `resetState()`, because the latter would clear `pageState` and lose the offset that
            // was just set.
            if (hidden) {
                reload()
            } else {
                super.resetState()
            }
        }
    }
}
