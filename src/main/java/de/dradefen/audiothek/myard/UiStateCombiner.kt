/*
 * Maps one set of combined inputs to a single emitted screen state. The args array is positional:
 * source, file size grouping filter, selected sort item, selection-mode flag, selected ids,
 * pending event and tracking context. The source decides between loading, error, empty and grid
 * states. For the grid it builds an optional chip row followed by teaser sections, grouped by file
 * size when a filter is set, with a header section placed first outside selection mode.
 */
package de.dradefen.audiothek.myard

import androidx.lifecycle.viewModelScope
import de.dradefen.apps.functionality.shared.entities.FilterType.UNKNOWN
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.audiothek.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClientBooleanQueryParameterUi
import unnamed.ComposeFunctionItems
import unnamed.PageTrackingContext
import unnamed.DataState
import unnamed.DefaultStyle
import unnamed.StateActionHandler
import unnamed.TeaserDependencies
import unnamed.EmptyState
import unnamed.EmptyStateLoading
import unnamed.LoadingError
import unnamed.ErrorState
import unnamed.GridState
import unnamed.InitialRefreshState
import unnamed.SortingSettingsViewModel
import unnamed.ViewModelEvent
import unnamed.PlaylistTeaserLike
import unnamed.SectionItem
import unnamed.SortItem
import unnamed.FileSizeGrouping
import unnamed.DatedItem
import unnamed.SelectableTeaser

internal class UiStateCombiner(
    private val viewModel: SortingSettingsViewModel,
    private val defaultTeaserInteractorInjections: TeaserDependencies,
) {

    /**
     * The indices must match the order above; the casts at indices 1, 3, 4 and 5 throw if a value
     * has another type, and index 3 also throws on null.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, args: Array<*>) {
        val source = args[0]
        val filter = args[1] as FileSizeGrouping?
        val selectedSortItem = args[2]
        val isSelection = args[3] as Boolean
        val selection = args[4] as Set<Any?>
        val pendingEvent = args[5] as ViewModelEvent?
        val state = args[6] as PageTrackingContext?
        collector.emit(
            when {
                // The initial refresh marker is tested first, so a loading screen with the page
                // title shows before any data or error is known.
                source == InitialRefreshState -> EmptyStateLoading(
                    title = viewModel.getTitleRes(),
                )

                source is LoadingError ->
                    ErrorState(source.reason)

                // An empty data list shows the view state's empty screen with an optional action
                // from the pending event; this branch must precede the general DataState branch,
                // or an empty grid would be built instead.
                source is DataState && (source.data as List<*>).isEmpty() -> {
                    val tabInfo = viewModel.getViewState()
                    EmptyState(
                        tabInfo.titleResId,
                        tabInfo.emptyTitleResId,
                        tabInfo.messageResId,
                        tabInfo.imageResId,
                        pendingEvent?.let { viewModel.toUiState(it) },
                        tabInfo.hasCreatePlaylistOption,
                        state,
                    )
                }

                // The three StateActionHandlers get indices 0, 1 and 2, and the third is only
                // created when the view model reports the list as selectable.
                source is DataState ->
                    GridState(
                        navigation = TeaserInteractorImpl(
                            viewModel.viewModelScope,
                            defaultTeaserInteractorInjections,
                            null,
                            null,
                            // The chips: a sort item or a section chosen or dropped.
                            SortSelectionHandler(isSelection, viewModel, source),
                            null,
                            null,
                            null,
                            null,
                            StateActionHandler(viewModel, 0),
                            StateActionHandler(viewModel, 1),
                            if (viewModel.isSelectable()) StateActionHandler(viewModel, 2) else null,
                        ),
                        title = if (isSelection) R.string.edit_title_action else viewModel.getTitleRes(),
                        data = buildList<Any> {
                            // In selection mode a chip row lists the sortable items, and a chip is
                            // checked only when its item equals the selected sort item.
                            if (isSelection && viewModel.getSortableItems().isNotEmpty()) {
                                add(
                                    ComposeFunctionItems(
                                        style = DefaultStyle,
                                        title = "query",
                                        subTitle = null,
                                        items = (viewModel.getSortableItems() as List<SortItem>).map {
                                            ClientBooleanQueryParameterUi(
                                                viewModel.context.getString(it.titleResId),
                                                it.key,
                                                null,
                                                it == selectedSortItem,
                                                UNKNOWN,
                                            )
                                        },
                                    ),
                                )
                            }
                            // Outside selection mode the chip row lists the visible items instead:
                            // each label comes from getString on the item's position, its key is
                            // the item's title, and it is checked when the item equals the filter.
                            if (!isSelection && viewModel.getVisibleItems().isNotEmpty()) {
                                add(
                                    ComposeFunctionItems(
                                        style = DefaultStyle,
                                        title = "query",
                                        subTitle = null,
                                        items = viewModel.getVisibleItems().map {
                                            ClientBooleanQueryParameterUi(
                                                viewModel.context.getString(it.position),
                                                it.title,
                                                null,
                                                it == filter,
                                                UNKNOWN,
                                            )
                                        },
                                    ),
                                )
                            }
                            @Suppress("UNCHECKED_CAST")
                            val data: List<DatedItem> = source.data as List<DatedItem>
                            // With a filter, data is sorted by size and then grouped, and each
                            // group becomes a section titled by its key; with no filter, all
                            // content goes into one untitled section.
                            val content = filter?.let {
                                it.groupByFileSize(it.sortBySize(data)).map {
                                    SectionItem(
                                        sectionTitle = it.key as String?,
                                        data = (it.value as List<DatedItem>).map { it.content },
                                    )
                                }
                            } ?: listOf(
                                SectionItem(
                                    sectionTitle = null,
                                    data = data.map { it.content },
                                ),
                            )

                            // Section ids join the filter title and index, so with no filter the
                            // single section gets "my_ard_grid_null_0", and a filter giving three
                            // groups yields ids ending in 0, 1 and 2.
                            val sections = content.mapIndexed { index, sectionItem ->
                                viewModel.createSection(
                                    viewModel.getSortOrder(),
                                    "my_ard_grid_${filter?.title}_${index}",
                                    sectionItem.sectionTitle,
                                    if (isSelection) sectionItem.data.map {
                                        // Each teaser is wrapped so it shows as selected when its
                                        // id is in the selection set.
                                        SelectableTeaser(
                                            item = it,
                                            isSelected = selection.contains(it.id),
                                            isMine = false,
                                        )
                                    } else sectionItem.data,
                                )
                            }.toMutableList()
                            // The header section is inserted at index 0 so it comes before all
                            // grid sections, and it is left out entirely in selection mode.
                            if (!isSelection && viewModel.getHeaderItems().isNotEmpty()) {
                                sections.add(
                                    0,
                                    viewModel.createSection(
                                        viewModel.getSortOrder(),
                                        "header_teaser",
                                        null,
                                        viewModel.getHeaderItems(),
                                    ),
                                )
                            }
                            // Sections are added after any chip row, so the chips always stay at
                            // the top of the grid data.
                            addAll(sections)
                        },
                        hasRemoveOption = viewModel.isReorderable(),
                        selectionMode = isSelection,
                        action = pendingEvent?.let { viewModel.toUiState(it) },
                        state = state,
                    )

                else -> throw NoWhenBranchMatchedException()
            },
        )
    }
}
