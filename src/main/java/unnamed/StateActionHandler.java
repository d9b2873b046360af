/*
 * Single Function1 class that serves three actions on a SortingSettingsViewModel, chosen by
 * opcode. Opcode 0 applies a SetSelectedAction and opcode 1 stores a ViewModelEvent in
 * pendingSection. Any other opcode deletes the item named by a SyncAction. Every branch returns
 * Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateActionHandler implements Function1 {
    public final byte opcode;
    public final SortingSettingsViewModel state;

    public StateActionHandler(SortingSettingsViewModel viewModel, byte opcode) {
        this.opcode = opcode;
        this.state = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.opcode) {
            case 0 -> {
                SetSelectedAction action = (SetSelectedAction) input;
                // A null input throws a NullPointerException here; input of the wrong type fails
                // earlier, at the cast.
                action.getClass();
                String sectionId = action.itemId;
                boolean isSelected = action.selected;
                SortingSettingsViewModel viewModel = state;

                // When the view model is not reorderable, selecting an item deletes it at once. A
                // deselection in that mode, or any change in reorderable mode, updates
                // selectedSections instead.
                if (!viewModel.isReorderable() && isSelected) {
                    viewModel.deleteByIds(CollectionsKt.listOf(sectionId));
                } else {
                    MutableStateFlow flow = viewModel.selectedSections;
                    Object expected;
                    Object updated;
                    // Compare-and-set loop: if another writer changes the set between the read and
                    // the write, the new set is rebuilt from the fresh value, so no concurrent
                    // update is lost. Example: current {a}, select b, stores {a, b}.
                    do {
                        expected = flow.getValue();
                        Set currentSet = (Set) expected;
                        // SetsKt.plus and minus return new sets, so the set held by the flow is
                        // never changed in place.
                        updated = isSelected ? SetsKt.plus(currentSet, sectionId) : SetsKt.minus(currentSet, sectionId);
                    } while (!flow.compareAndSet(expected, updated));
                }

                return Unit.INSTANCE;
            }

            case 1 -> {
                ViewModelEvent event = (ViewModelEvent) input;
                event.getClass();
                MutableStateFlow flow = state.pendingSection;
                flow.getClass();
                // Overwrites any event that was already pending.
                flow.setValue(event);
                return Unit.INSTANCE;
            }

            default -> {
                // Every opcode other than 0 and 1 comes here.
                SyncAction action = (SyncAction) input;
                action.getClass();
                state.deleteByIds(CollectionsKt.listOf(action.itemId));
                return Unit.INSTANCE;
            }
        }
    }
}
