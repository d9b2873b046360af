/*
 * Pre-draw listener that runs one of two actions on its ViewGroup, selected by the mode byte, and
 * always lets the draw proceed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final byte mode;
    public final ViewGroup view;

    public ViewPreDrawListener(ViewGroup viewGroup, byte b) {
        this.mode = b;
        this.view = viewGroup;
    }

    @Override 
    public final boolean onPreDraw() {
        boolean proceed = true;
        // Each mode casts the stored view to the type it expects, so a ViewGroup of the wrong type
        // throws a ClassCastException.
        switch (this.mode) {
            case 0:
                ((CoordinatorLayout) this.view).u(0);
                break;
            default:
                androidx.transition.h overlay = (androidx.transition.h) this.view;
                overlay.postInvalidateOnAnimation();
                ViewGroup viewGroup = overlay.a;
                // b's view transition is ended on a only when both fields are set. Clearing both
                // afterwards means later pre-draws do nothing beyond the first invalidation.
                if (viewGroup != null) {
                    View view = overlay.b;
                    if (view != null) {
                        viewGroup.endViewTransition(view);
                        overlay.a.postInvalidateOnAnimation();
                        overlay.a = null;
                        overlay.b = null;
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
        }
        return proceed;
    }
}
