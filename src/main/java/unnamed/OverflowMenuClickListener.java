/*
 * On click, rebuilds a popup menu from a layout's overflow child views and shows it unless it is
 * already showing. Each view becomes an item carrying its label, an inset icon, checkable and
 * checked state for MaterialButtons, its enabled flag and an action tied back to the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.overflow.OverflowLinearLayout;

import java.util.LinkedHashSet;

public final class OverflowMenuClickListener implements View.OnClickListener {
  public final OverflowLinearLayout layout;
  public final PopupMenuHolder popupHolder;
  public final int iconInset;

  public OverflowMenuClickListener(OverflowLinearLayout layout, PopupMenuHolder popupHolder, int iconInset) {
    this.layout = layout;
    this.popupHolder = popupHolder;
    this.iconInset = iconInset;
  }

  @Override
  public final void onClick(View v) {
    int i = OverflowLinearLayout.d;
    PopupMenuHolder holder = this.popupHolder;
    MenuBuilder menu = holder.menu;
    // Cleared first so items from an earlier opening are not kept.
    menu.clear();
    PopupHelper helper = holder.popupHelper;
    // Set on the helper and on any popup already created, so icons show in both cases.
    helper.forceShowIcon = true;
    ActiveMenuPopup popup = helper.popup;
    if (popup != null) {
      popup.setForceShowIcon(true);
    }
    LinkedHashSet<View> overflowViews = (LinkedHashSet<View>) this.layout.c;
    for (View child : overflowViews) {
      OverflowLinearLayout.LayoutParams layoutParams = (OverflowLinearLayout.LayoutParams) child.getLayoutParams();
      MenuItemImpl menuItem = menu.addItem(0, 0, 0, SharedHelpers.getAccessibleLabel(child, layoutParams.b));
      Drawable icon = layoutParams.a;
      if (icon != null) {
        // Insets left and right only; an iconInset of 8 pads the icon by 8 px on each side.
        menuItem.setIcon(new InsetDrawable(icon, iconInset, 0, iconInset, 0));
      }
      if (child instanceof MaterialButton) {
        MaterialButton materialButton = (MaterialButton) child;
        menuItem.setCheckable(materialButton.j());
        menuItem.setChecked(materialButton.O);
      }
      menuItem.setEnabled(child.isEnabled());
      menuItem.itemAction = new OverflowItemAction(child, menuItem, (byte) 1);
    }
    if (!helper.isShowing()) {
      // Without an anchor it aborts instead of showing.
      if (helper.anchor != null) {
        helper.showPopup(0, 0, false, false);
      } else {
        CoroutineErrors.abort("MenuPopupHelper cannot be used without an anchor");
      }
    }
  }
}
