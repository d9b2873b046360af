/*
 * Captures a ListTemplate's loading flag, header, header action, title, lists, actions and action
 * strip into final fields when it is constructed.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;

import java.util.ArrayList;

/**
 * An immutable snapshot of a {@link ListTemplate}.
 */
public final class ListTemplateSnapshot {
    public final boolean loading;
    public final Action headerAction;
    public final CarText title;
    public final ArrayList actions;
    public final ArrayList sectionedLists;
    public final ItemList singleList;
    public final ActionStrip actionStrip;
    public final Header header;

    public ListTemplateSnapshot(ListTemplate listTemplate) {
        this.loading = listTemplate.isLoading();
        this.headerAction = listTemplate.getHeaderAction();
        this.title = listTemplate.getTitle();
        this.singleList = listTemplate.getSingleList();
        // The sectioned lists and the actions are copied into new ArrayLists, so later changes to
        // the lists the template returned do not reach the snapshot; the other fields keep the
        // references as returned, and the elements inside the lists are shared.
        this.sectionedLists = new ArrayList(listTemplate.getSectionedLists());
        this.actionStrip = listTemplate.getActionStrip();
        this.actions = new ArrayList(listTemplate.getActions());
        this.header = listTemplate.getHeader();
    }
}
