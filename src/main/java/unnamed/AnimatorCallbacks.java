/*
 * Pairs an owning progress view with a kind byte that decides which animator event does any work.
 * For kind 1, the end of an animation makes the owner finish its cycle and then passes the owner's
 * target to its end callback, if one is set. For kind 0, each repeat advances the owner's cycle
 * index through the steps of its spec and sets its cycleChanged flag. Every other pairing of kind
 * and event only runs the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbacks extends AnimatorListenerAdapter {
    /**
     * Kind 1 handles the end of an animation and kind 0 handles a repeat; any other value does
     * nothing beyond the adapter defaults.
     */
    public final byte kind;
    public final ProgressAnimationView owner;

    public AnimatorCallbacks(ProgressAnimationView progressAnimationView, byte b) {
        this.kind = b;
        this.owner = progressAnimationView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animation);
                ProgressAnimationView progressAnimationView = this.owner;
                // The owner finishes its cycle before the end callback runs, so the callback sees
                // the owner after that step.
                progressAnimationView.onCycleFinished();
                AnimationEndCallback callback = progressAnimationView.endCallback;
                if (callback != null) {
                    callback.notifyEnd((AnimationTarget) progressAnimationView.target);
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animation);
                ProgressAnimationView progressAnimationView = this.owner;
                // The index wraps around the step count. For example, with 3 steps, index 2 goes
                // back to 0.
                progressAnimationView.cycleIndex = (progressAnimationView.cycleIndex + 1) % progressAnimationView.spec.steps.length;
                progressAnimationView.cycleChanged = true;
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }
}
