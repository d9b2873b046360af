/*
 * Drives the organizations overview from the shared registry interactor. On creation it observes
 * both the data observable and the interactor state with changeCallback, and refreshes if no load
 * has succeeded yet. buildItems turns every organization into an OrganizationItem teaser, then
 * adds the data-state section and replaces the stored sections. A click on an organization opens
 * it through UrlOpener, and a click on a ReloadItem refreshes the data.
 */
package de.dradefen.audiothek.organizations

import android.view.View
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.data.base.ListStructure
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import items.OrganizationItem
import items.ReloadItem
import navigation.UrlOpener
import observable.OrganizationsObservable
import screen.ApiModel
import screen.BookmarkState
import screen.ScreenInfoProvider

class OrganizationsOverviewViewModel : BaseListViewModel(), ScreenInfoProvider {
    val interactor = OrganizationsInteractorRegistry.interactor

    init {
        // Changes to the data or to the loading state both trigger the same change callback.
        observe(dataObservable, changeCallback)
        observe(interactor.stateObservable, changeCallback)

        if (!dataObservable.model.loadSuccessful) {
            interactor.refresh()
        }
    }

    override val apiModel: ApiModel
        get() = interactor.model

    override fun onTeaserClick(props: Any, view: View, position: Int) {
        if (props is OrganizationItem) {
            UrlOpener.open(props.organization, view)
        } else if (props is ReloadItem) {
            interactor.refresh()
        }
    }

    override fun buildItems(): List<Any> {
        val structureBuilder = ListStructure.Builder(listStructure)
        dataObservable.organizations.map { OrganizationItem(it) }.let {
            sections.teaserList(structureBuilder, it, null)
        }
        sections.dataState(structureBuilder, interactor)
        val (sectionList, items) = structureBuilder.sections to structureBuilder.items
        listStructure.sections.clear()
        listStructure.sections += sectionList

        return items
    }

    val dataObservable: OrganizationsObservable
        get() = interactor.observable

    /**
     * Only the "Sender" label is given, without the organization name used on the
     * single-organization screen.
     */
    override val bookmarkState: BookmarkState
        get() = BookmarkState("Sender")
}
