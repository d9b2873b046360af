/*
 * Forwards animation settings to a view's property animator through a weak reference, so holding
 * the wrapper does not keep the view alive. Every method does nothing once the view has been
 * collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final void setAlpha(float alpha) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            // animate() returns the view's own animator, so the alpha, duration, listener and
            // translation calls all configure the same pending animation.
            view.animate().alpha(alpha);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener2(PlayerControls controls) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if(controls != null){
                view.animate().setListener(new AnimatorListenerBridge(controls, view, (byte)5));
            } else {
                // Passing null clears any listener set earlier.
                view.animate().setListener(null);
            }

        }
    }

    public final void setTranslationY(float targetY) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(targetY);
        }
    }

}
