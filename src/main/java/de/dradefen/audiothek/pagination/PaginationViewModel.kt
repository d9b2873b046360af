package de.dradefen.audiothek.pagination

import android.view.View
import caching.CacheableModel
import callbacks.ApiModel
import callbacks.PaginationCallbacks
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import footer.PaginationFooter
import paging.Paginator

/**
 * Add pagination to [BaseListViewModel].
 *
 * This uses the common [Paginator] as the pagination business logic.
 */
abstract class PaginationViewModel<Item : CacheableModel<Item>>(
    val paginator: Paginator<Item>
) : BaseListViewModel(), PaginationCallbacks {

    init {
        // Observers are attached before load() so the change it triggers reaches changeCallback.
        observe(paginator.observable, changeCallback)
        observe(paginator.itemsObservable(), changeCallback)

        // on init request first loading of items
        if (paginator.observable.isModelEmpty) {
            // A paginator that already holds items is not reloaded, so cached content is shown as
            // is.
            paginator.load()
        }
    }

    /**
     * Always null, no footer is added below the list.
     */
    final override val footer: ApiModel?
        get() = null

    final override fun onTeaserClick(props: Any, view: View, clickPosition: Int) {
        // Only the footer reacts to clicks, resetting the paginator; other teaser clicks are
        // ignored.
        if (props is PaginationFooter) {
            paginator.reset()
        }
    }

    final override fun onCleared() {
        // Paginator state is dropped when this view model is cleared.
        paginator.reset()
    }

    final override fun buildItems(): List<Any> {
        // build list items
        val builder = androidx.activity.result.b_2.d(listStructure)
        sectionBuilder.teaserList(builder, getItems(), null)

        // add page state footer
        sectionBuilder.dataState(builder, paginator)

        // re-add all sections
        listStructure.sections.clear()
        val sections = builder.sectionList
        val items = builder.items
        // listStructure ends up holding exactly the sections of this build. Sections from earlier
        // builds were cleared above.
        listStructure.sections.addAll(sections)

        return items
    }

    /**
     * Return the items for this view model as a list. Do not build nor return any sections.
     */
    abstract fun getItems(): List<Any>
}
