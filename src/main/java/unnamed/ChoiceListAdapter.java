/*
 * Android list adapter over the host menu's items that hides the currently expanded item.
 * updateSelectedIndex records that item's position, and both getCount and getItem depend on it, so
 * it runs in the constructor and again before every notifyDataSetChanged. Rows are inflated from
 * the host's layout resource when no view is recycled, then bound to the item at the shifted
 * position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ChoiceListAdapter extends BaseAdapter {
    public final ChoiceListHost host;
    /**
     * Position of the hidden item in the full list, or -1 when nothing is hidden.
     */
    public int selectedIndex = -1;

    public ChoiceListAdapter(ChoiceListHost host) {
        super();
        this.host = host;
        this.updateSelectedIndex();
    }

    // Finds the position of the expanded item, which is left out of the list.
    public final void updateSelectedIndex() {
        MenuBuilder menu = this.host.menu;
        MenuItemImpl expanded = menu.expandedItem;
        if(expanded != null) {
            // The item list is refreshed before the search so the recorded position matches the
            // list that getItem and getCount read.
            menu.ensureItemsUpToDate();
            ArrayList items = menu.items;
            int totalSize = items.size();
            for(int i = 0; i < totalSize; i++) {
                if(((MenuItemImpl)items.get(i)) == expanded) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }

        this.selectedIndex = -1;
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        this.host.menu.ensureItemsUpToDate();
        ArrayList items = this.host.menu.items;
        // Positions at or after the hidden item skip one ahead. With the hidden item at 2, adapter
        // position 2 maps to item 3 and position 1 stays at item 1.
        if(this.selectedIndex >= 0 && position >= this.selectedIndex) {
            ++position;
        }

        return ((MenuItemImpl)items.get(position));
    }

    @Override
    public final int getCount() {
        this.host.menu.ensureItemsUpToDate();
        int totalSize = this.host.menu.items.size();
        if(this.selectedIndex < 0) {
            return totalSize;
        }

        return totalSize - 1;
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = this.host.inflater.inflate(this.host.layoutRes, parent, false);
        }

        ((MenuItemView)convertView).bind(this.getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputes the hidden position first, so the count and position mapping match the new
        // data before the list is told to redraw.
        this.updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
