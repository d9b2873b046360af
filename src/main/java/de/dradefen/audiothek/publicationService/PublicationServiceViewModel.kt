/*
 * Supplies the list content for a publication service screen. The loader fetches the service by
 * id, and its service and header observables are wired to changeCallback so that their changes
 * lead to a rebuild. buildItems turns the current service data into a page header, a teaser list
 * of audio streams and a series section of program sets. The same serviceData also backs the
 * ContentProvider properties and the tracker. startStream lets the fragment play a chosen stream
 * through the shared player manager.
 */
package de.dradefen.audiothek.publicationService

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bc.bindTracking
import bg.PublicationServiceHeaderItem
import cc.AppComponent
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.base.ListStructure
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.player.PlayerManager
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.interactions.livestream.LivestreamInteraction
import de.dradefen.audiothek.page.PageTracker
import de.dradefen.audiothek.viewmodel.BaseListViewModel
import dg.AudioTeaserItem
import dg.ErrorButtonItem
import dg.HeaderData2
import dg.NoSeriesItem
import dg.ProgramSetItem
import dg.RefreshItem
import e4.ServiceLocator
import fd.PublicationServiceLoader
import fd.PublicationServiceParams
import nd.PublicationServiceObservable
import qf.ApiModel
import qf.ContentProvider
import qf.ItemInfo
import s.FeatureFlags
import tf.TeaserStyle
import tf.UiPosition
import ud.PublicationServiceRepository

class PublicationServiceViewModel(id: String) : BaseListViewModel(),
    ContentProvider {

    /**
     * Lets viewModels() create the model with the publication id, because this ViewModel has no
     * no-argument constructor.
     */
    class Factory(private val publicationId: String) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PublicationServiceViewModel(publicationId) as T
        }
    }

    // Tracked positions are shifted by the two leading list entries
    private val tracker by lazy {
        // For example, list position 5 is reported as 3. Lazy creation defers reading
        // serviceData.model until the first program set item binds tracking.
        PageTracker(serviceData.model, positionMapper = { position: Int -> position - 2 })
    }

    private val flags = FeatureFlags(9, null)

    /**
     * The loader is given the GraphQL gateway with the id, plus whatever findById returns for that
     * id from the repository.
     */
    val loader: PublicationServiceLoader = PublicationServiceLoader(
        ExecutorServiceRegistry.getService(),
        PublicationServiceParams(
            ServiceLocator.get<AppComponent>().graphQLGateway(), id
        ),
        PublicationServiceRepository.getInstance().findById(id),
        null
    )

    private val playerObservable by lazy { ServiceLocator.get<AppComponent>().getPlayerManager().playerObservable }

    /**
     * Both observers are registered before load() starts, so a result the loader publishes is not
     * missed.
     */
    init {
        observe(loader.serviceObservable, changeCallback)
        observe(loader.headerObservable, changeCallback)

        loader.load()
    }

    val programSets2: List<ProgramSetObservable>
        get() = ProgramSetRepository.getInstance().obtainAll((serviceData.model as PublicationService).programSets)

    override val publication: ApiModel
        get() = serviceData.model

    override val headerData: ItemInfo
        get() = ItemInfo("Kanal", serviceData.model.title)

    /**
     * Error buttons run their own action and then request an update. Refresh items restart
     * loading. Any other click is ignored.
     */
    override fun onTeaserClick(props: Any, view: View, position: Int) {
        when (props) {
            is ErrorButtonItem -> {
                props.onClick()
                requestUpdate()
            }
            is RefreshItem -> loader.load()
        }
    }

    override fun buildItems(): List<Any> {
        val structure = sections
        val builder = ListStructure.Builder(structure)

        builder.apply {

            pageHeader(PublicationServiceHeaderItem(serviceData, playerManager.streamObservable))

            // Each audio model is resolved through the data model repository and wrapped in a
            // teaser, and that teaser is passed twice to its own LivestreamInteraction.
            val streams = serviceData.audioModels.map {
                ServiceLocator.get<AppComponent>().dataModelRepository().obtain(it)
            }.map {
                val teaserItem =
                    AudioTeaserItem(it, playerManager.streamObservable, TeaserStyle.DEFAULT)
                teaserItem.livestreamInteraction = LivestreamInteraction(
                    null,
                    teaserItem,
                    teaserItem
                )
                teaserItem
            }

            // With the flag enabled, every stream is kept. Otherwise one column keeps 4 streams
            // and n columns keep n*2, so 3 columns keep 6.
            val myItemsCount =
                if (flags.getFlag("teaser_list_without_header").enabled) {
                    serviceData.audioModels.size
                } else {
                    val columns = spanCount.gridConfig().columns
                    (if (columns == 1) 4 else columns * 2)
                }
            val myItems = streams.take(myItemsCount)
            val audioCount = serviceData.audioModels.size
            val columnCount = spanCount.gridConfig().columns
            // When there are more streams than that grid limit, for example 8 streams on 3
            // columns, the flag object from getFlag is appended after the teasers shown.
            if (audioCount > if (columnCount == 1) 4 else columnCount * 2) {
                teaserList(
                    myItems + flags.getFlag(
                        "teaser_list_without_header"
                    ),
                    "teaser_list_without_header"
                )
            } else {
                teaserList(myItems, "teaser_list_without_header")
            }
            // Index taken before the series section is added; it becomes the section part of each
            // program set's UiPosition.
            val updatedSectionIndex = count()
            val crumbs = programSets2

            val header =
                if (programSets2.size > 0)
                    // With program sets the header carries their count. Otherwise the "none"
                    // header text is used and a NoSeriesItem follows it.
                    HeaderData2(
                        getString(R.string.station_series_header),
                        programSets2.size
                    )
                else
                    HeaderData2(
                        getString(R.string.station_series_header_none)
                    )

            val headerItems =
                if (crumbs.isNotEmpty()) {
                    listOf(header) + crumbs.mapIndexed { index, programSet ->
                        ProgramSetItem(
                            programSet,
                            false,
                            position = UiPosition("Sendungen", updatedSectionIndex, index)
                        ).apply {
                            bindTracking(tracker)
                        }
                    }
                } else {
                    listOf(header, NoSeriesItem(getString(R.string.station_no_series)))
                }
            teaserList(headerItems, null)

            // When the builder holds two or fewer entries, the loader's data state is added as
            // well.
            if (count() <= 2) {
                dataState(loader)
            }
        }
        // The shared sections structure is replaced with the builder's sections, so it matches the
        // items returned.
        structure.sections.clear()
        structure.sections.addAll(builder.sectionList)

        return builder.items
    }

    val serviceData: PublicationServiceObservable
        get() = loader.serviceObservable

    val playerManager: PlayerManager
        get() = ServiceLocator.get<AppComponent>().getPlayerManager()

    companion object {
        fun startStream(
            isDeepLink: Boolean,
            model: PublicationServiceViewModel,
            streamToPlay: AudioModel
        ) {
            // Only deep links start playback. notifyChange then tells observers of the stream
            // observable, such as the teasers and the header item, to refresh.
            if (isDeepLink) {
                val manager = model.playerManager
                manager.playItem(streamToPlay)
                manager.streamObservable.notifyChange()
            }
        }
    }
}
