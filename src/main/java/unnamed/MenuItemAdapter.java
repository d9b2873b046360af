/*
 * Adapts a menu's items to a list view while hiding the menu's expanded item. updateExpandedIndex
 * finds that item's position in the prepared list, and getCount and getItem use the stored index
 * to drop one entry and shift later positions past it; the index is refreshed at construction and
 * on every notifyDataSetChanged. showHiddenItems picks whether items come from the prepared list
 * or only the visible ones.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final MenuBuilder menu;
    public boolean forceShowIcon;
    /**
     * -1 means no item is expanded, so no position is skipped.
     */
    public int expandedIndex = -1;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final boolean showHiddenItems;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean showHiddenItems, int itemLayoutRes) {
        this.showHiddenItems = showHiddenItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.updateExpandedIndex();
    }

    public final void updateExpandedIndex() {
        MenuBuilder menu = this.menu;
        MenuItemImpl expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.prepareItems();
            ArrayList items = menu.preparedItems;
            int i = 0;

            // Items are compared by identity; if the expanded item is not in the prepared list the
            // index falls through to -1.
            for(int count = items.size(); i < count; ++i) {
                if (items.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }

        this.expandedIndex = -1;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is recomputed before observers are notified so they read a count and items
        // that already skip the current expanded item.
        this.updateExpandedIndex();
        super.notifyDataSetChanged();
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        ArrayList<MenuItemImpl> items;
        if (this.showHiddenItems) {
            this.menu.prepareItems();
            items = this.menu.preparedItems;
        } else {
            items = this.menu.getVisibleItems();
        }

        // Positions at or after the hidden entry move up by one: with expandedIndex 2, position 2
        // returns items.get(3) and position 1 returns items.get(1).
        if (this.expandedIndex >= 0 && position >= this.expandedIndex) {
            ++position;
        }

        return items.get(position);
    }

    @Override
    public final int getCount() {
        // Select the correct backing list depending on hidden items flag
        ArrayList<MenuItemImpl> items;
        if (this.showHiddenItems) {
            this.menu.prepareItems();
            items = this.menu.preparedItems;
        } else {
            items = this.menu.getVisibleItems();
        }

        int size = items.size();
        return this.expandedIndex < 0 ? size : size - 1;
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        int curGroupId = this.getItem(position).groupId;
        // Position 0 compares its group with itself, so the first row never shows a group divider.
        int prevGroupId = position - 1 >= 0 ? this.getItem(position - 1).groupId : curGroupId;
        ((ListMenuItemView)convertView).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && curGroupId != prevGroupId);
        MenuItemView itemView = (MenuItemView)convertView;
        if (this.forceShowIcon) {
            ((ListMenuItemView)convertView).setForceShowIcon(true);
        }

        itemView.bindItem(this.getItem(position));
        return convertView;
    }
}
