package de.dradefen.apps.functionality.widget.data

import android.os.Build
import android.util.Log
import de.dradefen.apps.functionality.shared.widget.data.source.WidgetRemoteDataSource
import de.dradefen.apps.utils.loading.ErrorReasonException
import de.dradefen.apps.utils.loading.filterResult
import kotlin.math.max
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.Unreachable

internal class WidgetPagingSourceImpl<T : Any>(
    private val dataSource: WidgetRemoteDataSource<T>,
    private val widgetId: WidgetId,
    private val pagingConfig: WidgetPagingConfig,
    private val initialKeys: List<T>?,
) {

    // runs every registered callback once the source gets invalidated
    private val invalidateTracker = Invalidatable<() -> Unit> { it() }

    fun invalidate() {
        if (invalidateTracker.invalidate()) {
            if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                Log.d("Paging", "Invalidated PagingSource $this", null)
            }
        }
    }

    suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key falls back to the configured initial key, and only key 0 can use the preview
        // below.
        val targetNumber = params.key ?: pagingConfig.initialKey
        //try loading the initial data as preview from the init params
        if (targetNumber == 0 && !initialKeys.isNullOrEmpty()) {
            // Example: total 20 with 5 preview keys gives nextKey 1 and nextSize 15. With 20 or
            // more keys there is no next page.
            val totalCount = pagingConfig.total
            val missingCount = max(0, totalCount - initialKeys.size)
            return LoadResult.Page(
                data = initialKeys,
                prevKey = null,
                nextKey = if (missingCount > 0) 1 else null,
                prevSize = pagingConfig.pageSize * targetNumber,
                nextSize = missingCount
            )
        }
        return dataSource.getById(targetNumber, widgetId.value).filterResult().awaitResult()
            .let { loaded ->
                when (loaded) {
                    is PageLoaded -> {
                        when (val loadedData =
                            loaded.section) {
                            is LazySectionData<T> -> {
                                val range = loadedData.range()
                                val pageSize = range.pageSize
                                val maxSize = range.total
                                val loadedItems = loadedData.items()
                                // Page n starts at item n * pageSize. Example: pageSize 10, total
                                // 25, page 2 gives prevKey 1, prevSize 20, nextKey null because 30
                                // >= 25, and nextSize clamped to 0.
                                LoadResult.Page(
                                    data = loadedItems,
                                    prevKey = if (targetNumber <= 0) null else targetNumber - 1,
                                    nextKey =
                                    if (pageSize * (targetNumber + 1) >= maxSize) null else targetNumber + 1,
                                    prevSize = targetNumber * pageSize,
                                    nextSize = max(0, maxSize - (pageSize * (targetNumber + 1))),
                                )
                            }
                            else -> {
                                // Any section other than LazySectionData yields Invalid rather
                                // than an error.
                                LoadResult.Invalid()
                            }
                        }
                    }
                    is PageLoading -> {
                        // A PageLoading result carries an error here and is reported as a load
                        // error.
                        LoadResult.Error(ErrorReasonException(loaded.error))
                    }
                    else -> {
                        Unreachable.fail()
                    }
                }
            }
    }
}
