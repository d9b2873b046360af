/*
 * Turns a search response into a SearchModel by converting each of four sections (items, program
 * sets, collections, editorial categories) into a PaginationModel and copying its list, next-page
 * flag and total count onto the model. Each node goes through a teaser parser wrapped in
 * runSafely, and nodes for which that yields null are dropped. One bad node therefore shrinks the
 * list rather than failing the whole search. A missing section leaves an empty list, false and 0.
 */
package de.dradefen.audiothek.data.graphql.parsing

import de.dradefen.audiothek.data.graphql.SearchQuery
import de.dradefen.audiothek.data.graphql.fragment.SearchCollectionData
import de.dradefen.audiothek.data.graphql.fragment.SearchItemsData
import de.dradefen.audiothek.data.graphql.fragment.SearchProgramSetsData
import de.dradefen.audiothek.data.graphql.parseTeaserCollection
import de.dradefen.audiothek.data.graphql.parseTeaserEditorialCategory
import de.dradefen.audiothek.data.graphql.parseTeaserItem
import de.dradefen.audiothek.data.graphql.parseTeaserProgramSet
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.PaginationModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.search.SearchModel
import de.dradefen.audiothek.data.utils.runSafely
import de.dradefen.audiothek.data.utils.toRealmList
import io.realm.RealmList

fun parseCollections(data: SearchCollectionData): PaginationModel<EditorialCollection> =
    PaginationModel<EditorialCollection>().apply {
        // The id is fixed per section type, so every collections page built here carries the same
        // id.
        id = "SearchCollectionData"
        // The collections node list is nullable; a missing list gives an empty RealmList, not
        // null.
        items = data.nodes?.mapNotNull {
            runSafely {
                it.fragments.teaserCollectionData.parseTeaserCollection()
            }
        }?.toRealmList() ?: RealmList()
        // Absent page info counts as having no further page.
        hasNextPage = data.pageInfo?.hasNextPage ?: false
        totalCount = data.totalCount
    }

fun parseItems(data: SearchItemsData): PaginationModel<AudioModel> =
    PaginationModel<AudioModel>().apply {
        id = "SearchItemsData"
        // Unlike the collections and categories node lists, the node lists for items and program
        // sets are read without a null check.
        items = data.nodes.mapNotNull {
            runSafely {
                it.fragments.teaserItemData.parseTeaserItem()
            }
        }.toRealmList()
        hasNextPage = data.pageInfo?.hasNextPage ?: false
        totalCount = data.totalCount
    }

fun parseProgramSets(data: SearchProgramSetsData): PaginationModel<ProgramSet> =
    PaginationModel<ProgramSet>().apply {
        id = "SearchProgramSetsData"
        items = data.nodes.mapNotNull {
            runSafely {
                it.fragments.teaserProgramSetData.parseTeaserProgramSet()
            }
        }.toRealmList()
        hasNextPage = data.pageInfo?.hasNextPage ?: false
        totalCount = data.totalCount
    }

/**
 * Each section is optional along its whole path. For example, if the result has items but no
 * program sets, items are filled while programSets is empty, hasNextProgramsPage is false and
 * programSetsTotalCount is 0.
 */
fun SearchQuery.Data.parseSearch(): SearchModel = SearchModel().apply {
    val itemsPage = result?.items?.fragments?.searchItemsData?.let { parseItems(it) }
    items = itemsPage?.items.orEmpty()
    hasNextItemsPage = itemsPage?.hasNextPage ?: false
    // The count falls back to 0 both when the section is missing and when the page carries no
    // total.
    itemsTotalCount = itemsPage?.totalCount ?: 0

    val programSetsPage = result?.programSets?.fragments?.searchProgramSetsData?.let { parseProgramSets(it) }
    programSets = programSetsPage?.items.orEmpty()
    hasNextProgramsPage = programSetsPage?.hasNextPage ?: false
    programSetsTotalCount = programSetsPage?.totalCount ?: 0

    val collectionsPage = result?.collections?.fragments?.searchCollectionData?.let { parseCollections(it) }
    collections = collectionsPage?.items.orEmpty()
    hasNextCollectionsPage = collectionsPage?.hasNextPage ?: false
    collectionsTotalCount = collectionsPage?.totalCount ?: 0

    // Categories are built inline the same way as the other sections, with a null-safe node list;
    // only their items and total count are copied onto the model.
    val categoriesPage = result?.categories?.fragments?.searchCategoryData?.let { data ->
        PaginationModel<EditorialCategory>().apply {
            id = "SearchCategoryData"
            items = data.nodes?.mapNotNull {
                runSafely {
                    it.fragments.teaserEditorialCategoryData.parseTeaserEditorialCategory()
                }
            }?.toRealmList() ?: RealmList()
            hasNextPage = data.pageInfo?.hasNextPage ?: false
            totalCount = data.totalCount
        }
    }
    categories = categoriesPage?.items.orEmpty()
    categoriesTotalCount = categoriesPage?.totalCount ?: 0
}
