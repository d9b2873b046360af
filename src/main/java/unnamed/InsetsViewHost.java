/*
 * Ties a view's shared InsetsStore to this component's start and stop. onStart gets or creates the
 * store for the resolved view, attaches it, refreshes insets when the snapshot differs, and keeps
 * the store. onStop releases that store and, when its reference count reaches zero, removes the
 * insets listener, insets callback and attach listener from the view.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class InsetsViewHost extends BaseComponent {
   public TokenPropertyHolder insetsHolder;
   public InsetsStore currentInsets;

   @Override
   public final void onStart() {
      View view = ContextOperators.resolveView(this);
      WeakHashMap registry = InsetsStore.registry;
      InsetsStore store = InsetsStores.getOrCreate(view);
      store.attach(view);
      InsetsSnapshot insets = store.insets;
      // Compared with equals, so an equal snapshot skips updateInsets.
      if (!Intrinsics.areEqual(insets, lastSnapshot)) {
         lastSnapshot = insets;
         updateInsets();
      }

      // onStop reads this field; if it is still null there, nothing is released.
      currentInsets = store;
      super.onStart();
   }

   @Override
   public final void onStop() {
      View view = ContextOperators.resolveView(this);
      InsetsStore store = currentInsets;
      // the last user detaches the listeners from the view
      if (store != null && --store.refCount == 0) {
         WeakHashMap map = FocusUtil.map;
         WindowInsetsCompatHelper.bindInsetsListener(view, null);
         ViewInsetsHelper.setInsetsCallback(view, null);
         view.removeOnAttachStateChangeListener(store.attachListener);
      }

      super.onStop();
   }

   public InsetsViewHost(InsetsSource source) {
      super(source);
   }
}
