/*
 * Installs Compose UI as an activity's content view, reusing the ComposeView that is already the
 * first child of the content frame when there is one. Otherwise it builds a new ComposeView and
 * registers the activity on the decor view as lifecycle, view-model-store and saved-state owner
 * wherever no owner is found yet. It then sets the new view as the content view. In both paths the
 * parent composition context is cleared before the content is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.runtime.R;

public abstract class ComposeActivityHelper {
    /**
     * Both values of -2 are ViewGroup.LayoutParams.WRAP_CONTENT, for width and for height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(final ComponentActivity activity, androidx.compose.runtime.internal.ComposableLambda content) {
        // This is the first child of the android.R.id.content frame, and it is null when no
        // content view has been set yet.
        View view = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = view instanceof ComposeView ? (ComposeView) view : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView composeView2 = new ComposeView(activity, null, 6, 0);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);

            // The owner tags are placed on the decor view before setContentView so the new
            // ComposeView can find them once attached; owners that already exist are left in
            // place.
            final View decorView = activity.getWindow().getDecorView();
            if (LifecycleOwnerLookup.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
            }
            if (ViewModelStoreOwnerLookup.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, activity);
            }
            if (androidx.savedstate.a.a(decorView) == null) {
                decorView.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, activity);
            }

            activity.setContentView(composeView2, WRAP_CONTENT_PARAMS);
        }
    }
}
