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

/**
 * Single invoke entry whose behaviour is picked by classId: 0 applies a select or deselect action
 * to the filter state, 1 clears it, and any other value builds a paged flow for a container.
 */
public final class PageStateUpdater implements Function1 {
    public final byte classId;
    public final PageViewModel page;

    public PageStateUpdater(PageViewModel viewModel, byte b) {
        this.classId = b;
        this.page = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        PageStateEmpty pageStateEmpty = PageStateEmpty.INSTANCE;
        PageViewModel pageViewModel = this.page;
        switch (b) {
            case 0:
                ExtendedBridge extendedBridge = (ExtendedBridge) obj;
                extendedBridge.getClass();
                kotlinx.coroutines.flow.MutableStateFlow f0Var = pageViewModel.initialState;
                // Rereads the state and repeats the whole computation until c accepts the result
                // against that same read value, so a concurrent change is never replaced by a list
                // built from a stale read.
                while (true) {
                    Object value = f0Var.getValue();
                    PageStateData pageStateData = (PageStateData) value;
                    pageStateData.getClass();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Iterable iterable;
                    // The empty state counts as an empty item list, so the first selection starts
                    // from nothing.
                    if (pageStateData.equals(pageStateEmpty)) {
                        iterable = emptyList;
                    } else if (!(pageStateData instanceof PageStateList)) {
                        Unreachable.fail();
                        break;
                    } else {
                        iterable = ((PageStateList) pageStateData).items;
                    }
                    List arrayList;
                    // A toggle's selection carries its chip (SelectAction), a single select's its option (SingleSelectAction).
                    if (extendedBridge instanceof SelectAction || extendedBridge instanceof SingleSelectAction) {
                        UrlParameter selectItem = extendedBridge instanceof SelectAction ? new Toggle(((SelectAction) extendedBridge).option.urlParameter)
                            : new SingleSelect(((SingleSelectAction) extendedBridge).getUrlParameter(), ((SingleSelectAction) extendedBridge).getValue());
                        if (selectItem instanceof Toggle) {
                            // Every existing item with the toggled item's urlParameter is dropped
                            // before the item itself is handed to U0.
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (!Intrinsics.areEqual(((UrlParameter) next).getParameterName(), ((Toggle) selectItem).urlParameter)) {
                                    arrayList2.add(next);
                                }
                            }
                            arrayList = CollectionsKt.plus(arrayList2, selectItem);
                        } else if (!(selectItem instanceof SingleSelect)) {
                            Unreachable.fail();
                            break;
                        } else {
                            // Same filtering as the Toggle branch, keyed on the SingleSelect
                            // urlParameter.
                            ArrayList arrayList3 = new ArrayList();
                            Iterator it2 = iterable.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                if (!Intrinsics.areEqual(((UrlParameter) next2).getParameterName(), ((SingleSelect) selectItem).urlParameter)) {
                                    arrayList3.add(next2);
                                }
                            }
                            arrayList = CollectionsKt.plus(arrayList3, selectItem);
                        }
                    } else if (!(extendedBridge instanceof DeselectAction)) {
                        Unreachable.fail();
                        break;
                    } else {
                        // Deselect only removes items whose urlParameter matches. Nothing is
                        // added.
                        ArrayList arrayList4 = new ArrayList();
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            Object next3 = it3.next();
                            if (!Intrinsics.areEqual(((UrlParameter) next3).getParameterName(), ((DeselectAction) extendedBridge).urlParameter)) {
                                arrayList4.add(next3);
                            }
                        }
                        arrayList = arrayList4;
                    }
                    // An empty result is stored as PageStateEmpty and never as an empty
                    // PageStateList.
                    if (f0Var.compareAndSet(value, arrayList.isEmpty() ? pageStateEmpty : new PageStateList(arrayList))) {
                        return unit;
                    }
                }
                // Reached only if Unreachable.fail returns and the following break leaves the
                // loop.
                return null;
            case 1:
                ((ClearFilters) obj).getClass();
                kotlinx.coroutines.flow.MutableStateFlow f0Var2 = pageViewModel.initialState;
                Object value2;
                // Stores PageStateEmpty whatever the current value is, retrying until c accepts
                // it.
                do {
                    value2 = f0Var2.getValue();
                    PageStateData pageStateData2 = (PageStateData) value2;
                } while (!f0Var2.compareAndSet(value2, pageStateEmpty));
                return unit;
            default:
                // The paged teasers of a section of the page (the view model's loadSectionItems).
                return pageViewModel.loadSectionItems((SquareGridTeaserWidget) obj);
        }
    }
}
