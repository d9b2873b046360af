/*
 * Passes visibility changes from an Android ActionProvider on to a menu model, which is marked as
 * changed and asked to refresh its items.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener extends ActionProviderBase implements ActionProvider.VisibilityListener {
   public VisibilityCallback listenerRef;
   public final ActionProvider actionProvider;

   public ActionProviderVisibilityListener(MenuItemWrapper owner, ActionProvider actionProvider) {
      this.actionProvider = actionProvider;
   }

   @Override
   public final void onActionProviderVisibilityChanged(boolean isVisible) {
      VisibilityCallback listener = this.listenerRef;
      // With no callback in listenerRef, the change is dropped.
      if (listener != null) {
         MenuModel menu = ((MenuItemModel)listener.delegate).menu;
         menu.itemsChanged = true;
         menu.onItemsChanged(true);
      }

   }
}
