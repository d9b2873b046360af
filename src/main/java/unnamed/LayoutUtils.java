/*
 * Holds layout helpers: a shared zero-margin MarginLayoutParams, and a check that walks a view
 * tree depth-first. The check returns true as soon as any ViewGroup's LayoutTransition reports a
 * layout change in progress.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {
   
   public static final ViewGroup.MarginLayoutParams EMPTY_MARGINS;
   
   static {
      // -1 is MATCH_PARENT for both width and height.
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -1);
      params.setMargins(0, 0, 0, 0);
      EMPTY_MARGINS = params;
   }
   
   public static boolean isLayoutChanging(View view) {
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         LayoutTransition layoutTransition = group.getLayoutTransition();
         // Stops at the first group that is changing and descends into children only otherwise; a
         // non-group view is always false.
         if (layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
         } else {
            int childCount = group.getChildCount();
            
            for (int i = 0; i < childCount; ++i) {
               if (isLayoutChanging(group.getChildAt(i))) {
                  return true;
               }
            }
         }
      }
      
      return false;
   }
}
