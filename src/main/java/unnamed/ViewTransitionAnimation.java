/*
 * Wraps one animation in a set that delays ending the parent's view transition for the child. The
 * transition ends only after the animation has finished and frames have stopped asking for
 * transformations. Each frame sets checkPending, and run() clears it and re-posts itself. When a
 * posted run finds the flag still clear, or finds the animation ended, it ends the transition and
 * records that it did.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public boolean ended;
    public final View child;
    public final ViewGroup parent;
    public boolean transitionEnded;
    public boolean checkPending = true;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        // Passing false keeps each added animation's own interpolator instead of a shared one.
        super(false);
        parent = viewGroup;
        child = view;
        addAnimation(animation);
        // Posting at once means that if no frame ever draws, the second run finds checkPending
        // still clear and ends the transition.
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation) {
        checkPending = true;
        if (ended) {
            // After the inner animation ends, this keeps returning true until the transition has
            // ended, so the parent keeps drawing the child.
            return !transitionEnded;
        }
        // When the inner animation reports its end, the set marks itself ended and hands itself to
        // PreDrawRunner.runOnce with the parent.
        if (!super.getTransformation(j, transformation)) {
            ended = true;
            PreDrawRunner.runOnce(parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // Keep re-posting while frames are still being drawn; end the transition once they stop.
        if (!ended && checkPending) {
            checkPending = false;
            parent.post(this);
        } else {
            parent.endViewTransition(child);
            transitionEnded = true;
        }
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        checkPending = true;
        if (ended) {
            return !transitionEnded;
        }
        // Same flow as the two-argument version, passing the scale through to the inner animation.
        if (!super.getTransformation(j, transformation, f)) {
            ended = true;
            PreDrawRunner.runOnce(parent, this);
        }
        return true;
    }
}
