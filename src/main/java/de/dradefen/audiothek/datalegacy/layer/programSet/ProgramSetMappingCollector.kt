/*
 * Turns each programSet query response into a ProgramSet model and passes it downstream. emit
 * reads the program set fragment, copies its fields, fills in the image URL templates, and builds
 * the publication service with its livestreams. Each livestream gets a placeholder program that
 * points back to that service. The service is then registered in PublicationServiceRegistry, and
 * the registry entry's value is used. A missing fragment, id or publisher coreId throws
 * NetworkException.Parsing, so nothing is emitted for that response.
 */
package de.dradefen.audiothek.datalegacy.layer.programSet

import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.datalegacy.model.PublicationService
import de.dradefen.audiothek.framework.network.graphql.type.ShowType as GraphqlShowType
import de.dradefen.audiothek.framework.network.model.NetworkException

import unnamed.EditorialCategoryMapper
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ProgramSetQueryData
import unnamed.PublicationServiceRegistry
import unnamed.RegistryEntry
import unnamed.SwitchingLambda
import unnamed.TrackingMapper

class ProgramSetMappingCollector(private val downstream: FlowCollector<ProgramSet?>) :
    FlowCollector<ProgramSetQueryData> {
    override suspend fun emit(value: ProgramSetQueryData) {
        // A response without a programSet or its fragment fails before any model is built.
        val showData = value.programSet?.programSetFragment ?: throw NetworkException.Parsing()
        val programSet = ProgramSet().apply {
            id = showData.id ?: throw NetworkException.Parsing()
            title = showData.title
            // There is no else branch, so the when covers every generated enum constant, including
            // UNKNOWN__. A new constant in the schema type stops this from compiling until it is
            // mapped.
            showType = when (showData.showType) {
                GraphqlShowType.INFINITE_SERIES -> ShowType.InfiniteSeries
                GraphqlShowType.FINITE_SERIES -> ShowType.FiniteSeries
                GraphqlShowType.SEASON_SERIES -> ShowType.SeasonSeries
                GraphqlShowType.SINGLE -> ShowType.Single
                GraphqlShowType.UNKNOWN__ -> ShowType.Unknown
            }
            // A missing synopsis becomes an empty string, not null.
            synopsis = showData.synopsis?.toString().orEmpty()
            showData.sharingUrl?.let { sharingUrl = it.toString() }
            // Image service URLs use "imwidth" instead of "w" for the width parameter
            imageLink = showData.image?.url?.let { url ->
                (if (url.startsWith("https://api.media.example/image-service/images/")) {
                    // For example, "…/images/x?w={width}&ratio={ratio}" becomes
                    // "…/images/x?imwidth={width}&ratio=1x1". URLs with other prefixes keep "w"
                    // and only get their ratio filled.
                    url.replace("w={width}", "imwidth={width}")
                } else {
                    url
                }).replace("{ratio}", "1x1")
            }
            // A missing count is stored as 0.
            numberOfElements = showData.numberOfElements ?: 0
            // The publication service stays null when the response has none.
            publicationService = showData.publicationService?.let { node ->
                val fragment = node.publicationServiceFragment
                val service = PublicationService()
                // Without a coreId the whole program set fails to map, not just its publisher.
                service.id = fragment.coreId
                    ?: throw NetworkException.Parsing("Error parsing network data: coreId must be provided but is null")
                service.title = fragment.title
                service.brandingColor = fragment.brandingColor
                service.genre = fragment.genre
                service.imageLink = fragment.image?.url?.let { url ->
                    (if (url.startsWith("https://api.media.example/image-service/images/")) {
                        url.replace("w={width}", "imwidth={width}")
                    } else {
                        url
                    }).replace("{ratio}", "1x1")
                }
                service.synopsis = fragment.synopsis
                // Both a null and a blank self value are stored as "".
                service.self = fragment.self?.takeIf { it.isNotBlank() } ?: ""
                service.numberOfElements = fragment.numberOfElements ?: 0

                val livestreams = fragment.livestreams.livestreamsFragment
                val metadata = livestreams.metadata
                val streams = ArrayList<AudioModel>()
                for (item in livestreams.items) {
                    // Streams that fail to map are skipped
                    val mapped = try {
                        // Anything this mapping throws drops only that stream. A null result is
                        // skipped by the check below.
                        SwitchingLambda(item, metadata, 4).invoke()
                    } catch (e: Exception) {
                        null
                    }
                    val model = mapped as AudioModel?
                    if (model != null) {
                        streams.add(model)
                    }
                }
                // Each stream's program is a new ProgramSet holding only an id and the service.
                // For example, service id "abc" gives "live-placeholder-abc".
                for (model in streams) {
                    model.program = ProgramSet().apply {
                        id = "live-placeholder-${service.id}"
                        publicationService = service
                    }
                }
                service.streams = streams
                // Only the fragment's own tracking is passed; the two nulls are removed by
                // listOfNotNull.
                service.trackingData = TrackingMapper.mapAll(listOfNotNull(fragment.tracking, null, null))
                (PublicationServiceRegistry.instance.store()
                    .registerOrUpdate(service.id, service) as RegistryEntry).value as PublicationService
            }

            // Only the first editorial category is used; an empty list leaves category null.
            val categoryItem = showData.editorialCategories.firstOrNull()
            category = categoryItem?.let { EditorialCategoryMapper.toModel(it.editorialCategoryFragment) }

            lastUpdate = showData.lastUpdate.toString()
            // Existing trackingData is replaced only when the response carries tracking.
            showData.tracking?.let { trackingData = TrackingMapper.map(it) }
        }

        // Emitted only after every field is set; any parsing exception above propagates to the
        // collector instead.
        downstream.emit(programSet)
    }
}
