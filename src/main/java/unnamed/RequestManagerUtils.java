/*
 * Returns the request manager stored in a view's tag; when none is there it creates one, registers
 * it as the view's attach-state listener and stores it.
 */
package unnamed;

import android.view.View;

import coil3.core.R;

public abstract class RequestManagerUtils {
    public static final ViewRequestManager getOrCreateRequestManager(View view) {
        Object tag = view.getTag(R.id.coil3_request_manager);
        ViewRequestManager rm = (tag instanceof ViewRequestManager) ? (ViewRequestManager) tag : null;
        if (rm == null) {
            // The tag is read again under the view's lock, so concurrent callers of this method
            // cannot both create and register a manager for the same view.
            synchronized (view) {
                int i = R.id.coil3_request_manager;
                Object currentTag = view.getTag(i);
                ViewRequestManager rmR = (currentTag instanceof ViewRequestManager) ? (ViewRequestManager) currentTag : null;
                if (rmR == null) {
                    ViewRequestManager viewRequestManager = new ViewRequestManager(view);
                    view.addOnAttachStateChangeListener(viewRequestManager);
                    view.setTag(i, viewRequestManager);
                    rmR = viewRequestManager;
                }
                return rmR;
            }
        }
        return rm;
    }
}
