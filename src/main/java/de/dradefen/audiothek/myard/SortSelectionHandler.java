/*
 * Applies select and deselect actions from the sorting settings, in one of two modes set by
 * isSortSelection. When it is false, the action is turned into a MyArdSortOrder for the view
 * model's current section, and OnSelectionQueryParameterClickAction is launched in sortingSource
 * to apply it. When it is true, two state flows are updated directly: the set of selected section
 * ids and the chosen SortItem. A deselect clears both. A select fills them from the matching
 * sortable item applied to the sections data. Any other action type goes to Unreachable.raise.
 */
package de.dradefen.audiothek.myard;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection;
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;
import unnamed.DataState;
import unnamed.DatedItem;
import unnamed.DeselectAction;
import unnamed.ExtendedBridge;
import unnamed.FileSizeGrouping;
import kotlinx.coroutines.BuildersKt;
import unnamed.SelectAction;
import unnamed.SortItem;
import unnamed.SortingSettingsViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.Unreachable;

public final class SortSelectionHandler implements Function1 {
    public final boolean isSortSelection;
    public final SortingSettingsViewModel viewModel;
    public final DataState sections;

    public SortSelectionHandler(boolean isSortSelection, SortingSettingsViewModel viewModel, DataState sections) {
        this.isSortSelection = isSortSelection;
        this.viewModel = viewModel;
        this.sections = sections;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object p0) {
        ExtendedBridge action = (ExtendedBridge) p0;
        boolean sortSelection = this.isSortSelection;
        SortingSettingsViewModel sortingSettingsViewModel = this.viewModel;
        if (!sortSelection) {
            MyArdSection section = sortingSettingsViewModel.getSection();
            // Without a current section nothing is launched and the action is dropped.
            if (section == null) {
                return Unit.INSTANCE;
            }
            MyArdSortOrder order = null;
            if (action instanceof DeselectAction) {
                order = MyArdSortOrder.NONE;
            } else if (action instanceof SelectAction) {
                // Finds the first visible item whose title equals the option's urlParameter. If no
                // item matches, NoSuchElementException is thrown and nothing is launched.
                Iterator it = sortingSettingsViewModel.getVisibleItems().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object next = it.next();
                    if (((FileSizeGrouping) next).title.equals(((SelectAction) action).option.urlParameter)) {
                        order = ((FileSizeGrouping) next).sortOrder;
                        break;
                    }
                }
            } else {
                // return null is reached only if raise returns normally.
                Unreachable.raise();
                return null;
            }
            // The order is applied in a coroutine, so this handler can return before the view
            // model has taken the new order.
            BuildersKt.launch(sortingSettingsViewModel.sortingSource, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnSelectionQueryParameterClickAction(this.viewModel, section, order));
        } else {
            // The sections data must be a List; the cast enforces this.
            List items = (List) this.sections.data;
            MutableStateFlow selectedSections = sortingSettingsViewModel.selectedSections;
            MutableStateFlow sectionsState = sortingSettingsViewModel.sectionsState;
            if (action instanceof DeselectAction) {
                Object current;
                // Compare-and-set loop: if another writer changes the value between the read and
                // the write, the read is retried. The new value here does not depend on the old
                // one.
                do {
                    current = sectionsState.getValue();
                } while (!sectionsState.compareAndSet(current, null));
                Object currentSelection;
                do {
                    currentSelection = selectedSections.getValue();
                } while (!selectedSections.compareAndSet(currentSelection, EmptySet.INSTANCE));
            } else if (action instanceof SelectAction) {
                // The first sortable item whose key equals the option's urlParameter wins. If none
                // matches, NoSuchElementException is thrown before either flow changes.
                Iterator iterator = sortingSettingsViewModel.getSortableItems().iterator();
                SortItem selected;
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    selected = (SortItem) iterator.next();
                } while (!selected.key.equals(((SelectAction) action).option.urlParameter));
                // Replace the selected section ids with those matched by the chosen item
                Object currentSelection;
                ArrayList ids;
                do {
                    currentSelection = selectedSections.getValue();
                    // Throws NullPointerException when the sections data is null, before sort is
                    // called.
                    items.getClass();
                    // The ids are recomputed on every retry, so a failed compareAndSet repeats the
                    // sort.
                    Iterable iterable = selected.sort(items);
                    // Capacity is the iterable's size when it is a Collection, and 10 otherwise.
                    ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (DatedItem item : (Iterable<DatedItem>) iterable) {
                        ids.add(item.content.getId());
                    }
                } while (!selectedSections.compareAndSet(currentSelection, CollectionsKt.toSet(ids)));
                // selectedSections is written before sectionsState, so a collector of both can
                // briefly see the new ids paired with the old item.
                Object current;
                do {
                    current = sectionsState.getValue();
                } while (!sectionsState.compareAndSet(current, selected));
            } else {
                Unreachable.raise();
                return null;
            }
        }

        return Unit.INSTANCE;
    }
}
