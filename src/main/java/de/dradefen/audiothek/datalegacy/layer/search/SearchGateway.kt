/*
 * Runs a search query and flattens the JSON search result into a SearchModel. SearchPageMapper
 * maps items, program sets and editorial collections. Editorial categories are mapped here, node
 * by node. For each section the model gets the items and total count, plus a next-page flag for
 * all sections except categories. A missing search object or section leaves empty lists, false
 * flags and zero counts.
 */
package de.dradefen.audiothek.datalegacy.layer.search

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.model.EditorialCategory
import de.dradefen.audiothek.datalegacy.model.PaginationModel
import de.dradefen.audiothek.datalegacy.model.search.SearchModel
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonData
import de.dradefen.audiothek.framework.network.datasource.obj
import de.dradefen.audiothek.framework.network.datasource.objs

import unnamed.EditorialCategoryMapper
import unnamed.SearchPageMapper
import unnamed.SearchQuery

class SearchGateway(
    private val client: ApolloExecutor,
) {
    suspend fun fetch(query: String): SearchModel {
        // A null response or a missing "search" object leaves result null, so every section below
        // takes its defaults.
        val result = (client.executeSuspending(SearchQuery(query)) as GraphQlJsonData?)?.json?.obj("search")
        return SearchModel().apply {
            val itemsPage = result?.obj("items")?.let { SearchPageMapper.toItemsPage(it) }
            items = itemsPage?.items.orEmpty()
            hasNextItemsPage = itemsPage?.hasNextPage ?: false
            itemsTotalCount = itemsPage?.totalCount ?: 0

            val programSetsPage = result?.obj("programSets")?.let { SearchPageMapper.toProgramSetsPage(it) }
            programSets = programSetsPage?.items.orEmpty()
            hasNextProgramsPage = programSetsPage?.hasNextPage ?: false
            programSetsTotalCount = programSetsPage?.totalCount ?: 0

            val collectionsPage = result?.obj("editorialCollections")?.let { SearchPageMapper.toCollectionsPage(it) }
            collections = collectionsPage?.items.orEmpty()
            hasNextCollectionsPage = collectionsPage?.hasNextPage ?: false
            collectionsTotalCount = collectionsPage?.totalCount ?: 0

            val categoriesPage = result?.obj("editorialCategories")?.let { connection ->
                PaginationModel<EditorialCategory>().apply {
                    // The page id is fixed and does not depend on the query.
                    id = "SearchCategoryData"
                    // Categories that fail to map are skipped
                    items = connection.objs("nodes").let { nodes ->
                        ArrayList(nodes.mapNotNull { node ->
                            try {
                                EditorialCategoryMapper.toModel(node)
                            } catch (e: Exception) {
                                null
                            }
                        })
                    }
                    // A missing pageInfo or hasNextPage counts as false.
                    hasNextPage = connection.obj("pageInfo")?.get("hasNextPage") as Boolean? ?: false
                    // totalCount has no default here; if it is missing, the cast throws and the
                    // whole fetch fails.
                    totalCount = (connection["totalCount"] as Number).toInt()
                }
            }
            // Only the items and the total count are copied; the categories' hasNextPage is not
            // stored in the model.
            categories = categoriesPage?.items.orEmpty()
            categoriesTotalCount = categoriesPage?.totalCount ?: 0

            @Suppress("UNCHECKED_CAST")
            (result?.obj("tracking") as Map<String, Any>?)?.let { trackingData = it }
        }
    }
}
