/*
 * Resolves a view id first in a container and then in a dialog's window, and reports whether
 * either side can supply views. The container always wins while it has content.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends IconComposable
{
   public final DialogHost dialogHost;
   public final ViewContainer container;

   public DialogViewFinder(final DialogHost dialogHost, final ViewContainer container) {
      super();
      this.dialogHost = dialogHost;
      this.container = container;
   }

   @Override
   public final View findViewById( final int id) {
      final ViewContainer container = this.container;
      if (container.hasContent()) {
         return container.findViewById(id);
      }
      else {
         final Dialog dialog = this.dialogHost.dialog;
         if (dialog != null) {
            return dialog.findViewById(id);
         }
         else {
            return null;
         }
      }
   }

   @Override
   public final boolean hasContent() {
      // True as soon as either the container has content or the host has marked its dialog as
      // created.
      return this.container.hasContent() || this.dialogHost.dialogCreated;
}
}
