/*
 * Drawer row that shows an arrow beside its text only when it has sub-items, and opts out of the
 * drawer's automatic expansion in favour of its own click listener. bindView ties each reused
 * holder to the current item through view tags and arrow state. The holder's arrow container
 * reports clicks through an ArrowClickListener built around that holder. The drawer, adapter and
 * toggle listener are optional references set after construction.
 */
package de.dradefen.audiothek.navigation;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.BaseDescribeableDrawerItem;
import com.mikepenz.materialdrawer.model.BaseViewHolder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.ExpandMoreIconImageView;

import navigation.drawer.item.listener.ArrowClickListener;
import navigation.drawer.item.listener.ExpandableItemClickListener;

import java.util.List;

/**
 * Expandable navigation drawer item.
 */
public class ExpandableDrawerItem extends BaseDescribeableDrawerItem<ExpandableDrawerItem, ExpandableDrawerItem.DrawerItemViewHolder> {

    @Nullable
    public Drawer drawer;
    @Nullable
    public FastAdapter<IDrawerItem> adapter;

    @Nullable
    public ToggleListener toggleListener;

    @Override
    public boolean isAutoExpanding() {
        return false;
    }

    @Override
    public void bindView(DrawerItemViewHolder viewHolder, List<Object> payloads) {
        // Tagging the row with the item lets code holding only the view read the item back.
        viewHolder.itemView.setTag(this);
        bindViewHelper(viewHolder);
        // Holders are reused, so any animation left on the arrow from an earlier bind is cancelled
        // first.
        viewHolder.arrowView.clearAnimation();

        // A null or empty sub-item list hides the arrow and clears its tag, so a reused container
        // keeps no reference to an old item.
        if (getSubItems() != null && !getSubItems().isEmpty()) {
            viewHolder.arrowContainer.setVisibility(View.VISIBLE);
            viewHolder.arrowContainer.setTag(this);
            viewHolder.arrowView.setIsInCollapsibleState(isExpanded());
        } else {
            viewHolder.arrowContainer.setVisibility(View.GONE);
            viewHolder.arrowContainer.setTag(null);
        }

        onPostBindView(this, viewHolder.itemView);
    }

    @Override
    public Drawer.OnDrawerItemClickListener getOnDrawerItemClickListener() {
        // Each call creates a new listener bound to this item.
        return new ExpandableItemClickListener(this);
    }

    @Override
    public DrawerItemViewHolder getViewHolder(View v) {
        return new DrawerItemViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.material_drawer_item_expandable;
    }

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.menu_expandable_item;
    }

    /**
     * Returns this so it can be chained with setDrawer; setToggleListener returns nothing and
     * cannot be chained.
     */
    public ExpandableDrawerItem setAdapter(@Nullable FastAdapter<IDrawerItem> adapter) {
        this.adapter = adapter;
        return this;
    }


    public ExpandableDrawerItem setDrawer(@Nullable Drawer drawer) {
        this.drawer = drawer;
        return this;
    }

    public void setToggleListener(@Nullable ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    public static class DrawerItemViewHolder extends BaseViewHolder {

        public ExpandMoreIconImageView arrowView;
        public View arrowContainer;

        public DrawerItemViewHolder(View v) {
            super(v);
            arrowView = v.findViewById(R.id.material_drawer_arrow);
            arrowContainer = v.findViewById(R.id.material_drawer_arrow_container);
            // Set once per holder, so the listener follows the holder rather than any one item.
            // The layout must contain both arrow ids, or this line throws.
            arrowContainer.setOnClickListener(new ArrowClickListener(this));
        }
    }

    public interface ToggleListener {

        void onToggle(boolean isExpanded);
    }
}
