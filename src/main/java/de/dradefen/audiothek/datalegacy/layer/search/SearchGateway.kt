package de.dradefen.audiothek.datalegacy.layer.search

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.model.EditorialCategory
import de.dradefen.audiothek.datalegacy.model.PaginationModel
import de.dradefen.audiothek.datalegacy.model.search.SearchModel

import unnamed.EditorialCategoryMapper
import unnamed.SearchPageMapper
import unnamed.SearchQuery
import unnamed.TrackingMapper

class SearchGateway(
    private val client: ApolloExecutor,
) {
    /**
     * A null search result yields a model with empty lists, false next-page flags and zero counts.
     */
    suspend fun fetch(query: String): SearchModel {
        val result = client.query(SearchQuery(query)).search
        return SearchModel().apply {
            // Each section is mapped on its own, so a missing section keeps only its defaults.
            val itemsPage = result?.items?.let { SearchPageMapper.toItemsPage(it.itemsConnection) }
            items = itemsPage?.items.orEmpty()
            hasNextItemsPage = itemsPage?.hasNextPage ?: false
            itemsTotalCount = itemsPage?.totalCount ?: 0

            val programSetsPage = result?.programSets?.let { SearchPageMapper.toProgramSetsPage(it.programSetsConnection) }
            programSets = programSetsPage?.items.orEmpty()
            hasNextProgramsPage = programSetsPage?.hasNextPage ?: false
            programSetsTotalCount = programSetsPage?.totalCount ?: 0

            val collectionsPage = result?.editorialCollections?.let { SearchPageMapper.toCollectionsPage(it.collectionsConnection) }
            collections = collectionsPage?.items.orEmpty()
            hasNextCollectionsPage = collectionsPage?.hasNextPage ?: false
            collectionsTotalCount = collectionsPage?.totalCount ?: 0

            val categoriesPage = result?.editorialCategories?.let { categories ->
                val connection = categories.categoriesConnection
                PaginationModel<EditorialCategory>().apply {
                    id = "SearchCategoryData"
                    // Categories that fail to map are skipped
                    items = connection.nodes?.let { nodes ->
                        ArrayList(nodes.mapNotNull { node ->
                            try {
                                // A category that throws while mapping is dropped, and a null node
                                // list gives an empty list.
                                EditorialCategoryMapper.toModel(node.editorialCategoryFragment)
                            } catch (e: Exception) {
                                null
                            }
                        })
                    } ?: ArrayList()
                    hasNextPage = connection.pageInfo?.hasNextPage ?: false
                    // The server total is kept even when some nodes were dropped, so it can exceed
                    // the item count.
                    totalCount = connection.totalCount
                }
            }
            categories = categoriesPage?.items.orEmpty()
            categoriesTotalCount = categoriesPage?.totalCount ?: 0

            // Tracking is set only when the response includes it.
            result?.tracking?.let { trackingData = TrackingMapper.map(it) }
        }
    }
}
