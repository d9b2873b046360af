/*
 * Abstract menu presenter that holds the contexts, inflater, menu, size fields and id for
 * subclasses to fill in. It reports its id and returns false from both accept and reject for every
 * item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public abstract class BaseInflatedView implements MenuPresenter {
    public Context appContext;
    public Context context;
    public MenuBuilder presenter;
    public LayoutInflater inflater;
    public Callback2 layoutParams;
    public int minWidth;
    public int minHeight;
    public SelectionListener host;
    public int id;

    @Override
    public final boolean accept(MenuItemImpl item) {
        return false;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean reject(MenuItemImpl item) {
        return false;
    }
}
