/*
 * Serves a widget's items to the Paging library, one zero-based page number per key. load either
 * returns the preloaded initialKeys as page 0 without a remote call, or fetches the page from
 * WidgetRemoteDataSource. It then turns the first filtered emission into a LoadResult, deriving
 * neighbour keys and placeholder counts from the page range's pageSize and total.
 */
package de.dradefen.apps.functionality.widget.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import de.dradefen.apps.functionality.shared.widget.data.source.WidgetRemoteDataSource
import de.dradefen.apps.utils.loading.ErrorReasonException
import de.dradefen.apps.utils.loading.filterResult
import kotlin.math.max
import kotlinx.coroutines.flow.first
import unnamed.LazySectionData
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.Unreachable

internal class WidgetPagingSourceImpl<T : Any>(
    private val dataSource: WidgetRemoteDataSource,
    private val widgetId: WidgetId,
    private val pagingConfig: WidgetPagingConfig,
    private val initialKeys: List<T>?,
) : PagingSource<Int, T>() {

    // A refresh starts again from the configured initial key.
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key falls back to pagingConfig.initialKey, so the preview branch only applies
        // when that resolves to page 0.
        val targetNumber = params.key ?: pagingConfig.initialKey
        //try loading the initial data as preview from the init params
        if (targetNumber == 0 && !initialKeys.isNullOrEmpty()) {
            val totalCount = pagingConfig.total
            // Example: total 10 with 4 preloaded items gives missingCount 6, so nextKey is 1 and 6
            // placeholders follow; a total at or below the preloaded size ends paging here.
            val missingCount = max(0, totalCount - initialKeys.size)
            return LoadResult.Page(
                data = initialKeys,
                prevKey = null,
                nextKey = if (missingCount > 0) 1 else null,
                itemsBefore = pagingConfig.pageSize * targetNumber,
                itemsAfter = missingCount
            )
        }
        // Only the first emission that passes filterResult is used; later emissions from the flow
        // are ignored.
        return dataSource.getById(targetNumber, widgetId.value).filterResult().first()
            .let { loaded ->
                when (loaded) {
                    is PageLoaded -> {
                        when (val loadedData =
                            loaded.data) {
                            is LazySectionData<*> -> {
                                val range = loadedData.range()
                                val pageSize = range.pageSize
                                val maxSize = range.total
                                @Suppress("UNCHECKED_CAST")
                                val loadedItems = loadedData.items() as List<T>
                                // Example with pageSize 20 and total 45: page 1 has itemsBefore
                                // 20, 40 < 45 so nextKey 2, itemsAfter 5; page 2 has itemsBefore
                                // 40, 60 >= 45 so nextKey null, itemsAfter 0.
                                LoadResult.Page(
                                    data = loadedItems,
                                    prevKey = if (targetNumber <= 0) null else targetNumber - 1,
                                    nextKey =
                                    if (pageSize * (targetNumber + 1) >= maxSize) null else targetNumber + 1,
                                    itemsBefore = targetNumber * pageSize,
                                    itemsAfter = max(0, maxSize - (pageSize * (targetNumber + 1))),
                                )
                            }
                            else -> {
                                // Paging treats Invalid as a request to drop this source and
                                // create a new one, so unexpected page data triggers a reload
                                // rather than an error.
                                LoadResult.Invalid()
                            }
                        }
                    }
                    is PageLoading -> {
                        // The PageLoading state's cause is wrapped so Paging reports it as a
                        // failed load.
                        LoadResult.Error(ErrorReasonException(loaded.cause))
                    }
                    else -> {
                        Unreachable.fail()
                    }
                }
            }
    }
}
