/*
 * Finds the nearest ContentHolder2 stored under the view_tree_view_model_store_owner tag, starting
 * at the given view and walking up through its parents.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.viewmodel.R;

public abstract class ViewModelStoreOwnerLookup {
    public static final ContentHolder2 findViewModelStoreOwner(View view) {
        view.getClass();
        View current = view;

        while (current != null) {
            // A tag of any other type is skipped. The walk stops and returns null once a parent is
            // not a View.
            Object tag = current.getTag(R.id.view_tree_view_model_store_owner);
            ContentHolder2 owner = tag instanceof ContentHolder2 ? (ContentHolder2) tag : null;
            if (owner != null) {
                return owner;
            }

            ViewParent parent = androidx.core.viewtree.a.a(current);
            if (parent instanceof View) {
                current = (View) parent;
                continue;
            }

            current = null;
        }

        return null;
    }
}
