/*
 * Builds the list for one organization from the interactor in OrganizationsInteractorRegistry. The
 * list is a page header for the organization, then a teaser list of its publication services as
 * channel items, then a data-state section. An update is requested as soon as the view model is
 * created. Channel items handle their own clicks through ChannelClickAction, so onTeaserClick only
 * deals with the reload item.
 */
package de.dradefen.audiothek.organizations

import actions.ChannelClickAction
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.data.base.ListStructure
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import items.ChannelItem
import items.OrganizationItem
import items.ReloadItem
import observable.OrganizationsObservable
import repository.PublicationServiceRepository
import screen.ApiModel
import screen.BookmarkState
import screen.ScreenInfoProvider
import title.ChannelTitle

class OrganizationViewModel(val organizationId: String) :
    BaseListViewModel(), ScreenInfoProvider {

    /**
     * The same registry interactor is used by OrganizationsOverviewViewModel, so both screens
     * share one loaded organization model.
     */
    val interactor = OrganizationsInteractorRegistry.interactor

    init {
        requestUpdate()
    }

    override val apiModel: ApiModel
        get() = interactor.model

    override val bookmarkState: BookmarkState
        get() = BookmarkState(
            "Sender",
            dataObservable.model.getOrganizationById(organizationId).name
        )

    val dataObservable: OrganizationsObservable
        get() = interactor.observable

    /**
     * A ReloadItem click reloads the whole organizations model.
     */
    override fun onTeaserClick(props: Any, view: View, position: Int) {
        if (props is ReloadItem) {
            interactor.refresh()
        }
    }

    override fun buildItems(): List<Any> {
        val structureBuilder = ListStructure.Builder(listStructure)

        dataObservable.model.getOrganizationById(organizationId).also {
            sections.pageHeader(
                structureBuilder,
                OrganizationItem(
                    it
                )
            )
        }
        // The organization's service ids are resolved through PublicationServiceRepository and
        // mapped in order. For example, three services give ChannelItems with indexes 0, 1 and 2
        // under the title "Kanäle", each with sectionItemCount 3.
        PublicationServiceRepository.getInstance()
            .obtainAll(dataObservable.model.getServicesById(organizationId))
            .let { services -> services.mapIndexed { index, service ->
                ChannelItem(
                    service,
                    ChannelTitle("Kanäle", index, 0),
                    sectionItemCount = services.size
                ).apply {
                    action = ChannelClickAction(this, null)
                }
            } }.also {
                sections.teaserList(structureBuilder, it, null)
            }


        sections.dataState(structureBuilder, interactor)

        // The builder's sections replace the old ones in listStructure, so they stay in step with
        // the returned items.
        val (sectionList, items) = structureBuilder.sections to structureBuilder.items
        listStructure.sections.clear()
        listStructure.sections += sectionList

        return items
    }

    /**
     * Passes the organization id in, since the view model has no no-argument constructor.
     */
    class Factory(private val organizationId: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OrganizationViewModel(
                organizationId
            ) as T
        }
    }
}
