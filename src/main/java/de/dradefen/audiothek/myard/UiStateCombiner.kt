package de.dradefen.audiothek.myard

import de.dradefen.apps.functionality.shared.entities.teaser.QueryParameter.ClientBooleanQueryParameter.FilterType.UNKNOWN
import de.dradefen.audiothek.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClientBooleanQueryParameter2
import unnamed.ComposeFunctionItems
import unnamed.ContentListState
import unnamed.DataState
import unnamed.DefaultStyle
import unnamed.DefaultTeaserInteractorInjections
import unnamed.EmptyState
import unnamed.EmptyStateLoading
import unnamed.ErrorResult
import unnamed.ErrorState
import unnamed.GridState
import unnamed.Idle
import unnamed.SortingSettingsViewModel
import unnamed.PendingEvent
import unnamed.PlaylistTeaserLike
import unnamed.SectionItem
import unnamed.SortCallback
import unnamed.SortOrderOption
import unnamed.Teaser
import unnamed.interactor

private class UiStateCombiner(
    private val viewModel: SortingSettingsViewModel,
    private val defaultTeaserInteractorInjections: DefaultTeaserInteractorInjections,
) {

    /**
     * The args are read by position: source, filter, selected sort item, selection flag, selected
     * ids, pending event, list state. Reordering the combined flows makes these casts throw
     * ClassCastException.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, args: Array<*>) {
        val source = args[0]
        val filter = args[1] as SortOrderOption?
        val selectedSortItem = args[2]
        val isSelection = args[3] as Boolean
        val selection = args[4] as Set<Any?>
        val pendingEvent = args[5] as PendingEvent?
        val state = args[6] as ContentListState
        collector.emit(
            when {
                // Idle is matched by equality, not by type.
                source == Idle -> EmptyStateLoading(
                    title = viewModel.getTitleRes(),
                )

                source is ErrorResult ->
                    ErrorState(
                        title = viewModel.getTitleRes(),
                        message = source.reason,
                    )

                // This must stay ahead of the general DataState branch, or an empty result would
                // render an empty grid instead of the empty-state screen.
                source is DataState && source.data.isEmpty() -> {
                    val tabInfo = viewModel.getViewState()
                    EmptyState(
                        title = tabInfo.title,
                        emptyTitle = tabInfo.emptyTitle,
                        emptyMessage = tabInfo.emptyMessage,
                        icon = tabInfo.icon,
                        action = pendingEvent?.let { viewModel.toUiState(it) },
                        hasCreatePlaylistOption = tabInfo.hasCreatePlaylistOption,
                        state = state,
                    )
                }

                // The title switches to the edit action while selecting and to the selected count
                // otherwise.
                source is DataState ->
                    GridState(
                        navigation = interactor(
                            viewModel = viewModel,
                            injections = defaultTeaserInteractorInjections,
                            itemHandler = ItemHandler(
                                isSelection = isSelection,
                                viewModel = viewModel,
                                source = source,
                            ),
                            onQueryClick = SortCallback(
                                viewModel = viewModel,
                                type = 0,
                            ),
                            onSortOrderChange = SortCallback(
                                viewModel = viewModel,
                                type = 1,
                            ),
                            onAction = if (viewModel.hasRemoveOption())
                                SortCallback(
                                    viewModel = viewModel,
                                    type = 2,
                                ) else null,
                        ),
                        title = if (isSelection) R.string.edit_title_action else viewModel.getTitleRes(),
                        data = buildList<Any> {
                            // Sort chips appear only in selection mode and section chips only
                            // outside it, so at most one chip row is shown at a time.
                            if (isSelection && viewModel.getSortableItems().isNotEmpty()) {
                                add(
                                    ComposeFunctionItems(
                                        style = DefaultStyle,
                                        title = "query",
                                        subTitle = null,
                                        items = viewModel.getSortableItems().map {
                                            // A chip is marked selected when its item equals the
                                            // current sort item.
                                            ClientBooleanQueryParameter2(
                                                text = viewModel.context.getString(it.titleResId),
                                                query = it.urlParameter,
                                                uri = null,
                                                selected = it == selectedSortItem,
                                                filterType = UNKNOWN,
                                            )
                                        },
                                    ),
                                )
                            }
                            if (!isSelection && viewModel.getSections().isNotEmpty()) {
                                add(
                                    ComposeFunctionItems(
                                        style = DefaultStyle,
                                        title = "query",
                                        subTitle = null,
                                        items = viewModel.getSections().map {
                                            // A chip is marked selected when its section equals
                                            // the active filter.
                                            ClientBooleanQueryParameter2(
                                                text = viewModel.context.getString(it.position),
                                                query = it.title,
                                                uri = null,
                                                selected = it == filter,
                                                filterType = UNKNOWN,
                                            )
                                        },
                                    ),
                                )
                            }
                            val data: List<Teaser> = source.data
                            // With no filter, all teasers land in one untitled section; for
                            // example, five teasers give one section of five ids. With a filter,
                            // teasers are sorted first and then grouped, giving one titled section
                            // per group key.
                            val content = filter?.let {
                                it.groupByFileSize(it.sortBySize(data)).map {
                                    SectionItem(
                                        sectionTitle = it.key,
                                        data = it.value.map { it.id },
                                    )
                                }
                            } ?: listOf(
                                SectionItem(
                                    sectionTitle = null,
                                    data = data.map { it.id },
                                ),
                            )

                            // The index keeps keys distinct within one render; with no filter the
                            // first key is "my_ard_grid_null_0".
                            val sections = content.mapIndexed { index, sectionItem ->
                                viewModel.createSection(
                                    type = viewModel.sectionsTag(),
                                    key = "my_ard_grid_${filter?.title}_${index}",
                                    title = sectionItem.sectionTitle,
                                    items = if (isSelection) sectionItem.data.map {
                                        // In selection mode each item is wrapped with its selected
                                        // flag, and isMine is always false.
                                        PlaylistTeaserLike(
                                            item = it,
                                            isSelected = selection.contains(it.id),
                                            isMine = false,
                                        )
                                    } else sectionItem.data,
                                )
                            }.toMutableList()
                            // The header section is inserted at position zero so it precedes the
                            // grid sections, and only outside selection mode.
                            if (!isSelection && viewModel.getHeaderItems().isNotEmpty()) {
                                sections.add(
                                    0,
                                    viewModel.createSection(
                                        type = viewModel.sectionsTag(),
                                        key = "header_teaser",
                                        title = null,
                                        items = viewModel.getHeaderItems(),
                                    ),
                                )
                            }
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
