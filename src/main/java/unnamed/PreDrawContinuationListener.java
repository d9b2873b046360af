/*
 * Links a view's pre-draw callback to a continuation. On each pre-draw it asks viewReference for a
 * ReadyValue. Once a value exists, it unregisters itself and resumes the continuation with that
 * value.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Result;

public final class PreDrawContinuationListener implements ViewTreeObserver.OnPreDrawListener {

    public final ViewReference viewReference;
    public final ViewTreeObserver viewTreeObserver;
    public final Continuation2 continuation;
    public boolean resumed;

    public PreDrawContinuationListener(ViewReference viewReference, ViewTreeObserver viewTreeObserver, Continuation2 continuation) {
        this.viewReference = viewReference;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewReference reference = this.viewReference;
        ReadyValue value = reference.readyValue();
        if (value != null) {
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            // Calling a ViewTreeObserver after it is no longer alive throws IllegalStateException,
            // so removal then goes through the view's current observer.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                reference.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // resumed ensures the continuation is resumed at most once.
            if (!this.resumed) {
                this.resumed = true;
                Continuation2 continuation = this.continuation;
                continuation.resumeWith(Result.constructor_impl(value));
            }
        }
        // Returning true lets every draw go ahead, ready or not.
        return true;
    }
}
