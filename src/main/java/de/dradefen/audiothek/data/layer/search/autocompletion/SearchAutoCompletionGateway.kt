/*
 * Fetches autocompletion data with one GraphQL query and maps it into a SearchAutoCompletionModel.
 * The query carries the includeUnpublished flag. Three node lists are mapped: program sets,
 * publication services and editorial categories. Each node becomes a model object with its id,
 * title and a normalized image link.
 */
package de.dradefen.audiothek.data.layer.search.autocompletion

import de.dradefen.audiothek.data.graphql.GraphQLGateway
import de.dradefen.audiothek.data.graphql.SearchAutoCompletionQuery
import de.dradefen.audiothek.data.graphql.radioStationNames
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.search.autocompletion.SearchAutoCompletionModel
import zd.ImageUrlNormalizer

class SearchAutoCompletionGateway(
    private val gateway: GraphQLGateway,
    private val includeUnpublished: Boolean
) {

    suspend fun fetch(): SearchAutoCompletionModel {
        val query = SearchAutoCompletionQuery(includeUnpublished = includeUnpublished)
        val response = gateway.executeSuspending(query, false)
        val stationNames = radioStationNames
        return SearchAutoCompletionModel().apply {
            // Every node yields one ProgramSet, because apply returns its non-null receiver, so
            // mapNotNull drops nothing here. A missing list or nodes field becomes an empty list
            // rather than null.
            programSets = response.programSets?.nodes?.mapNotNull { node ->
                ProgramSet().apply {
                    id = node.id
                    title = node.title
                    imageLink = ImageUrlNormalizer.normalize(node.imageUrl?.url)
                }
            } ?: emptyList()
            // Same mapping as for program sets: a missing list gives an empty list.
            publicationServices = response.publicationServices?.nodes?.mapNotNull { node ->
                PublicationService().apply {
                    id = node.id
                    title = node.title
                    imageLink = ImageUrlNormalizer.normalize(node.imageUrl?.url)
                }
            } ?: emptyList()
            editorialCategories = response.editorialCategories?.nodes?.mapNotNull { node ->
                EditorialCategory().apply {
                    id = node.id
                    title = node.title
                    // Category images use normalizeCategory, unlike the other two types, which use
                    // normalize.
                    imageLink = ImageUrlNormalizer.normalizeCategory(node.imageUrl?.url)
                }
            } ?: emptyList()
        }
    }

}
