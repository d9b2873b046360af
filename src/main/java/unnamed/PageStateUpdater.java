/*
 * Acts as a one-argument function whose work depends on classId: 0 applies a filter action to the
 * page's filter state, 1 clears that state, and any other value asks the page view model for a
 * section's items. The filter state in pageViewModel.initialState holds either PageStateEmpty or a
 * PageStateList of UrlParameter items. Each update reads the current value, builds a new one and
 * retries compareAndSet until no other writer has changed the state in between, so concurrent
 * updates are not lost. An empty result is always stored as PageStateEmpty, never as an empty
 * PageStateList.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.PageViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PageStateUpdater implements Function1 {
    public final byte classId;
    public final PageViewModel page;

    public PageStateUpdater(PageViewModel viewModel, byte classId) {
        this.classId = classId;
        this.page = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.classId;
        Unit unit = Unit.INSTANCE;
        PageStateEmpty pageStateEmpty = PageStateEmpty.INSTANCE;
        PageViewModel pageViewModel = this.page;
        switch (kind) {
            case 0:
                ExtendedBridge extendedBridge = (ExtendedBridge) input;
                // getClass() throws NullPointerException for a null action before the state is
                // read.
                extendedBridge.getClass();
                kotlinx.coroutines.flow.MutableStateFlow filterState = pageViewModel.initialState;
                // When compareAndSet fails because another writer replaced the value, this loop
                // rebuilds the list from the newer value.
                while (true) {
                    Object value = filterState.getValue();
                    PageStateData pageStateData = (PageStateData) value;
                    pageStateData.getClass();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Iterable iterable;
                    // PageStateEmpty is read as an empty list, so the first selection goes through
                    // the same filtering code as later ones.
                    if (pageStateData.equals(pageStateEmpty)) {
                        iterable = emptyList;
                    } else if (!(pageStateData instanceof PageStateList)) {
                        Unreachable.fail();
                        break;
                    } else {
                        iterable = ((PageStateList) pageStateData).items;
                    }
                    List updated;
                    // A toggle's selection carries its chip (SelectAction), a single select's its option (SingleSelectAction).
                    if (extendedBridge instanceof SelectAction || extendedBridge instanceof SingleSelectAction) {
                        UrlParameter selectItem = extendedBridge instanceof SelectAction ? new Toggle(((SelectAction) extendedBridge).option.urlParameter)
                            : new SingleSelect(((SingleSelectAction) extendedBridge).getUrlParameter(), ((SingleSelectAction) extendedBridge).getValue());
                        if (selectItem instanceof Toggle) {
                            // Drops any entry whose parameter name equals the toggle's
                            // urlParameter, then appends the toggle, so each parameter appears at
                            // most once and the newest selection comes last; for example, items
                            // [a, b] plus a new toggle for a give [b, a].
                            ArrayList kept = new ArrayList();
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (!Intrinsics.areEqual(((UrlParameter) item).getParameterName(), ((Toggle) selectItem).urlParameter)) {
                                    kept.add(item);
                                }
                            }
                            updated = CollectionsKt.plus(kept, selectItem);
                        } else if (!(selectItem instanceof SingleSelect)) {
                            Unreachable.fail();
                            break;
                        } else {
                            // Same replace-then-append rule for a single select, keyed on its
                            // urlParameter.
                            ArrayList kept = new ArrayList();
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (!Intrinsics.areEqual(((UrlParameter) item).getParameterName(), ((SingleSelect) selectItem).urlParameter)) {
                                    kept.add(item);
                                }
                            }
                            updated = CollectionsKt.plus(kept, selectItem);
                        }
                    } else if (!(extendedBridge instanceof DeselectAction)) {
                        Unreachable.fail();
                        break;
                    } else {
                        // Deselect only removes entries whose name matches the action's
                        // urlParameter and appends nothing, so removing the last entry leaves an
                        // empty list.
                        ArrayList kept = new ArrayList();
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (!Intrinsics.areEqual(((UrlParameter) item).getParameterName(), ((DeselectAction) extendedBridge).urlParameter)) {
                                kept.add(item);
                            }
                        }
                        updated = kept;
                    }
                    // compareAndSet succeeds only if the state still equals the value read at the
                    // top of this pass; for example, removing the only item gives an empty list,
                    // which is stored as PageStateEmpty.
                    if (filterState.compareAndSet(value, updated.isEmpty() ? pageStateEmpty : new PageStateList(updated))) {
                        return unit;
                    }
                }
                return null;
            case 1:
                ((ClearFilters) input).getClass();
                kotlinx.coroutines.flow.MutableStateFlow stateToClear = pageViewModel.initialState;
                Object previous;
                // Clearing ignores the old contents; the loop only repeats until the swap to
                // PageStateEmpty succeeds.
                do {
                    previous = stateToClear.getValue();
                    PageStateData previousData = (PageStateData) previous;
                } while (!stateToClear.compareAndSet(previous, pageStateEmpty));
                return unit;
            default:
                // The paged teasers of a section of the page (the view model's loadSectionItems).
                return pageViewModel.loadSectionItems((SquareGridTeaserWidget) input);
        }
    }
}
